/*
 * Robolectric test of app start: it runs the splash screen on the main looper's simulated clock,
 * checks that the splash finishes and starts MainActivity at 3000 ms, then builds MainActivity
 * from that same Intent and checks its first screen.
 */
package com.Elvitro.HairColorChanger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.Elvitro.HairColorChanger.ui.MainActivity;
import com.Elvitro.HairColorChanger.ui.SelectPhotoFragment;
import com.Elvitro.HairColorChanger.ui.SplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void splashOpensMainWithSelectScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Idling 2900 ms and then 100 more brackets the delay: the splash must still be running
        // just before the 3000 ms mark and be finishing once that mark is reached.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertFalse(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Building from the captured Intent passes along whatever extras the splash put on it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SelectPhotoFragment);
        assertFalse(main.getSupportActionBar().isShowing());
        assertEquals(View.VISIBLE, main.findViewById(R.id.fab).getVisibility());
    }
}
