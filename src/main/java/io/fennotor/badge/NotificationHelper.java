/*
 * Shows one push notification from a NotificationPayload. showNotification drops payloads with an
 * empty message, then loads the large icon, which is either a rounded remote image or the launcher
 * icon. In that icon callback it builds the notification, picks a channel from the important,
 * quiet-hours and silent flags, registers that channel on Android O and later, and posts it.
 * isQuietHours reads the injected PushHandler, so context and pushSettings must both be set before
 * any call.
 */
package io.fennotor.badge;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import io.fennotor.R;
import io.fennotor.fcm.PushHandler;
import io.fennotor.util.Callback;
import io.fennotor.util.DensityUtils;
import io.fennotor.util.HandlerUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class NotificationHelper {

    /**
     * Injected; supplies resources, the notification service and the image loader's context.
     */
    Context context;

    PushHandler pushSettings;

    /**
     * Builder-style description of one notification; setters return this for chaining, channelId
     * starts as "default" and both flags start false.
     */
    public static class NotificationPayload {
        private int notificationId;
        private String title;
        private String message;
        private String linkUrl;

        private String imageUrl;

        private String channelId = "default";

        private boolean important;
        private boolean silent;

        public NotificationPayload(String messageId, String title, String message, String linkUrl) {
            // The notification id is the string's hashCode, so different ids can collide and
            // replace each other: "Aa" and "BB" both hash to 2112. A null messageId throws here.
            this.notificationId = messageId.hashCode();
            this.title = title;
            this.message = message;
            this.linkUrl = linkUrl;
        }

        public NotificationPayload(int messageId, String title, String message, String linkUrl) {
            this.notificationId = messageId;
            this.title = title;
            this.message = message;
            this.linkUrl = linkUrl;
        }

        public String getChannelId() {
            return channelId;
        }

        public String getMessage() {
            return message;
        }

        public String getTitle() {
            return title;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public int getNotificationId() {
            return notificationId;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public boolean isImportant() {
            return important;
        }

        public boolean isSilent() {
            return silent;
        }

        public NotificationPayload setChannelId(String channelId) {
            this.channelId = channelId;
            return this;
        }

        public NotificationPayload setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public NotificationPayload setImportant(boolean important) {
            this.important = important;
            return this;
        }

        public NotificationPayload setSilent(boolean silent) {
            this.silent = silent;
            return this;
        }
    }

    /**
     * Every call uses request code 1 with FLAG_UPDATE_CURRENT, so notifications whose intents
     * compare equal share one PendingIntent; any exception returns null instead.
     */
    private PendingIntent createPendingIntent(Context context, Intent intent) {
        try {
            return PendingIntent.getActivity(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Hands the large icon to the callback. An empty or null url gives the launcher icon at once,
     * on the calling thread. Otherwise a Glide load is queued on the UI thread with corners
     * rounded by 12 dp converted to pixels, and the bitmap arrives later through
     * NotificationIconTarget.
     */
    private void loadIconBitmap(String url, Callback<Bitmap> callback) {
        if (TextUtils.isEmpty(url)) {
            callback.onResult(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
        } else {

            try {
                HandlerUtils.runOnUiThread(() -> {
                    NotificationIconTarget target = (NotificationIconTarget)
                            com.bumptech.glide.c_2.u(context)
                                    .f()
                                    .I0(url)
                                    .a(com.bumptech.glide.r.h_2.p0(new RoundedCorners((int) DensityUtils.dpToPx(context, 12))))
                                    .x0(new NotificationIconTarget(this, callback));
                });
            } catch (Exception e) {
                // If starting the load throws, the launcher icon is used so the notification still
                // appears.
                callback.onResult(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
            }


        }
    }

    public void cancelNotification(int id) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(id);
    }

    public void cancelAllNotifications() {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
    }

    /**
     * Pattern H gives the hour 0 to 23 in the default time zone. Quiet hours cover hours 0 to 6
     * only while the preference is on: 06:59 counts as quiet, 07:00 does not.
     */
    public boolean isQuietHours() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("H", Locale.getDefault());
        int hourOfDay = Integer.valueOf(dateFormat.format(System.currentTimeMillis()));
        return pushSettings.getQuietHoursPref().get() && hourOfDay >= 0 && hourOfDay < 7;
    }

    public void showNotification(NotificationPayload payload) {

        // Null or empty messages stop here, before any image is loaded.
        if (TextUtils.isEmpty(payload.getMessage())) {
            return;
        }

        loadIconBitmap(payload.getImageUrl(), bitmap -> {
            // Important wins and gives "notice"; otherwise quiet hours or a silent payload give
            // "silence"; otherwise the payload's channelId is used. The channel block below
            // repeats this same order.
            androidx.core.app.NotificationCompat.Builder builder = new androidx.core.app.NotificationCompat.Builder(context,
                    payload.important ? "notice" : (isQuietHours() || payload.isSilent()) ? "silence" : payload.getChannelId());
            builder.setSmallIcon(R.drawable.img_status_logo);
            builder.setLargeIcon(bitmap);
            builder.setBadgeIconType(1);
            builder.setContentTitle(payload.getTitle());
            builder.setContentText(payload.getMessage());
            builder.setTicker(payload.getMessage());

            // From Android O the value is always 2; below O it drops to -2 only during quiet hours
            // or for a silent payload, and the same case skips setDefaults below.
            builder.setPriority((Build.VERSION.SDK_INT >= Build.VERSION_CODES.O || !(isQuietHours() || payload.isSilent())) ? 2 : -2);
            builder.setAutoCancel(true);

            if (!(isQuietHours() || payload.isSilent())) {
                builder.setDefaults(-1);
            }

            // With a link, tapping opens it through ACTION_VIEW; with none, no content intent is
            // set.
            if (!TextUtils.isEmpty(payload.getLinkUrl())) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(payload.getLinkUrl()));
                builder.setContentIntent(createPendingIntent(context, intent));
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                androidx.core.app.NotificationCompat.BigTextStyle builderBigTextStyle = new androidx.core.app.NotificationCompat.BigTextStyle();
                builderBigTextStyle.bigText(payload.getMessage());
                builder.setStyle(builderBigTextStyle);
            }

            builder.build();

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            NotificationChannel notiChannel = null;

            // The channel is registered on every call under the id chosen for the builder. notice
            // and silence get IMPORTANCE_LOW, and the payload's channel gets IMPORTANCE_HIGH.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                if (payload.isImportant()) {
                    notiChannel = new NotificationChannel("notice", "notice", NotificationManager.IMPORTANCE_LOW);
                } else {
                    if (isQuietHours() || payload.isSilent()) {
                        notiChannel = new NotificationChannel("silence", "silence", NotificationManager.IMPORTANCE_LOW);
                    } else {
                        notiChannel = new NotificationChannel(payload.getChannelId(), payload.getChannelId(), NotificationManager.IMPORTANCE_HIGH);
                    }
                }

                notiChannel.enableLights(true);
                notiChannel.setLightColor(Color.BLUE);
                notiChannel.setShowBadge(true);
                notificationManager.createNotificationChannel(notiChannel);
            }


            // All important notifications share one fixed id, so each one replaces the last;
            // others use the payload's id.
            if (payload.isImportant()) {
                notificationManager.notify(-1039690024, builder.build());
            } else {
                notificationManager.notify(payload.getNotificationId(), builder.build());
            }
        });


    }

}
