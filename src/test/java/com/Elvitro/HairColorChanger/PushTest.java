/*
 * Robolectric tests that deliver messages to MyFirebaseMessagingService as service intents and
 * then inspect the shadow NotificationManager. A message with a title and a body must post exactly
 * one notification. That notification must carry the body as both text and big text, use the
 * default channel and open MainActivity. A message carrying only data must post nothing.
 */
package com.Elvitro.HairColorChanger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.Elvitro.HairColorChanger.services.MyFirebaseMessagingService;
import com.Elvitro.HairColorChanger.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

    private void deliver(Intent message) {
        // The intent takes the Firebase messaging action, and its extras are the message's fields;
        // startCommand passes flags 0 and start id 1.
        Robolectric.buildService(MyFirebaseMessagingService.class, message.setAction("com.google.firebase.MESSAGING_EVENT"))
                .create().startCommand(0, 1);
    }

    @Test
    public void messageWithNotificationIsPosted() {
        deliver(new Intent().putExtra("from", "server").putExtra("title", "New colours").putExtra("body", "Try blonde"));
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification notification = shadowOf(manager).getNotification(0);
        assertEquals("New colours", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Try blonde", notification.extras.getString(Notification.EXTRA_TEXT));
        // EXTRA_BIG_TEXT is set by BigTextStyle, so the expanded notification shows the whole
        // body.
        assertEquals("Try blonde", notification.extras.getString(Notification.EXTRA_BIG_TEXT));
        assertEquals(context.getString(R.string.default_notification_channel_id), notification.getChannelId());
        // On Android 8 and later a notification is shown only if its channel exists, so the
        // channel must have been created.
        assertTrue(manager.getNotificationChannel(notification.getChannelId()) != null);
        // The PendingIntent's saved intent shows which screen a tap on the notification opens.
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
    }

    @Test
    public void dataOnlyMessageIsOnlyLogged() {
        // No title or body extras, only a data field.
        deliver(new Intent().putExtra("from", "server").putExtra("score", "5"));
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
    }
}
