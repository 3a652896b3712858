// Stand-in for androidx.core.app.NotificationCompat (obfuscated name androidx.core.app.h_2); it is the real one, with
// its Builder (d_2) and BigTextStyle (c_2) under their obfuscated names.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

public class h_2 extends NotificationCompat {

    /** NotificationCompat.BigTextStyle */
    public static class c_2 extends NotificationCompat.BigTextStyle {

        /** bigText */
        public c_2 g(CharSequence text) {
            bigText(text);
            return this;
        }
    }

    /** NotificationCompat.Builder */
    public static class d_2 extends NotificationCompat.Builder {

        public d_2(Context context, String channelId) {
            super(context, channelId);
        }

        /** build */
        public Notification b() {
            return build();
        }

        /** setAutoCancel */
        public d_2 f(boolean autoCancel) {
            setAutoCancel(autoCancel);
            return this;
        }

        /** setBadgeIconType */
        public d_2 g(int icon) {
            setBadgeIconType(icon);
            return this;
        }

        /** setContentIntent */
        public d_2 j(PendingIntent intent) {
            setContentIntent(intent);
            return this;
        }

        /** setContentText */
        public d_2 k(CharSequence text) {
            setContentText(text);
            return this;
        }

        /** setContentTitle */
        public d_2 l(CharSequence title) {
            setContentTitle(title);
            return this;
        }

        /** setDefaults */
        public d_2 m(int defaults) {
            setDefaults(defaults);
            return this;
        }

        /** setLargeIcon */
        public d_2 p(Bitmap icon) {
            setLargeIcon(icon);
            return this;
        }

        /** setPriority */
        public d_2 t(int priority) {
            setPriority(priority);
            return this;
        }

        /** setSmallIcon */
        public d_2 v(int icon) {
            setSmallIcon(icon);
            return this;
        }

        /** setStyle */
        public d_2 x(NotificationCompat.Style style) {
            setStyle(style);
            return this;
        }

        /** setTicker */
        public d_2 y(CharSequence tickerText) {
            setTicker(tickerText);
            return this;
        }
    }
}
