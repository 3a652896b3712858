/*
 * Holds one page of notifications and notices, with a last value, a flag for whether more are
 * allowed, and ad info. Getters are either hand-written or generated by Lombok, and there are no
 * setters, so the fields change only through the constructors.
 */
package io.fennotor.data.noti;

import androidx.annotation.Keep;

import java.util.Collections;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@AllArgsConstructor
@Keep
public class NotiList {
    /**
     * Built by the no-args constructor, so both lists are empty rather than null, last is zero and
     * adInfo is null.
     */
    public static final NotiList EMPTY = new NotiList();

    @Getter
    long last;

    boolean allowMore;

    List<Noti> notificationList = Collections.emptyList();

    List<Notice> noticeList = Collections.emptyList();

    @Getter
    AdInfo adInfo;

    public boolean isAllowMore() {
        return allowMore;
    }

    public List<Noti> getNotificationList() {
        return notificationList;
    }

    public List<Notice> getNoticeList() {
        return noticeList;
    }
}
