/*
 * Robolectric tests of choosing a photo. Clicking the gallery or camera button must start an
 * activity for a result, with request code 201 or 202. The tests answer through the shadow
 * activity and check which fragment then fills the container. Cancelled or empty answers must
 * leave SelectPhotoFragment in place, while real JPEG bytes must open PhotoFragment showing that
 * image. The last test calls ImageUtility directly to check downscaling and EXIF rotation.
 */
package com.Elvitro.HairColorChanger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import com.Elvitro.HairColorChanger.ui.MainActivity;
import com.Elvitro.HairColorChanger.ui.PhotoFragment;
import com.Elvitro.HairColorChanger.ui.SelectPhotoFragment;
import com.Elvitro.HairColorChanger.utility.ImageUtility;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ChoosePhotoTest {
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final ShadowActivity shadow = shadowOf(activity);

    /**
     * Encodes a blank bitmap of the given size as JPEG, giving real, decodable image bytes that
     * the shadow content resolver can serve for a uri.
     */
    static byte[] jpeg(int width, int height) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    private Object shownFragment() {
        // Committed fragment transactions run later on the main looper, so the looper is drained
        // first; otherwise the previous fragment would still be found.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private Bitmap shownPhoto() {
        // Fails with a ClassCastException unless the container holds a PhotoFragment whose
        // R.id.img shows a BitmapDrawable.
        return ((BitmapDrawable) ((PhotoFragment) shownFragment()).getView().<android.widget.ImageView>findViewById(R.id.img).getDrawable()).getBitmap();
    }

    @Test
    public void galleryPickOpensEditorAndCancelStays() {
        activity.findViewById(R.id.btn_gallery).performClick();
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(201, pick.requestCode);
        // A cancelled pick carries no data and must not leave the selection screen.
        shadow.receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        assertTrue(shownFragment() instanceof SelectPhotoFragment);

        Uri picked = Uri.parse("content://media/external/images/media/7");
        // openInputStream on this uri now yields a 300 x 200 JPEG, so the editor is expected to
        // show it at its full width of 300.
        shadowOf(activity.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(jpeg(300, 200)));
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(300, shownPhoto().getWidth());
        assertTrue(activity.getSupportActionBar().isShowing());
        assertEquals(View.GONE, activity.findViewById(R.id.fab).getVisibility());

        // Back pops the back-stacked replace and shows the selection screen again.
        activity.onBackPressed();
        assertTrue(shownFragment() instanceof SelectPhotoFragment);
    }

    @Test
    public void cameraCaptureOpensEditorAndCancelOrEmptyEntryStays() {
        activity.findViewById(R.id.btn_camera).performClick();
        ShadowActivity.IntentForResult capture = shadow.getNextStartedActivityForResult();
        assertEquals(202, capture.requestCode);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // The camera intent must carry a target uri; the test registers image bytes behind it in
        // place of a camera.
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertNotNull(output);

        shadowOf(activity.getContentResolver()).registerInputStream(output, new ByteArrayInputStream(jpeg(120, 160)));
        // Image data is already there, but RESULT_CANCELED must still keep the selection screen.
        shadow.receiveResult(capture.intent, Activity.RESULT_CANCELED, null);
        assertTrue(shownFragment() instanceof SelectPhotoFragment);
        // An empty entry: copying it counts zero bytes, which ImageUtility.selectedImage reports
        // as no image.
        shadowOf(activity.getContentResolver()).registerInputStream(output, new ByteArrayInputStream(new byte[0]));
        shadow.receiveResult(capture.intent, Activity.RESULT_OK, null);
        assertTrue(shownFragment() instanceof SelectPhotoFragment);

        // A fresh stream holding a 120 x 160 portrait JPEG, expected to show at height 160.
        shadowOf(activity.getContentResolver()).registerInputStream(output, new ByteArrayInputStream(jpeg(120, 160)));
        shadow.receiveResult(capture.intent, Activity.RESULT_OK, null);
        assertEquals(160, shownPhoto().getHeight());
    }

    @Test
    public void loadingTurnsAndBoundsThePhoto() throws Exception {
        File file = new File(activity.getCacheDir(), "big.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(jpeg(3000, 1000));
        }
        ExifInterface exif = new ExifInterface(file.getPath());
        // Writes orientation 90 into the file, so the EXIF read during loading finds it.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();

        // Worked case: the 3000 x 1000 bounds give inSampleSize 1, then 2 (width 1500 is still
        // over 1200), then 4 (750 x 250 fits), and turning by 90 degrees gives 250 x 750, which is
        // under 1200 high and more than twice as high as wide.
        Bitmap bitmap = ImageUtility.getInstance().checkExifAndManageRotation(file.getPath(), 1200, 1200);
        assertTrue(bitmap.getHeight() <= 1200 && bitmap.getHeight() > 2 * bitmap.getWidth());
    }
}
