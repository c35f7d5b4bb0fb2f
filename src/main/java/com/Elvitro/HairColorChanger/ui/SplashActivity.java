/*
 * Shows a full-screen splash image, then opens MainActivity after a 3000 ms delay and closes
 * itself.
 */
package com.Elvitro.HairColorChanger.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import com.Elvitro.HairColorChanger.R;
import com.Elvitro.HairColorChanger.baseclass.BaseActivity;

public class SplashActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ImageView v = new ImageView(this);
		v.setImageResource(R.mipmap.splash);
		v.setScaleType(ImageView.ScaleType.CENTER_CROP);
		setContentView(v);

		// The Handler is created on the thread running onCreate, so goToMain runs on that thread
		// after 3 seconds.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				goToMain();
			}
		}, 3000);
	}

	private void goToMain() {

		// If the activity was destroyed during the delay, nothing is started. isDestroyed exists
		// only from API 17, so older versions skip this check.
		if (Build.VERSION.SDK_INT >= 17 && isDestroyed()) {
			return;
		}

		startActivity(new Intent(this, MainActivity.class));
		onNextScreenStarted();
		closeScreen();
	}
}
