/*
 * Attaches debouncing click listeners to the camera and gallery buttons and forwards both clicks
 * to SelectPhotoFragment.onClick, which tells them apart by view id. The buttons are kept only
 * here so unbind can remove their listeners.
 */
package com.Elvitro.HairColorChanger.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Elvitro.HairColorChanger.R;

public class SelectPhotoFragment_ViewBinding implements Unbinder {
	private SelectPhotoFragment target;

	private View viewBtnCamera;
	private View viewBtnGallery;

	public SelectPhotoFragment_ViewBinding(final SelectPhotoFragment target, View source) {
	    this.target = target;

	    View view;
	    // Only a listener is bound; the fragment gets no field for this button, so a missing id
	    // throws with a message naming the method.
	    view = Utils.findRequiredView(source, R.id.btn_camera, "method 'onClick'");
	    viewBtnCamera = view;
	    view.setOnClickListener(new DebouncingOnClickListener() {
	      @Override
	      public void doClick(View v) {
	        // Both buttons reach the same handler; the clicked view is passed through unchanged.
	        target.onClick(v);
	      }
	    });
	    view = Utils.findRequiredView(source, R.id.btn_gallery, "method 'onClick'");
	    viewBtnGallery = view;
	    view.setOnClickListener(new DebouncingOnClickListener() {
	      @Override
	      public void doClick(View v) {
	        target.onClick(v);
	      }
	    });
	  }

	@Override
	public void unbind() {
	    // No fields on the fragment need clearing, so the reference is dropped directly without a
	    // local copy.
	    target = null;
	    viewBtnCamera.setOnClickListener(null);
	    viewBtnCamera = null;
	    viewBtnGallery.setOnClickListener(null);
	    viewBtnGallery = null;
	}
}
