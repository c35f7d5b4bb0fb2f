/*
 * Robolectric tests that drive PhotoFragment through its buttons and through touches on its
 * DrawingView. They cover marking by drag, the colouring step with swatches, the picker dialog and
 * the strength bar, saving into Display, erasing, brush sizes, two-finger zoom and hiding the
 * panel. Results are checked by reading pixels of the bitmap the view shows, against the grey read
 * from a spot that no stroke touches. Each test starts from openEditor, which opens a fresh editor
 * on a file it writes itself.
 */
package com.Elvitro.HairColorChanger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.Elvitro.HairColorChanger.components.DrawingView;
import com.Elvitro.HairColorChanger.ui.Display;
import com.Elvitro.HairColorChanger.ui.MainActivity;
import com.Elvitro.HairColorChanger.ui.PhotoFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The editor on a 200 x 100 photo of one grey; a stroke marks the band around y = 50 from x = 20 to 100.
 */
@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    private MainActivity activity;
    private DrawingView img;
    private int grey;

    @Before
    public void openEditor() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Bitmap photo = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.GRAY);
        File file = new File(activity.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        Bundle args = new Bundle();
        args.putString("url", file.getPath());
        // The photo's path goes in the "url" argument; the null name still puts the replace on the
        // back stack.
        activity.replaceFragment(PhotoFragment.class.getName(), null, args);
        shadowOf(Looper.getMainLooper()).idle();
        img = activity.findViewById(R.id.img);
        // Read back from the shown bitmap because JPEG encoding can shift Color.GRAY; (150, 20)
        // lies outside every stroke the tests draw.
        grey = shown().getPixel(150, 20);
    }

    private Bitmap shown() {
        return ((BitmapDrawable) img.getDrawable()).getBitmap();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void drag(float y) {
        float[] points = {20, y, 60, y, 100, y};
        // The points are in photo pixels. The image matrix turns them into view coordinates, and
        // DrawingView maps them back with its inverse, so the stroke lands on photo x 20 to 100 at
        // any fit scale.
        img.getImageMatrix().mapPoints(points);
        long time = SystemClock.uptimeMillis();
        for (int i = 0; i < 3; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            // DOWN marks a dot at x 20, and each MOVE draws a segment from the previous point,
            // first to x 60 and then to x 100.
            img.dispatchTouchEvent(MotionEvent.obtain(time, time, action, points[2 * i], points[2 * i + 1], 0));
        }
        img.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, points[4], points[5], 0));
    }

    private static boolean reddened(int pixel) {
        // Grey has equal channels and fails this check, while a red tint at the starting strength
        // of 128 lifts red well above green.
        return Color.red(pixel) > Color.green(pixel) + 40;
    }

    @Test
    public void swatchColoursOnlyMarkedPixelsAndEraserUnmarks() {
        drag(50);
        click(R.id.btn_next);
        click(R.id.color_3);
        // (60, 50) lies inside the band, (150, 50) lies past its end at x 100, and (60, 10) lies
        // above it.
        assertTrue(reddened(shown().getPixel(60, 50)));
        assertEquals(grey, shown().getPixel(150, 50));
        assertEquals(grey, shown().getPixel(60, 10));
        ((SeekBar) activity.findViewById(R.id.color_adjust)).setProgress(255);
        assertEquals(activity.getResources().getColor(R.color.red), shown().getPixel(60, 50));

        click(R.id.btn_back);
        // The test expects btn_clear to switch to erasing, so the same drag unmarks the band and
        // the pixel stays grey even though red is still chosen.
        click(R.id.btn_clear);
        drag(50);
        click(R.id.btn_next);
        assertEquals(grey, shown().getPixel(60, 50));
    }

    @Test
    public void saveShowsColouredPhotoAndBackKeepsMarking() {
        drag(50);
        click(R.id.btn_next);
        click(R.id.color_3);
        // On the colouring step, Next saves the result and starts Display with the file's path.
        click(R.id.btn_next);
        Intent shown = shadowOf(activity).getNextStartedActivity();
        Bitmap saved = BitmapFactory.decodeFile(shown.getStringExtra("path"));
        // The saved file keeps the photo's own 200 x 100 size, not the size of the view.
        assertEquals(200, saved.getWidth());
        assertEquals(100, saved.getHeight());
        assertTrue(reddened(saved.getPixel(60, 50)));
        assertFalse(reddened(saved.getPixel(150, 50)));
        Display display = Robolectric.buildActivity(Display.class, shown).setup().get();
        View content = ((ViewGroup) display.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(200, ((BitmapDrawable) ((ImageView) content).getDrawable()).getBitmap().getWidth());

        // Back returns to the marking step; the next check shows that the mask survived the round
        // trip.
        click(R.id.btn_back);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_brush).getVisibility());
        click(R.id.btn_next);
        assertTrue(reddened(shown().getPixel(60, 50)));
    }

    @Test
    public void pickerColoursMarkedAreaWithTappedColour() {
        drag(50);
        click(R.id.btn_next);
        click(R.id.btn_color_picker);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        View wheel = ((ViewGroup) dialog.findViewById(android.R.id.custom)).getChildAt(0);
        // The wheel is drawn into a bitmap so that the colour under the tap point can be compared
        // with the chosen one.
        Bitmap drawn = Bitmap.createBitmap(wheel.getWidth(), wheel.getHeight(), Bitmap.Config.ARGB_8888);
        wheel.draw(new Canvas(drawn));
        float x = wheel.getWidth() * 0.63f, y = wheel.getWidth() * 0.77f;
        long time = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, y, 0));

        assertFalse(dialog.isShowing());
        assertEquals(drawn.getPixel((int) x, (int) y), img.lastSelectedColor);
        // Compared only against grey, because the tint blends the tapped colour at the starting
        // strength.
        assertNotEquals(grey, shown().getPixel(60, 50));
        assertEquals(grey, shown().getPixel(150, 50));
    }

    @Test
    public void sizeCirclesSetBrushWidthAndTwoFingersZoom() {
        click(R.id.size_1);
        drag(25);
        click(R.id.size_12);
        // The largest size circle is expected to move the brush_sizes bar to 33.
        assertEquals(33, ((SeekBar) activity.findViewById(R.id.brush_sizes)).getProgress());
        drag(70);
        click(R.id.btn_next);
        click(R.id.color_3);
        assertTrue(reddened(shown().getPixel(60, 25)));
        // (60, 31) is 6 px below the thin stroke at y 25 and must stay grey, while (60, 76) is 6
        // px below the wide stroke at y 70 and must be covered.
        assertEquals(grey, shown().getPixel(60, 31));
        assertTrue(reddened(shown().getPixel(60, 76)));

        long time = SystemClock.uptimeMillis();
        MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        ids[1].id = 1;
        // Two events with the fingers centred on x 160: first they are 40 apart, then 120 apart. A
        // scale taken from the ratio of the distances, as in MultiTouchListener, gives 1 × 120 /
        // 40 = 3, which is within its cap of 5 and passes the check for more than 2.
        for (int spread = 20; spread <= 60; spread += 40) {
            MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
            at[0].x = 160 - spread;
            at[1].x = 160 + spread;
            at[0].y = at[1].y = 100;
            // Pointer index 1 goes into the action bits, so the event reports the second finger
            // going down.
            int action = spread == 20 ? MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT) : MotionEvent.ACTION_MOVE;
            img.dispatchTouchEvent(MotionEvent.obtain(time, time, action, 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
        }
        assertTrue(img.getScaleX() > 2);

        click(R.id.lnr_show_hide);
        // The hide is expected to finish within the second given to the looper, leaving the panel
        // fully transparent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0f, activity.findViewById(R.id.editor_container).getAlpha(), 0);
    }
}
