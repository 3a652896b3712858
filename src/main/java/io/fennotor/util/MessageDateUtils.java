/*
 * Formats message timestamps with default-locale patterns, most taken from string resources, and
 * decides how neighbouring chat messages group in a list. isFirstInGroup and isLastInGroup compare
 * the message at position with the one at position + 1. The check runs isSameGroup, then
 * isSameDay, then isGroupable, which needs the same sender, a gap under a minute and the same
 * clock minute. Day and minute checks format both times in the default time zone and compare the
 * text.
 */
package io.fennotor.util;

import android.content.Context;
import android.text.format.DateFormat;
import android.text.format.DateUtils;

import com.sendbird.android.AdminMessage;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.User;
import com.sendbird.android.UserMessage;

import io.fennotor.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 메시지 및 날짜의 시간 관련 유틸
 *
 * <p>
 *
 * 채팅 메시지들간의 시간값 검사 및 커스텀 포맷으로 생산하는 유틸
 */
public class MessageDateUtils {

    /**
     * 메시지의 그룹 가능 여부
     */
    private static boolean isGroupable(BaseMessage message1, BaseMessage message2) {
        boolean isGroupable = true;
        if (message1 == null || message2 == null) {
            isGroupable = false;
        } else if (message1 instanceof AdminMessage && message2 instanceof AdminMessage) {
            // Two admin messages group without any sender or time check.
            isGroupable = true;
        } else if (message2.getCustomType().equals("broadcast_client")) {
            // A message2 with custom type broadcast_client never groups; getCustomType must return
            // non-null here.
            isGroupable = false;
        } else {
            User sender1 = null;
            User sender2 = null;

            // Only user messages supply a sender; any other type leaves it null and so blocks
            // grouping.
            if (message1 instanceof UserMessage) {
                sender1 = ((UserMessage) message1).getSender();
            }

            if (message2 instanceof UserMessage) {
                sender2 = ((UserMessage) message2).getSender();
            }

            // message1's time minus message2's must also stay under 60000 ms in the same minute,
            // so 12:00:50 and 12:01:10 split despite being 20 s apart.
            if (sender1 == null || sender2 == null || !sender1.getUserId().equals(sender2.getUserId())) {
                isGroupable = false;
            } else if (message1.getCreatedAt() - message2.getCreatedAt() >= 60000L ||
                    getMinute(message1.getCreatedAt()) != getMinute(message2.getCreatedAt())) {
                isGroupable = false;
            }
        }
        return isGroupable;
    }

