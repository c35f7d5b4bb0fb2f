// Stub: stand-in for the flask colorpicker library, which no registry here serves. A wheel of
// colour cells, hue by angle and saturation by ring (density rings), with the initial colour's cell
// circled; a tap gives the listener the colour under it.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

public class ColorPickerView extends View {
    /**
     * Only CIRCLE exists in this stub, whereas the flask library's enum also has FLOWER.
     */
    public enum WHEEL_TYPE {CIRCLE}

    private final int initialColor, density;
    private final float step;
    private final OnColorSelectedListener listener;
    private final Paint paint = new Paint();

    public ColorPickerView(Context context, int initialColor, int density, OnColorSelectedListener listener) {
        super(context);
        this.initialColor = initialColor;
        this.density = density;
        this.step = 360f / (3 * density);
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(size, size);
    }

    private int cellColor(int ring, int sector) {
        return Color.HSVToColor(new float[]{(sector + 0.5f) * step, (ring + 1f) / density, 1f});
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = getWidth() / 2f;
        paint.setStyle(Paint.Style.FILL);
        for (int ring = density - 1; ring >= 0; ring--) {
            float radius = (ring + 1) * r / density;
            for (int sector = 0; sector < 3 * density; sector++) {
                paint.setColor(cellColor(ring, sector));
                canvas.drawArc(r - radius, r - radius, r + radius, r + radius, sector * step, step, true, paint);
            }
        }
        float[] hsv = new float[3];
        Color.colorToHSV(initialColor, hsv);
        int ring = Math.max(0, Math.min(density - 1, Math.round(hsv[1] * density) - 1));
        double angle = Math.toRadians(((int) (hsv[0] / step) + 0.5f) * step);
        float distance = (ring + 0.5f) * r / density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.BLACK);
        canvas.drawCircle(r + distance * (float) Math.cos(angle), r + distance * (float) Math.sin(angle), r / density / 2, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float r = getWidth() / 2f, dx = event.getX() - r, dy = event.getY() - r;
        int ring = (int) (Math.hypot(dx, dy) / r * density);
        if (event.getActionMasked() == MotionEvent.ACTION_UP && ring < density && listener != null) {
            int sector = (int) (((Math.toDegrees(Math.atan2(dy, dx)) + 360) % 360) / step);
            listener.onColorSelected(cellColor(ring, sector));
        }
        return true;
    }
}
