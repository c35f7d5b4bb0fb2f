// Stub: the obfuscated name under which this app calls support-compat's NotificationCompat
// (b: BigTextStyle, c: Builder); hands on to it.
package android.support.v4.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public class x {
    public static class b extends NotificationCompat.BigTextStyle {
        public b a(CharSequence text) {
            bigText(text);
            return this;
        }
    }

    public static class c extends NotificationCompat.Builder {
        public c(Context context, String channelId) {
            super(context, channelId);
        }

        public c a(int icon) {
            setSmallIcon(icon);
            return this;
        }

        public c d(int color) {
            setColor(color);
            return this;
        }

        public c a(CharSequence title) {
            setContentTitle(title);
            return this;
        }

        public c b(CharSequence text) {
            setContentText(text);
            return this;
        }

        public c a(b style) {
            setStyle(style);
            return this;
        }

        public c a(boolean autoCancel) {
            setAutoCancel(autoCancel);
            return this;
        }

        public c a(PendingIntent intent) {
            setContentIntent(intent);
            return this;
        }

        public c b(int defaults) {
            setDefaults(defaults);
            return this;
        }

        public Notification b() {
            return build();
        }
    }
}
