package com.Elvitro.HairColorChanger.ui;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import com.Elvitro.HairColorChanger.baseclass.BaseActivity;

/**
 * Shows the saved image whose file path comes in the "path" extra.
 */
public class Display extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ImageView v = new ImageView(this);
		v.setImageBitmap(BitmapFactory.decodeFile(getIntent().getStringExtra("path")));
		setContentView(v);
	}
}
