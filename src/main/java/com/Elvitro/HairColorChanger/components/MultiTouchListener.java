package com.Elvitro.HairColorChanger.components;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

/**
 * Two fingers zoom and move the view; one-finger events are reported to the listener and left to
 * the view itself (DrawingView marks with them).
 */
public class MultiTouchListener implements View.OnTouchListener {
    private static final float MIN_SCALE = 1f, MAX_SCALE = 5f;
    private final OnGestureListener listener;
    // Where the two fingers touched the view, in its own coordinates, and how far apart they were.
    private float anchorX, anchorY, anchorDistance;

    public MultiTouchListener(OnGestureListener listener, Activity activity) {
        this.listener = listener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getPointerCount() == 1) {
            listener.onDrag(event.getX(), event.getY(), event.getActionMasked() == MotionEvent.ACTION_DOWN);
            return false;
        }
        float x = (event.getX(0) + event.getX(1)) / 2, y = (event.getY(0) + event.getY(1)) / 2;
        float distance = (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
        if (event.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN) {
            anchorX = x;
            anchorY = y;
            anchorDistance = distance;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && anchorDistance > 0) {
            // Moves the fingers' touch points back under the fingers: coordinates are the view's
            // own, so they already take in the current scale and position.
            float scale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, view.getScaleX() * distance / anchorDistance));
            view.setScaleX(scale);
            view.setScaleY(scale);
            view.setTranslationX(view.getTranslationX() + (x - anchorX) * scale);
            view.setTranslationY(view.getTranslationY() + (y - anchorY) * scale);
        }
        return false;
    }
}
