package io.fennotor.fcm;

import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sendbird.android.SendBird;

import dagger.android.AndroidInjection;

import io.fennotor.R;
import io.fennotor.badge.BadgeUpdater;
import io.fennotor.badge.NotificationHelper;
import io.fennotor.data.ImageSpecs;
import io.fennotor.data.UrlConfig;
import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.presentation.push.PowerUtils;
import io.fennotor.presentation.push.PushPopupActivity;

import java.util.Map;

/**
 * Receives the pushes: server pushes (aps alert and badge, meta_info with the link) and SendBird
 * chat pushes (sendbird). Each push first updates the stored badge counts and the icon badge.
 * Then, while a screen of the app is open (someone observes the shared push data), it goes there
 * and shows as the in-app banner (PushDialogFragment); otherwise it shows as a system
 * notification, and a server push also as a popup (PushPopupActivity, screen woken) when popup
 * push is on and it is not quiet hours. Tapping any of them opens the push's link.
 */
public class HolicFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "HolicFcmService";

    /** How long the screen stays on for a popup push. */
    static final long POPUP_WAKE_MILLIS = 10_000L;

    static final String CHANNEL_CHAT = "chat";

    PushHandler pushHandler;
    NotificationHelper notificationHelper;
    EventLiveData<PushData> pushData;

    private final Gson gson = new Gson();

    @Override
    public void onCreate() {
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        PushData data = parsePushData(message.getData());
        if (data == null) {
            Log.d(TAG, "onMessageReceived: not a push of this app " + message.getData());
            return;
        }
        storeBadgeCount(data);
        BadgeUpdater.update(this, pushHandler.getTotalBadgeCount());

        if (isAppOnScreen()) {
            pushData.postEvent(data);
            return;
        }
        NotificationHelper.NotificationPayload payload = createPayload(data, message.getMessageId());
        if (payload != null) {
            notificationHelper.showNotification(payload);
        }
        if (shouldShowPopup(data)) {
            PowerUtils.acquireWakeLock(this, POPUP_WAKE_MILLIS);
            PushPopupActivity.start(this, data);
        }
    }

    /**
     * A new push token: registered with chat for the signed-in chat user, so chat pushes reach
     * this device. Without a chat user it is registered at the next chat sign-in (ChatViewModel).
     */
    @Override
    public void onNewToken(String token) {
        if (TextUtils.isEmpty(token) || SendBird.getCurrentUser() == null) {
            return;
        }
        SendBird.registerPushTokenForCurrentUser(token, (status, e) -> {
            if (e != null) {
                Log.d(TAG, "onNewToken: register failed " + e.getMessage());
            }
        });
    }

    /**
     * Builds the push from the message data. Each value that is a JSON object (aps, meta_info,
     * sendbird) is read as one. Returns null for a message with neither aps nor sendbird data.
     */
    PushData parsePushData(Map<String, String> data) {
        if (data == null || data.isEmpty()) {
            return null;
        }
        JsonObject json = new JsonObject();
        for (Map.Entry<String, String> entry : data.entrySet()) {
            json.add(entry.getKey(), toJson(entry.getValue()));
        }
        PushData pushData;
        try {
            pushData = gson.fromJson(json, PushData.class);
        } catch (RuntimeException e) {
            Log.d(TAG, "parsePushData: " + e.getMessage());
            return null;
        }
        if (pushData == null || (pushData.getAps() == null && pushData.getSendBirdData() == null)) {
            return null;
        }
        return pushData;
    }

    private static JsonElement toJson(String value) {
        String trimmed = value == null ? "" : value.trim();
        if (trimmed.startsWith("{")) {
            try {
                return JsonParser.parseString(trimmed);
            } catch (RuntimeException e) {
                // Not JSON after all: kept as text.
            }
        }
        return gsonPrimitive(value);
    }

    private static JsonElement gsonPrimitive(String value) {
        return value == null ? com.google.gson.JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(value);
    }

    /**
     * A server push carries the badge count of everything but chat; a chat push the user's unread
     * message count.
     */
    private void storeBadgeCount(PushData data) {
        if (data.getAps() != null && data.getAps().hasBadge()) {
            pushHandler.badgeCount().set(data.getAps().getBadge());
        }
        if (data.getSendBirdData() != null && data.getSendBirdData().hasUnreadMessage()) {
            pushHandler.unreadMessageCount().set(data.getSendBirdData().getUnreadMessageCount());
        }
    }

    /**
     * A screen that shows pushes as banners is started.
     */
    private boolean isAppOnScreen() {
        return pushData.asLiveData().hasActiveObservers();
    }

    private boolean shouldShowPopup(PushData data) {
        return data.getSendBirdData() == null
                && data.getMetaInfo() != null
                && data.getAps() != null
                && !TextUtils.isEmpty(data.getAps().getAlert())
                && pushHandler.popupPushPreference().get()
                && !notificationHelper.isQuietHours();
    }

    /**
     * The notification of a push: a server push under its own id with its title (the app name
     * when it has none) and link; a chat push under its channel, so a newer message of the same
     * chat replaces the older one, titled with the sender's name.
     */
    NotificationHelper.NotificationPayload createPayload(PushData data, String messageId) {
        PushSendBirdData chat = data.getSendBirdData();
        if (chat != null) {
            if (TextUtils.isEmpty(chat.getMessage())) {
                return null;
            }
            String channelUrl = chat.getChannel() != null ? chat.getChannel().getChannel_url() : null;
            String senderName = chat.getSender() != null ? chat.getSender().getName() : null;
            String profileUrl = chat.getSender() != null ? chat.getSender().getProfile_url() : null;
            return new NotificationHelper.NotificationPayload(
                    channelUrl != null ? channelUrl : String.valueOf(System.currentTimeMillis()),
                    TextUtils.isEmpty(senderName) ? getString(R.string.common_app_name) : senderName,
                    chat.getMessage(),
                    PushData.makeSendBirdScheme(chat))
                    .setChannelId(CHANNEL_CHAT)
                    .setImageUrl(TextUtils.isEmpty(profileUrl) ? null
                            : UrlConfig.resolveStaticUrlWithType(profileUrl, ImageSpecs.RESIZE_180_180));
        }
        if (data.getAps() == null || TextUtils.isEmpty(data.getAps().getAlert())) {
            return null;
        }
        PushData.MetaInfo metaInfo = data.getMetaInfo();
        String title = metaInfo != null ? metaInfo.getTitle() : null;
        String link = metaInfo != null ? metaInfo.getScheme() : null;
        String profilePath = metaInfo != null ? metaInfo.getSenderProfilePath() : null;
        String id = messageId != null ? messageId : String.valueOf(System.currentTimeMillis());
        return new NotificationHelper.NotificationPayload(id,
                TextUtils.isEmpty(title) ? getString(R.string.common_app_name) : title,
                data.getAps().getAlert(),
                link)
                .setImageUrl(TextUtils.isEmpty(profilePath) ? null
                        : UrlConfig.resolveStaticUrlWithType(profilePath, ImageSpecs.RESIZE_180_180));
    }
}
