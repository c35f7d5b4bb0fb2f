package com.Elvitro.HairColorChanger.components;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Environment;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Shows the photo; a one-finger drag marks the hair into a mask of the photo's size, and the
 * chosen colour is laid over the marked pixels only.
 */
public class DrawingView extends ImageView {
    /**
     * Starting strength of the colour, on the 0..255 scale of the color_adjust bar.
     */
    public final int ALPHA = 128;
    /**
     * The colour last chosen; 0 while none is.
     */
    public int lastSelectedColor;

    private Bitmap photo, mask;
    private final Paint brushPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint maskPaint = new Paint();
    private final Paint colorPaint = new Paint();
    private float brushSize = 18;
    private int strength = ALPHA;
    private boolean isTouchAllow, showMask;
    private float[] last;

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        brushPaint.setStyle(Paint.Style.STROKE);
        brushPaint.setStrokeCap(Paint.Cap.ROUND);
        brushPaint.setStrokeJoin(Paint.Join.ROUND);
        maskPaint.setColor(Color.argb(120, 255, 0, 0));
    }

    /**
     * Takes bm as the photo to mark, with an empty mask.
     */
    @Override
    public void setImageBitmap(Bitmap bm) {
        photo = bm;
        mask = Bitmap.createBitmap(bm.getWidth(), bm.getHeight(), Bitmap.Config.ALPHA_8);
        super.setImageBitmap(bm);
    }

    public void setBrushSize(int size) {
        brushSize = size;
    }

    public void setBrush() {
        brushPaint.setXfermode(null);
    }

    public void setEraser() {
        brushPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public void setIsTouchAllow(boolean isTouchAllow) {
        this.isTouchAllow = isTouchAllow;
    }

    /**
     * Shows the photo with the marked area over it.
     */
    public void fill() {
        showMask = true;
        super.setImageBitmap(photo);
    }

    /**
     * Shows original with the marked pixels in color.
     */
    public void fill(int color, Bitmap original) {
        lastSelectedColor = color;
        showMask = false;
        super.setImageBitmap(colored(original));
    }

    public void adjustColor(int strength, Bitmap original) {
        this.strength = strength;
        fill(lastSelectedColor, original);
    }

    /**
     * Writes original, coloured, to a new JPEG file in the app's pictures folder; null if it
     * can't be written.
     */
    public String save(Bitmap original) {
        try {
            File file = File.createTempFile("HairColor_", ".jpg", getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES));
            try (OutputStream out = new FileOutputStream(file)) {
                colored(original).compress(Bitmap.CompressFormat.JPEG, 95, out);
            }
            return file.getPath();
        } catch (IOException e) {
            return null;
        }
    }

    private Bitmap colored(Bitmap original) {
        Bitmap result = original.copy(Bitmap.Config.ARGB_8888, true);
        if (lastSelectedColor != 0) {
            // An alpha-only bitmap is drawn in the paint's colour, only where it is marked.
            colorPaint.setColor(lastSelectedColor);
            colorPaint.setAlpha(strength);
            new Canvas(result).drawBitmap(mask, 0, 0, colorPaint);
        }
        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showMask && mask != null) {
            canvas.save();
            canvas.concat(getImageMatrix());
            canvas.drawBitmap(mask, 0, 0, maskPaint);
            canvas.restore();
        }
    }

    /**
     * Marks (or erases) along a one-finger drag; a second finger ends the stroke.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isTouchAllow || mask == null || event.getPointerCount() > 1) {
            last = null;
            return true;
        }
        Matrix toPhoto = new Matrix();
        getImageMatrix().invert(toPhoto);
        float[] point = {event.getX(), event.getY()};
        toPhoto.mapPoints(point);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            last = point;
        }
        if (last != null && (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE)) {
            brushPaint.setStrokeWidth(toPhoto.mapRadius(brushSize));
            new Canvas(mask).drawLine(last[0], last[1], point[0], point[1], brushPaint);
            last = point;
            invalidate();
        }
        return true;
    }
}
