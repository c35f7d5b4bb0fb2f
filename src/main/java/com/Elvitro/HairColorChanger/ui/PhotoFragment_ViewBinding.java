/*
 * Wires PhotoFragment to its layout. The constructor stores fourteen views in the fragment's
 * fields and attaches one debouncing click listener to each of 31 views: five buttons, the
 * show/hide row, twelve size views and thirteen color views. Every listener forwards the clicked
 * view to the single PhotoFragment.onClick, which must tell the views apart by their ids. Each
 * clickable view is also kept in a private field here, so unbind can detach its listener and then
 * drop all references to the fragment and its views.
 */
package com.Elvitro.HairColorChanger.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Elvitro.HairColorChanger.R;
import com.Elvitro.HairColorChanger.components.DrawingView;

/**
 * Instance is created with the fragment and its root view. unbind is its only other operation and
 * must come after the constructor.
 */
public class PhotoFragment_ViewBinding implements Unbinder {
	/**
	 * Fragment whose fields are filled and whose onClick receives every click; unbind sets it to
	 * null.
	 */
	private PhotoFragment target;

	/**
	 * Fields from here to the end hold the clickable views only so unbind can remove their
	 * listeners. Several of these views have no field on the fragment, so this binding holds their
	 * only reference.
	 */
	private View viewBtnBack;
	private View viewBtnNext;
	private View viewBtnBrush;
	private View viewBtnClear;
	private View viewBtnColorPicker;
	private View viewShowHide;
	/**
	 * Twelve size views, size_1 to size_12, each bound only for its click.
	 */
	private View viewSize1;
	private View viewSize2;
	private View viewSize3;
	private View viewSize4;
	private View viewSize5;
	private View viewSize6;
	private View viewSize7;
	private View viewSize8;
	private View viewSize9;
	private View viewSize10;
	private View viewSize11;
	private View viewSize12;
	/**
	 * Thirteen color views, color_1 to color_13, each bound only for its click.
	 */
	private View viewColor1;
	private View viewColor2;
	private View viewColor3;
	private View viewColor4;
	private View viewColor5;
	private View viewColor6;
	private View viewColor7;
	private View viewColor8;
	private View viewColor9;
	private View viewColor10;
	private View viewColor11;
	private View viewColor12;
	private View viewColor13;

