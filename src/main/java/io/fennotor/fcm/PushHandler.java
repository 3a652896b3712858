package io.fennotor.fcm;

import android.content.Context;

import d.e.a.a.f_2;

import io.fennotor.data.SharedPrefsStore;

/**
 * The push state kept on the device, in the preference file "push": the icon badge count of
 * server pushes, the unread chat message count, and the push settings that live only on the
 * device (popup push, quiet hours) together with whether a push popup is on screen now.
 * The app icon shows badgeCount + unreadMessageCount.
 */
public class PushHandler extends SharedPrefsStore {

    public PushHandler(Context context) {
        super(context, "push", Context.MODE_PRIVATE);
    }

    /**
     * The badge count of the last server push (its aps badge).
     */
    public f_2<Integer> badgeCount() {
        return preferences.c("badgeCount", 0);
    }

    /**
     * The user's total of unread chat messages, from the last chat push or the chat server.
     */
    public f_2<Integer> unreadMessageCount() {
        return preferences.c("unreadMessageCount", 0);
    }

    /**
     * Whether a push shows as a popup over other apps (with the screen woken) when the app is not
     * open. Off by default.
     */
    public f_2<Boolean> popupPushPreference() {
        return preferences.b("popupPush", false);
    }

    /**
     * Quiet hours: pushes come in without sound or vibration at night.
     */
    public f_2<Boolean> silencePushPreference() {
        return preferences.b("silencePush", false);
    }

    /**
     * True while PushPopupActivity is on screen (between its onStart and onStop).
     */
    public f_2<Boolean> popupShowing() {
        return preferences.b("popupShowing", false);
    }

    public f_2<Boolean> getQuietHoursPref() {
        return silencePushPreference();
    }

    /**
     * The chat part of the badge: the same value as unreadMessageCount.
     */
    public f_2<Integer> getChatUnreadCount() {
        return unreadMessageCount();
    }

    public f_2<Integer> getMutableUnreadCount() {
        return unreadMessageCount();
    }

    /**
     * The part of the badge that is not chat: the same value as badgeCount.
     */
    public f_2<Integer> getOtherUnreadCount() {
        return badgeCount();
    }

    public f_2<Integer> getUnreadCount() {
        return badgeCount();
    }

    /**
     * The count the app icon shows.
     */
    public int getTotalBadgeCount() {
        return badgeCount().get() + unreadMessageCount().get();
    }
}
