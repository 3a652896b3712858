package io.fennotor.data.noti;

import java.util.List;

/**
 * Access to the NoticeInfo table; NoticeDao is the Room implementation that AppDatabase hands out.
 */
public abstract class NoticeInfoStore {

    public abstract void markRead(long noticeId);

    public abstract NoticeInfo getNoticeInfo(long noticeId);

    public abstract List<NoticeInfo> getAllNoticeInfos();

    public abstract List<NoticeInfo> getUnreadNoticeInfos();

    public abstract long insertNoticeInfo(NoticeInfo noticeInfo);
}