	/**
	 * Target is final because the anonymous listeners below capture it. Every lookup throws if its
	 * id is missing from the source hierarchy, so the layout must contain all 45 ids used here.
	 */
	public PhotoFragment_ViewBinding(final PhotoFragment target, View source) {
	    this.target = target;

	    // This one variable is reused for each clickable view in turn; each value is copied to its
	    // own field before the next lookup overwrites it.
	    View view;
	    // The drawing view has a field but no click handler, so one typed lookup is enough.
	    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", DrawingView.class);
	    // For views with both a field and a click handler, the view is found first as a plain View
	    // so it can take a listener and be stored. castView then checks the type before assigning
	    // the fragment's field, and the quoted text names both uses in any error.
	    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
	    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
	    viewBtnBack = view;
	    // DebouncingOnClickListener drops a click that arrives while an earlier click from any
	    // debouncing listener is still pending, so a fast double tap runs onClick only once.
	    view.setOnClickListener(new DebouncingOnClickListener() {
	      @Override
	      public void doClick(View v) {
	        // All listeners call this same method with the clicked view, so one handler on the
	        // fragment serves every button, size and color view.
	        target.onClick(v);
	      }
	    });
	    // Next button, bound the same way as the back button.
	    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
	    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
	    viewBtnNext = view;
	    view.setOnClickListener(new DebouncingOnClickListener() {
	      @Override
	      public void doClick(View v) {
	        target.onClick(v);
	      }
	    });
	    // Brush control is an ImageView rather than a Button; castView fails if the layout
	    // declares another type.
	    view = Utils.findRequiredView(source, R.id.btn_brush, "field 'btnBrush' and method 'onClick'");
	    target.btnBrush = Utils.castView(view, R.id.btn_brush, "field 'btnBrush'", ImageView.class);
	    viewBtnBrush = view;
	    view.setOnClickListener(new DebouncingOnClickListener() {
	      @Override
	      public void doClick(View v) {
	        target.onClick(v);
	      }
	    });
	    // Clear control is also an ImageView, bound with a field and a click listener.
	    view = Utils.findRequiredView(source, R.id.btn_clear, "field 'btnClear' and method 'onClick'");
	    target.btnClear = Utils.castView(view, R.id.btn_clear, "field 'btnClear'", ImageView.class);
	    viewBtnClear = view;
	    view.setOnClickListener(new DebouncingOnClickListener() {
	      @Override
	      public void doClick(View v) {
	        target.onClick(v);
	      }
	    });
	    // Containers, arrows and seek bars from here to the tools layout have fields but no click
	    // listeners, so unbind only nulls their fields.
	    target.editorContainer = Utils.findRequiredViewAsType(source, R.id.editor_container, "field 'editorContainer'", LinearLayout.class);
	    target.imgLeftArrow = Utils.findRequiredViewAsType(source, R.id.left_arrow, "field 'imgLeftArrow'", ImageView.class);
	    target.imgRightArrow = Utils.findRequiredViewAsType(source, R.id.right_arrow, "field 'imgRightArrow'", ImageView.class);
	    // Both seek bars are assigned here, but no listener is attached to them in this binding.
	    target.sbBrushSize = Utils.findRequiredViewAsType(source, R.id.brush_sizes, "field 'sbBrushSize'", SeekBar.class);
	    target.sbColorAdjust = Utils.findRequiredViewAsType(source, R.id.color_adjust, "field 'sbColorAdjust'", SeekBar.class);
	    target.llViewBrush = Utils.findRequiredViewAsType(source, R.id.view_brush, "field 'llViewBrush'", LinearLayout.class);
	    target.llColorList = Utils.findRequiredViewAsType(source, R.id.view_color_list, "field 'llColorList'", LinearLayout.class);
	    target.llTools = Utils.findRequiredViewAsType(source, R.id.cont_tools, "field 'llTools'", LinearLayout.class);
	    // Color picker control is bound last among the views that have both a field and a click
	    // listener.
	    view = Utils.findRequiredView(source, R.id.btn_color_picker, "field 'btnColorPicker' and method 'onClick'");
	    target.btnColorPicker = Utils.castView(view, R.id.btn_color_picker, "field 'btnColorPicker'", ImageView.class);
	    viewBtnColorPicker = view;
	    view.setOnClickListener(new DebouncingOnClickListener() {
	      @Override
	      public void doClick(View v) {
	        target.onClick(v);
	      }
	    });
	    // Show/hide row has no fragment field; it exists here only so its clicks reach onClick.
	    view = Utils.findRequiredView(source, R.id.lnr_show_hide, "method 'onClick'");
	    viewShowHide = view;
	    view.setOnClickListener(new DebouncingOnClickListener() {
	      @Override
	      public void doClick(View v) {
	        target.onClick(v);
	      }
	    });
	    // First of twelve size views, all wired with the same click-only pattern up to size_12.
	    view = Utils.findRequiredView(source, R.id.size_1, "method 'onClick'");
	    viewSize1 = view;
	    view.setOnClickListener(new DebouncingOnClickListener() {
	      @Override
	      public void doClick(View v) {
	        target.onClick(v);
	      }
	    });
	    view = Utils.findRequiredView(source, R.id.size_2, "method 'onClick'");
	    viewSize2 = view;
	    view.setOnClickListener(new DebouncingOnClickListener() {
	      @Override
	      public void doClick(View v) {
	        target.onClick(v);
	      }
	    });
	    view = Utils.findRequiredView(source, R.id.size_3, "method 'onClick'");
	    viewSize3 = view;
	    view.setOnClickListener(new DebouncingOnClickListener() {
	      @Override
	      public void doClick(View v) {
	        target.onClick(v);
	      }
	    });
	    view = Utils.findRequiredView(source, R.id.size_4, "method 'onClick'");
	    viewSize4 = view;
	    view.setOnClickListener(new DebouncingOnClickListener() {
	      @Override
	      public void doClick(View v) {
	        target.onClick(v);
	      }
	    });
	    view = Utils.findRequiredView(source, R.id.size_5, "method 'onClick'");
	    viewSize5 = view;
	    view.setOnClickListener(new DebouncingOnClickListener() {
	      @Override
	      public void doClick(View v) {
	        target.onClick(v);
	      }
	    });
	    view = Utils.findRequiredView(source, R.id.size_6, "method 'onClick'");
	    viewSize6 = view;
	    view.setOnClickListener(new DebouncingOnClickListener() {
	      @Override
	      public void doClick(View v) {
	        target.onClick(v);
	      }
	    });
	    view = Utils.findRequiredView(source, R.id.size_7, "method 'onClick'");
	    viewSize7 = view;
	    view.setOnClickListener(new DebouncingOnClickListener() {
	      @Override
	      public void doClick(View v) {
	        target.onClick(v);
	      }
	    });
	    view = Utils.findRequiredView(source, R.id.size_8, "method 'onClick'");
	    viewSize8 = view;
	    view.setOnClickListener(new DebouncingOnClickListener() {
	      @Override
	      public void doClick(View v) {
	        target.onClick(v);
	      }
	    });
	    view = Utils.findRequiredView(source, R.id.size_9, "method 'onClick'");
	    viewSize9 = view;
	    view.setOnClickListener(new DebouncingOnClickListener() {
	      @Override
	      public void doClick(View v) {
	        target.onClick(v);
	      }
	    });
	    view = Utils.findRequiredView(source, R.id.size_10, "method 'onClick'");
	    viewSize10 = view;
	    view.setOnClickListener(new DebouncingOnClickListener() {
	      @Override
	      public void doClick(View v) {
	        target.onClick(v);
	      }
	    });
	    view = Utils.findRequiredView(source, R.id.size_11, "method 'onClick'");
	    viewSize11 = view;
	    view.setOnClickListener(new DebouncingOnClickListener() {
	      @Override
	      public void doClick(View v) {
	        target.onClick(v);
	      }
	    });
	    view = Utils.findRequiredView(source, R.id.size_12, "method 'onClick'");
	    viewSize12 = view;
	    view.setOnClickListener(new DebouncingOnClickListener() {
	      @Override
	      public void doClick(View v) {
	        target.onClick(v);
	      }
	    });
	    // First of thirteen color views, wired with the same pattern through color_13.
	    view = Utils.findRequiredView(source, R.id.color_1, "method 'onClick'");
	    viewColor1 = view;
	    view.setOnClickListener(new DebouncingOnClickListener() {
	      @Override
	      public void doClick(View v) {
	        target.onClick(v);
	      }
	    });
	    view = Utils.findRequiredView(source, R.id.color_2, "method 'onClick'");
	    viewColor2 = view;
	    view.setOnClickListener(new DebouncingOnClickListener() {
	      @Override
	      public void doClick(View v) {
	        target.onClick(v);
	      }
	    });
	    view = Utils.findRequiredView(source, R.id.color_3, "method 'onClick'");
	    viewColor3 = view;
	    view.setOnClickListener(new DebouncingOnClickListener() {
	      @Override
	      public void doClick(View v) {
	        target.onClick(v);
	      }
	    });
	    view = Utils.findRequiredView(source, R.id.color_4, "method 'onClick'");
	    viewColor4 = view;
	    view.setOnClickListener(new DebouncingOnClickListener() {
	      @Override
	      public void doClick(View v) {
	        target.onClick(v);
	      }
	    });
	    view = Utils.findRequiredView(source, R.id.color_5, "method 'onClick'");
	    viewColor5 = view;
	    view.setOnClickListener(new DebouncingOnClickListener() {
	      @Override
	      public void doClick(View v) {
	        target.onClick(v);
	      }
	    });
	    view = Utils.findRequiredView(source, R.id.color_6, "method 'onClick'");
	    viewColor6 = view;
	    view.setOnClickListener(new DebouncingOnClickListener() {
	      @Override
	      public void doClick(View v) {
	        target.onClick(v);
	      }
	    });
	    view = Utils.findRequiredView(source, R.id.color_7, "method 'onClick'");
	    viewColor7 = view;
	    view.setOnClickListener(new DebouncingOnClickListener() {
	      @Override
	      public void doClick(View v) {
	        target.onClick(v);
	      }
	    });
	    view = Utils.findRequiredView(source, R.id.color_8, "method 'onClick'");
	    viewColor8 = view;
	    view.setOnClickListener(new DebouncingOnClickListener() {
	      @Override
	      public void doClick(View v) {
	        target.onClick(v);
	      }
	    });
	    view = Utils.findRequiredView(source, R.id.color_9, "method 'onClick'");
	    viewColor9 = view;
	    view.setOnClickListener(new DebouncingOnClickListener() {
	      @Override
	      public void doClick(View v) {
	        target.onClick(v);
	      }
	    });
	    view = Utils.findRequiredView(source, R.id.color_10, "method 'onClick'");
	    viewColor10 = view;
	    view.setOnClickListener(new DebouncingOnClickListener() {
	      @Override
	      public void doClick(View v) {
	        target.onClick(v);
	      }
	    });
	    view = Utils.findRequiredView(source, R.id.color_11, "method 'onClick'");
	    viewColor11 = view;
	    view.setOnClickListener(new DebouncingOnClickListener() {
	      @Override
	      public void doClick(View v) {
	        target.onClick(v);
	      }
	    });
	    view = Utils.findRequiredView(source, R.id.color_12, "method 'onClick'");
	    viewColor12 = view;
	    view.setOnClickListener(new DebouncingOnClickListener() {
	      @Override
	      public void doClick(View v) {
	        target.onClick(v);
	      }
	    });
	    // Last color view; after this every clickable view has a listener and a stored reference.
	    view = Utils.findRequiredView(source, R.id.color_13, "method 'onClick'");
	    viewColor13 = view;
	    view.setOnClickListener(new DebouncingOnClickListener() {
	      @Override
	      public void doClick(View v) {
	        target.onClick(v);
	      }
	    });
	  }

