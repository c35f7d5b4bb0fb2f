// Stand-in for Firebase's RemoteMessage (obfuscated as d): the extras of the Intent that
// FirebaseMessagingService was started with. a(): sender ("from"); b(): the notification part
// ("title", "body", "click_action"), or null when the extras hold none.
package com.google.firebase.messaging;

import android.os.Bundle;

public class d {
    private final Bundle extras;

    public d(Bundle extras) {
        this.extras = extras == null ? new Bundle() : extras;
    }

    public String a() {
        return extras.getString("from");
    }

    public a b() {
        return extras.containsKey("title") || extras.containsKey("body") ? new a() : null;
    }

    public class a {
        public String a() {
            return extras.getString("title");
        }

        public String b() {
            return extras.getString("body");
        }

        public String c() {
            return extras.getString("click_action");
        }
    }
}