    /**
     * 해당 시간값를 풀포맷 날짜로 변환
     * @param context 컨텍스트
     * @param timestamp 해당 시간값
     * @return 날짜로 변환된 스트링
     */
    public static String formatFullDate(Context context, long timestamp) {
        // The pattern comes from resources, so each locale's strings decide the layout.
        String format = context.getString(R.string.common_date_format);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.getDefault());
        return simpleDateFormat.format(timestamp);
    }

    public static String formatLocalizedDate(Context context, long timestamp) {
        SimpleDateFormat simpleDateFormat = null;
        // getLanguage gives a code such as ko, which is what Locale.KOREAN turns into as a string,
        // so only Korean gets the fixed dotted pattern.
        if (Locale.getDefault().getLanguage().equals(Locale.KOREAN.toString())) {
            simpleDateFormat = new SimpleDateFormat("yyyy. MM. dd", Locale.getDefault());
        } else {
            String format = context.getString(R.string.common_date_format);
            simpleDateFormat = new SimpleDateFormat(format, Locale.getDefault());
        }

        return simpleDateFormat.format(timestamp);
    }

    /**
     * 해당 시간값을 채팅 시간 형태로 변환
     * @param context 컨텍스트
     * @param timestamp 해당 시간값
     * @return 포맷된 시간값
     */
    public static String formatChatDate(Context context, long timestamp) {
        String format = context.getString(R.string.chat_date_format);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.getDefault());
        return simpleDateFormat.format(timestamp);
    }

    public static String formatMonthDay(Context context, long timestamp) {
        String format = context.getString(R.string.common_month_day_format);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.getDefault());
        return simpleDateFormat.format(timestamp);
    }

    public static String formatShortDateTime(Context context, long timestamp) {

        SimpleDateFormat simpleDateFormat = null;
        // Fixed two-digit-year, dotted date and 24-hour time, regardless of resources or the
        // device's clock setting.
        simpleDateFormat = new SimpleDateFormat("yy.MM.dd HH:mm", Locale.getDefault());

        return simpleDateFormat.format(timestamp);
    }

    /**
     * 시:분 형태로 시간 포맷
     */
    public static String formatTime(Context context, long timestamp) {
        SimpleDateFormat simpleDateFormat;

        // Follows the device's 24-hour setting; 12-hour devices use the resource pattern.
        if (DateFormat.is24HourFormat(context)) {
            String format = "HH:mm";
            simpleDateFormat = new SimpleDateFormat(format, Locale.getDefault());
        } else {
            String format = context.getString(R.string.chat_time_format);
            simpleDateFormat = new SimpleDateFormat(format, Locale.getDefault());
        }

        return simpleDateFormat.format(timestamp);
    }

    /**
     * 해당 시간에서 분만 추출
     */
    private static int getMinute(long timestamp) {
        String format = "m";
        // Yields 0–59 by formatting with pattern m and parsing the text back.
        return Integer.valueOf(new SimpleDateFormat(format, Locale.getDefault()).format(timestamp));
    }

    /**
     * 날짜가 같은지 여부 검사
     */
    private static boolean isSameDay(long timestamp1, long timestamp2) {
        String format = "yyyyMMdd";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.getDefault());
        return simpleDateFormat.format(timestamp1).equals(simpleDateFormat.format(timestamp2));
    }

    /**
     * 같은 메시지 그룹 검사
     */
    private static boolean isSameGroup(BaseMessage message1, BaseMessage message2) {
        boolean isSameGroup = true;
        // message1 must be non-null, since its time is read before grouping is checked.
        if (message2 == null) {
            isSameGroup = false;
        } else if (!isSameDay(message1.getCreatedAt(), message2.getCreatedAt())) {
            isSameGroup = false;
        } else {
            isSameGroup = isGroupable(message1, message2);
        }
        return isSameGroup;
    }

    /**
     * 해당 메시지가 다음 위치의 메시지와 같은 그룹으로 묶이는지 판별 (목록이 없거나 메시지 ID가 0이면 true)
     */
    public static boolean isFirstInGroup(List<BaseMessage> messageList, BaseMessage message, int position) {
        // A message at the last position has no next message, so the result is false there.
        if (messageList == null || message.getMessageId() == 0) {
            return true;
        }
        BaseMessage polledMessage = position < messageList.size() - 1 ? messageList.get(position + 1) : null;
        return isSameGroup(message, polledMessage);
    }

    /**
     * 한 날짜가 아닌지 검사
     */
    private static boolean isDifferentDay(BaseMessage message1, BaseMessage message2) {
        if (message2 != null) {
            return !isSameDay(message1.getCreatedAt(), message2.getCreatedAt());
        } else {
            // A missing neighbour counts as the same day; isLastInGroup handles the list end by
            // index.
            return false;
        }
    }

    /**
     * 다음 위치의 메시지와 날짜가 다르거나 목록의 마지막 메시지인지 판별
     */
    public static boolean isLastInGroup(List<BaseMessage> messageList, BaseMessage message, int position) {
        if (messageList == null) {
            return false;
        }
        BaseMessage polledMessage = (position < messageList.size() - 1 ? messageList.get(position + 1) : null);
        // True at a day change or at the final index: with size 5, position 4 is always last.
        return isDifferentDay(message, polledMessage) || (position == messageList.size() - 1);
    }

    /**
     * 올해 여부 검사
     */
    public static boolean isThisYear(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        Calendar targetCalendar = Calendar.getInstance();
        targetCalendar.setTimeInMillis(timestamp);

        // Only the year fields are compared, both taken in the default time zone.
        return targetCalendar.get(Calendar.YEAR) == calendar.get(Calendar.YEAR);
    }

    /**
     * 오늘 여부 검사
     */
    public static boolean isToday(long timestamp) {
        String format = "yyyyMMdd";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.getDefault());
        // Both sides use the same pattern and zone, so only the calendar day matters, not the
        // time.
        return simpleDateFormat.format(timestamp).equals(simpleDateFormat.format(System.currentTimeMillis()));
    }

    /**
     * 어제 여부 검사
     */
    public static boolean isYesterday(long timestamp) {
        // Adding a day and asking whether the result is today is true exactly when the time falls
        // on yesterday's calendar day.
        return android.text.format.DateUtils.isToday(timestamp + DateUtils.DAY_IN_MILLIS);
    }
}