	/**
	 * Clears the fragment's view fields so it no longer holds its old layout, then detaches each
	 * listener. This must run once, after the constructor, because this.target is null afterwards
	 * and each view field is read before it is cleared.
	 */
	@Override
	public void unbind() {
	    // Target is copied to a local so the binding's own reference can be released first while
	    // the fragment's fields are still cleared through the local.
	    PhotoFragment target = this.target;
	    this.target = null;
	    // The fourteen fields assigned in the constructor are cleared in the same order.
	    target.img = null;
	    target.btnBack = null;
	    target.btnNext = null;
	    target.btnBrush = null;
	    target.btnClear = null;
	    target.editorContainer = null;
	    target.imgLeftArrow = null;
	    target.imgRightArrow = null;
	    target.sbBrushSize = null;
	    target.sbColorAdjust = null;
	    target.llViewBrush = null;
	    target.llColorList = null;
	    target.llTools = null;
	    target.btnColorPicker = null;
	    // Each listener is removed before its field is nulled, because the field is the only way
	    // this binding can reach that view.
	    viewBtnBack.setOnClickListener(null);
	    viewBtnBack = null;
	    viewBtnNext.setOnClickListener(null);
	    viewBtnNext = null;
	    viewBtnBrush.setOnClickListener(null);
	    viewBtnBrush = null;
	    viewBtnClear.setOnClickListener(null);
	    viewBtnClear = null;
	    viewBtnColorPicker.setOnClickListener(null);
	    viewBtnColorPicker = null;
	    viewShowHide.setOnClickListener(null);
	    viewShowHide = null;
	    // Size views 1 to 12 are detached in order.
	    viewSize1.setOnClickListener(null);
	    viewSize1 = null;
	    viewSize2.setOnClickListener(null);
	    viewSize2 = null;
	    viewSize3.setOnClickListener(null);
	    viewSize3 = null;
	    viewSize4.setOnClickListener(null);
	    viewSize4 = null;
	    viewSize5.setOnClickListener(null);
	    viewSize5 = null;
	    viewSize6.setOnClickListener(null);
	    viewSize6 = null;
	    viewSize7.setOnClickListener(null);
	    viewSize7 = null;
	    viewSize8.setOnClickListener(null);
	    viewSize8 = null;
	    viewSize9.setOnClickListener(null);
	    viewSize9 = null;
	    viewSize10.setOnClickListener(null);
	    viewSize10 = null;
	    viewSize11.setOnClickListener(null);
	    viewSize11 = null;
	    viewSize12.setOnClickListener(null);
	    viewSize12 = null;
	    // Color views 1 to 13 are detached in order, ending the release of all 31 listeners.
	    viewColor1.setOnClickListener(null);
	    viewColor1 = null;
	    viewColor2.setOnClickListener(null);
	    viewColor2 = null;
	    viewColor3.setOnClickListener(null);
	    viewColor3 = null;
	    viewColor4.setOnClickListener(null);
	    viewColor4 = null;
	    viewColor5.setOnClickListener(null);
	    viewColor5 = null;
	    viewColor6.setOnClickListener(null);
	    viewColor6 = null;
	    viewColor7.setOnClickListener(null);
	    viewColor7 = null;
	    viewColor8.setOnClickListener(null);
	    viewColor8 = null;
	    viewColor9.setOnClickListener(null);
	    viewColor9 = null;
	    viewColor10.setOnClickListener(null);
	    viewColor10 = null;
	    viewColor11.setOnClickListener(null);
	    viewColor11 = null;
	    viewColor12.setOnClickListener(null);
	    viewColor12 = null;
	    viewColor13.setOnClickListener(null);
	    viewColor13 = null;
	}
}
