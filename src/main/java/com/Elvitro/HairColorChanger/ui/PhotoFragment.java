/*
 * Runs a three-step hair-recolouring editor over one photo. In step 1 the user paints or erases a
 * mask on the DrawingView with a chosen brush size. In step 2 the brush tools are hidden and the
 * masked area is filled with a preset or picked colour, which the second seek bar passes to
 * adjustColor. Moving on from step 2 saves the result and opens Display with the saved file path.
 * The photo path arrives as the "url" argument and is loaded and rotation-corrected once in
 * onViewCreated; that one bitmap is then handed to every colour fill, adjustColor and save call,
 * and is recycled when the view is destroyed. A single onClick dispatches every button by view id,
 * and the step counter with setViewForStep decides which controls are shown.
 */
package com.Elvitro.HairColorChanger.ui;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.Elvitro.HairColorChanger.R;
import com.Elvitro.HairColorChanger.components.DrawingView;
import com.Elvitro.HairColorChanger.components.MultiTouchListener;
import com.Elvitro.HairColorChanger.components.OnGestureListener;
import com.Elvitro.HairColorChanger.utility.ImageUtility;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;

@TargetApi(13)
public class PhotoFragment extends Fragment implements View.OnClickListener {
    DrawingView img;
    SeekBar sbBrushSize, sbColorAdjust;
    LinearLayout llViewBrush, llColorList;
    ImageView btnBrush, btnColorPicker, btnClear;
    Button btnNext, btnBack;
    private Bitmap bmpOriginal;

