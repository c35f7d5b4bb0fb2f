package com.Elvitro.HairColorChanger.components;

import android.graphics.Path;

/**
 * One-finger drags on the image, as MultiTouchListener reports them.
 */
public interface OnGestureListener {
    void onDrag(float x, float y, boolean actionDown);

    void onDrag(float x, float y, Path temp);
}
