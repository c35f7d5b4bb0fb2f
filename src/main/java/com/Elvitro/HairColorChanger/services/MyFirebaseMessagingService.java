/*
 * Turns Firebase Cloud Messaging callbacks into user-visible notifications. Each incoming message
 * has its sender logged. When a message carries a notification payload, its title and body go to
 * showNotification, which builds a notification that opens MainActivity when tapped, creates the
 * notification channel on Android O and above, and posts it under a fixed id. Refreshed
 * registration tokens are logged and passed to sendRegistrationToServer.
 */
package com.Elvitro.HairColorChanger.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.Elvitro.HairColorChanger.R;
import com.Elvitro.HairColorChanger.ui.MainActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

/**
 * Notifications are posted only for messages where remoteMessage.getNotification() is non-null;
 * all other messages are only logged.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

	/**
	 * Called for each message delivered to this service. Only the title and body reach
	 * showNotification; the click action is logged but never used to choose the screen that opens.
	 */
	@Override
	public void onMessageReceived(RemoteMessage remoteMessage) {
		Log.d("MyFirebaseMsgService", "From: " + remoteMessage.getFrom());

		// Check if message contains a notification payload.
		if (remoteMessage.getNotification() != null) {
			Log.d("MyFirebaseMsgService", "Message Notification: " + remoteMessage.getNotification().getTitle() + "\n" +
							remoteMessage.getNotification().getBody() + "\n" +
							remoteMessage.getNotification().getClickAction());
			showNotification(remoteMessage.getNotification().getTitle(),
							remoteMessage.getNotification().getBody());
		}
	}

	/**
	 * Called whenever Firebase issues a new registration token for this app install.
	 */
	@Override
	public void onNewToken(String token) {
		Log.d("MyFirebaseMsgService", "Refreshed token: " + token);
		sendRegistrationToServer(token);
	}

	private void sendRegistrationToServer(String token) {
	}

	private void showNotification(String title, String body) {
		Intent intent = new Intent(this, MainActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// With request code 0 and FLAG_ONE_SHOT, the PendingIntent can be sent only once. Tapping
		// the notification starts MainActivity, and CLEAR_TOP closes any activities stacked above
		// an existing MainActivity in the task.
		PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
						PendingIntent.FLAG_ONE_SHOT);

		// BigTextStyle lets a long body expand over several lines when the notification is pulled
		// down; the content text alone shows a single collapsed line.
		NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
		bigTextStyle.bigText(body);

		// The same channel id goes to the builder and, on O and above, to the channel created
		// below. On those versions a notification is only shown when its channel exists.
		String channelId = getString(R.string.default_notification_channel_id);
		NotificationCompat.Builder notificationBuilder =
						new NotificationCompat.Builder(this, channelId)
										.setSmallIcon(R.mipmap.notification)
										.setColor(ContextCompat.getColor(this, R.color.colorAccent))
										.setContentTitle(title)
										.setContentText(body)
										.setStyle(bigTextStyle)
										.setAutoCancel(true)
										.setContentIntent(pendingIntent)
										.setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_VIBRATE);

		NotificationManager notificationManager =
						(NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

		// Since android Oreo notification channel is needed.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			NotificationChannel channel = new NotificationChannel(channelId,
							getString(R.string.default_notification_channel_name),
							NotificationManager.IMPORTANCE_DEFAULT);
			// Creating a channel whose id already exists does not add a duplicate, so repeating
			// this on every message is harmless.
			notificationManager.createNotificationChannel(channel);
		}

		// Because the id is always 0, each new message replaces the notification left by the
		// previous one instead of adding another.
		notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
	}
}