    private String url;
    private AlertDialog colorPickerDialog;
    ImageView imgRightArrow, imgLeftArrow;
    LinearLayout editorContainer;
    LinearLayout llTools;
    /**
     * Bound passed as both the width and the height limit when the photo is loaded.
     */
    private final int MAX_IMG_SIZE = 1200;
    /**
     * Ordered so that array position i is the circle for setSbBrushSize(i); setSizeCircle
     * highlights position progress / 3.
     */
    private int[] sizeCircles = new int[]{R.id.size_1, R.id.size_2, R.id.size_3, R.id.size_4, R.id.size_5, R.id.size_6, R.id.size_7, R.id.size_8, R.id.size_9, R.id.size_10, R.id.size_11, R.id.size_12};
    /**
     * Stays at 1 or 2 while the editor is visible. Reaching STEP_COUNT triggers a save, and
     * setViewForStep immediately steps back to 2.
     */
    private int step = 1;
    private final int STEP_COUNT = 3;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments carrying "url", which SelectPhotoFragment.goToPhotoFragment supplies.
        // Without arguments this line throws.
        url = getArguments().getString("url");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_photo, container, false);
        ((MainActivity) getActivity()).getSupportActionBar().show();

        img = view.findViewById(R.id.img);

        btnBack = view.findViewById(R.id.btn_back);
        btnBack.setOnClickListener(this);
        btnNext = view.findViewById(R.id.btn_next);
        btnNext.setOnClickListener(this);

        btnBrush = view.findViewById(R.id.btn_brush);
        btnBrush.setOnClickListener(this);

        btnClear = view.findViewById(R.id.btn_clear);
        btnClear.setOnClickListener(this);

        editorContainer = view.findViewById(R.id.editor_container);
        editorContainer.setOnClickListener(this);

        imgLeftArrow = view.findViewById(R.id.left_arrow);
        imgRightArrow = view.findViewById(R.id.right_arrow);

        LinearLayout arrows = view.findViewById(R.id.lnr_show_hide);
        arrows.setOnClickListener(this);

        sbBrushSize = view.findViewById(R.id.brush_sizes);
        sbColorAdjust = view.findViewById(R.id.color_adjust);
        llViewBrush = view.findViewById(R.id.view_brush);
        llColorList = view.findViewById(R.id.view_color_list);
        llTools = view.findViewById(R.id.cont_tools);
        btnColorPicker = view.findViewById(R.id.btn_color_picker);
        btnColorPicker.setOnClickListener(this);

        view.findViewById(R.id.color_1).setOnClickListener(this);
        view.findViewById(R.id.color_2).setOnClickListener(this);
        view.findViewById(R.id.color_3).setOnClickListener(this);
        view.findViewById(R.id.color_4).setOnClickListener(this);
        view.findViewById(R.id.color_5).setOnClickListener(this);
        view.findViewById(R.id.color_6).setOnClickListener(this);
        view.findViewById(R.id.color_7).setOnClickListener(this);
        view.findViewById(R.id.color_8).setOnClickListener(this);
        view.findViewById(R.id.color_9).setOnClickListener(this);
        view.findViewById(R.id.color_10).setOnClickListener(this);
        view.findViewById(R.id.color_11).setOnClickListener(this);
        view.findViewById(R.id.color_12).setOnClickListener(this);
        view.findViewById(R.id.color_13).setOnClickListener(this);

        view.findViewById(R.id.size_1).setOnClickListener(this);
        view.findViewById(R.id.size_2).setOnClickListener(this);
        view.findViewById(R.id.size_3).setOnClickListener(this);
        view.findViewById(R.id.size_4).setOnClickListener(this);
        view.findViewById(R.id.size_5).setOnClickListener(this);
        view.findViewById(R.id.size_6).setOnClickListener(this);
        view.findViewById(R.id.size_7).setOnClickListener(this);
        view.findViewById(R.id.size_8).setOnClickListener(this);
        view.findViewById(R.id.size_9).setOnClickListener(this);
        view.findViewById(R.id.size_10).setOnClickListener(this);
        view.findViewById(R.id.size_11).setOnClickListener(this);
        view.findViewById(R.id.size_12).setOnClickListener(this);

        ((MainActivity) getActivity()).showHideMenus(false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        img.setOnTouchListener(new MultiTouchListener(onGestureListener, getActivity()));
        // Loaded only here. The same bitmap is reused for every colour fill, adjustColor and save
        // call, so it must be set before the seek bars below can call adjustColor.
        bmpOriginal = ImageUtility.getInstance().checkExifAndManageRotation(url, MAX_IMG_SIZE, MAX_IMG_SIZE);
        img.setImageBitmap(bmpOriginal);

        sbBrushSize.setOnSeekBarChangeListener(seekBarChangeListener);
        // Set after the listener is attached so that a changed value reaches the DrawingView. For
        // example, 15 gives brush size 18 and highlights circle index 5 (size_6).
        sbBrushSize.setProgress(15);

        sbColorAdjust.setOnSeekBarChangeListener(seekBarChangeListener);
        sbColorAdjust.setProgress(img.ALPHA);
        // With step still 1, this shows the brush tools and enables touch drawing.
        setViewForStep();

        // Marks the brush, not the eraser, as the active tool at start.
        setBackgroundForBrushAndClear(btnBrush.getId());
    }

    private OnGestureListener onGestureListener = new OnGestureListener() {
        @Override
        public void onDrag(float x, float y, boolean actionDown) {

        }

        @Override
        public void onDrag(float x, float y, Path temp) {

        }
    };
    private SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (seekBar == sbBrushSize) {
                // Offset of 3 keeps the brush from reaching zero size: progress 0 gives 3, and
                // progress 33 gives 36.
                img.setBrushSize(progress + 3);
                setSizeCircle(progress);
            } else if (seekBar == sbColorAdjust) {
                // Receives the unmodified original on every change, so repeated moves are applied
                // to the original bitmap.
                img.adjustColor(progress, bmpOriginal);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };

    private Point calculateCordinates(Canvas bitmap, Point returnedPoint) {
        int orig_height = bitmap.getHeight();
        int orig_width = bitmap.getWidth();
        int curr_height = img.getHeight();
        int curr_width = img.getWidth();

        if (orig_height != curr_height && orig_width != curr_width) {
            float aH = (float) orig_height / curr_height;
            float aW = (float) orig_width / curr_height;
            returnedPoint.x = (int) (returnedPoint.x * aH);
            returnedPoint.y = (int) (returnedPoint.y * aW);
        }
        return returnedPoint;

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lnr_show_hide:
                // Exact alpha comparisons mean a tap only toggles when the panel is fully shown or
                // fully hidden. A tap mid-fade, when alpha is between 0 and 1, does nothing.
                if (editorContainer.getAlpha() == 1.0f) {
                    // Slides the tool row down by the container's height while the container fades
                    // out.
                    llTools.animate().translationY(editorContainer.getHeight());
                    editorContainer.animate().alpha(0.0f);
                    imgLeftArrow.setImageResource(R.mipmap.uparrow);
                    imgRightArrow.setImageResource(R.mipmap.uparrow);
                } else if (editorContainer.getAlpha() == 0.0f) {
                    llTools.animate().translationY(0);
                    editorContainer.animate().alpha(1.0f);
                    imgLeftArrow.setImageResource(R.mipmap.downarrow);
                    imgRightArrow.setImageResource(R.mipmap.downarrow);
                }
                break;
            case R.id.btn_back:
                // Back is a no-op on step 1.
                if (step > 1) {
                    step--;
                    setViewForStep();
                }
                break;
            case R.id.btn_next:
                // Pressing Next on step 2 makes step 3, which saves and leaves the editor.
                if (step < STEP_COUNT) {
                    step++;
                    setViewForStep();
                }
                break;
            case R.id.btn_brush:
                // Updates the button icons first, then switches the DrawingView into brush mode.
                setBackgroundForBrushAndClear(view.getId());
                img.setBrush();
                break;
            case R.id.btn_clear:
                setBackgroundForBrushAndClear(view.getId());
                img.setEraser();
                break;

            case R.id.size_1:
                // Each circle maps to progress index × 3, so the seek-bar listener applies the
                // matching brush size and highlight.
                setSbBrushSize(0);
                break;
            case R.id.size_2:
                setSbBrushSize(1);
                break;
            case R.id.size_3:
                setSbBrushSize(2);
                break;
            case R.id.size_4:
                setSbBrushSize(3);
                break;
            case R.id.size_5:
                setSbBrushSize(4);
                break;
            case R.id.size_6:
                setSbBrushSize(5);
                break;
            case R.id.size_7:
                setSbBrushSize(6);
                break;
            case R.id.size_8:
                setSbBrushSize(7);
                break;
            case R.id.size_9:
                setSbBrushSize(8);
                break;
            case R.id.size_10:
                setSbBrushSize(9);
                break;
            case R.id.size_11:
                setSbBrushSize(10);
                break;
            case R.id.size_12:
                setSbBrushSize(11);
                break;

            case R.id.color_1:
                // Every preset colour fills the mask from the same original bitmap, so picking
                // another colour replaces the previous one.
                img.fill(getResources().getColor(R.color.black), bmpOriginal);
                break;
            case R.id.color_2:
                img.fill(getResources().getColor(R.color.grey), bmpOriginal);
                break;
            case R.id.color_3:
                img.fill(getResources().getColor(R.color.red), bmpOriginal);
                break;
            case R.id.color_4:
                img.fill(getResources().getColor(R.color.blue), bmpOriginal);
                break;
            case R.id.color_5:
                img.fill(getResources().getColor(R.color.blonde), bmpOriginal);
                break;
            case R.id.color_6:
                img.fill(getResources().getColor(R.color.hair_col1), bmpOriginal);
                break;
            case R.id.color_7:
                img.fill(getResources().getColor(R.color.hair_col2), bmpOriginal);
                break;
            case R.id.color_8:
                img.fill(getResources().getColor(R.color.hair_col3), bmpOriginal);
                break;
            case R.id.color_9:
                img.fill(getResources().getColor(R.color.hair_col4), bmpOriginal);
                break;
            case R.id.color_10:
                img.fill(getResources().getColor(R.color.hair_col5), bmpOriginal);
                break;
            case R.id.color_11:
                img.fill(getResources().getColor(R.color.hair_col6), bmpOriginal);
                break;
            case R.id.color_12:
                img.fill(getResources().getColor(R.color.hair_col7), bmpOriginal);
                break;
            case R.id.color_13:
                img.fill(getResources().getColor(R.color.hair_col8), bmpOriginal);
                break;
            case R.id.btn_color_picker:
                int selectedColor = Color.BLACK;
                // A lastSelectedColor of 0 is treated as no colour chosen yet, and the picker then
                // opens on black.
                if (img.lastSelectedColor != 0) {
                    selectedColor = img.lastSelectedColor;
                }

                colorPickerDialog = ColorPickerDialogBuilder
                        .with(getActivity())
                        .initialColor(selectedColor)
                        .wheelType(ColorPickerView.WHEEL_TYPE.CIRCLE)
                        .density(12)
                        .setOnColorSelectedListener(new OnColorSelectedListener() {
                            @Override
                            public void onColorSelected(int selectedColor) {
                                // Applies the colour on the first selection and closes the dialog.
                                // The field is assigned right after build(), before the dialog can
                                // be shown.
                                img.fill(selectedColor, bmpOriginal);
                                if (colorPickerDialog != null) {
                                    colorPickerDialog.dismiss();
                                }
                            }
                        })
                        .build();
                colorPickerDialog.show();
                break;
        }
    }

    /**
     * Only the brush id gives the brush its pressed icon; any other id shows the eraser as active.
     */
    private void setBackgroundForBrushAndClear(int id) {
        if (id == R.id.btn_brush) {
            btnBrush.setImageResource(R.mipmap.brushpressed);
            btnClear.setImageResource(R.drawable.selector_eraser);
        } else {
            btnBrush.setImageResource(R.drawable.selector_brush);
            btnClear.setImageResource(R.mipmap.eraserpressed);
        }

    }

    /**
     * Configures the controls for the current step. Step 3 does not change the controls; it saves
     * the image and opens Display.
     */
    private void setViewForStep() {
        if (step == 1) {
            btnBack.setVisibility(View.GONE);
            btnNext.setText(R.string.next);
            btnNext.setVisibility(View.VISIBLE);
            llViewBrush.setVisibility(View.VISIBLE);
            llColorList.setVisibility(View.GONE);
            btnBrush.setVisibility(View.VISIBLE);
            btnClear.setVisibility(View.VISIBLE);
            btnColorPicker.setVisibility(View.GONE);
            // Drawing on the image is allowed only in step 1; step 2 turns it off.
            img.setIsTouchAllow(true);
            img.fill();
        } else if (step == 2) {
            btnBack.setVisibility(View.VISIBLE);
            btnNext.setText(R.string.save);
            btnNext.setVisibility(View.VISIBLE);
            llViewBrush.setVisibility(View.GONE);
            llColorList.setVisibility(View.VISIBLE);
            btnBrush.setVisibility(View.GONE);
            btnClear.setVisibility(View.GONE);
            btnColorPicker.setVisibility(View.VISIBLE);
            img.setIsTouchAllow(false);
            // Re-applies the last chosen colour when entering step 2, including when coming back
            // from step 1.
            img.fill(img.lastSelectedColor, bmpOriginal);
        } else if (step == STEP_COUNT) {
            // Saves with the original bitmap and hands the returned path to Display under "path".
            String path = img.save(bmpOriginal);
            // Dropped back to 2 without refreshing the controls, so returning from Display shows
            // the step 2 colour screen unchanged.
            step--;
            Intent intent = new Intent(getActivity(), Display.class);
            intent.putExtra("path", path);
            startActivity(intent);
        }
    }

    private void setSbBrushSize(int sizeIndex) {
        // Example: index 11 gives progress 33, which setSizeCircle maps back to 33 / 3 = 11.
        sbBrushSize.setProgress(sizeIndex * 3);
    }

    private void setSizeCircle(int progress) {
        // Integer division groups progress into bands of three: 0–2 → circle 0, 15–17 → circle 5.
        // A result of 12 or more matches no circle, so every circle is shown unselected.
        int selectedindex = progress / 3;
        for (int i = 0; i < sizeCircles.length; i++) {
            // When the fragment has no view, no circle icon is changed.
            if (getView() != null) {
                if (i == selectedindex) {
                    ((ImageView) getView().findViewById(sizeCircles[i])).setImageResource(R.drawable.circle_select);
                } else {
                    ((ImageView) getView().findViewById(sizeCircles[i])).setImageResource(R.drawable.circle);
                }
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (bmpOriginal != null) {
            // Frees the pixels of the bitmap loaded in onViewCreated; a fresh one is loaded the
            // next time the view is created.
            bmpOriginal.recycle();
        }
    }
}
