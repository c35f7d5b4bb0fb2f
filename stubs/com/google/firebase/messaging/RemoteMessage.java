// Stand-in for Firebase's RemoteMessage: the extras of the Intent that FirebaseMessagingService
// was started with. getFrom(): sender ("from"); getNotification(): the notification part
// ("title", "body", "click_action"), or null when the extras hold none.
package com.google.firebase.messaging;

import android.os.Bundle;

public class RemoteMessage {
    private final Bundle extras;

    public RemoteMessage(Bundle extras) {
        this.extras = extras == null ? new Bundle() : extras;
    }

    public String getFrom() {
        return extras.getString("from");
    }

    public Notification getNotification() {
        return extras.containsKey("title") || extras.containsKey("body") ? new Notification() : null;
    }

    public class Notification {
        public String getTitle() {
            return extras.getString("title");
        }

        public String getBody() {
            return extras.getString("body");
        }

        public String getClickAction() {
            return extras.getString("click_action");
        }
    }
}
