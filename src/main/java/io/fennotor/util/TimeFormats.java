package io.fennotor.util;

import android.content.Context;

/**
 * Times shown in the chat screens.
 */
public class TimeFormats {

    private TimeFormats() {
    }

    /** The date and time of a chat message, as the chat shows them. */
    public static String formatMessageTime(Context context, long timestamp) {
        return MessageDateUtils.formatChatDate(context, timestamp) + " " + MessageDateUtils.formatTime(context, timestamp);
    }

    /** When a chat punishment ends; empty when there is no end time. */
    public static String formatEndTime(Context context, Long endTime) {
        if (endTime == null) {
            return "";
        }
        return MessageDateUtils.formatShortDateTime(context, endTime);
    }
}
