package io.fennotor.data.noti;

/**
 * The local read flag of one notice, a row of the NoticeInfo table in AppDatabase.
 */
public class NoticeInfo {
    private long noticeId;
    private boolean read;

    public NoticeInfo() {
    }

    public NoticeInfo(long noticeId, boolean read) {
        this.noticeId = noticeId;
        this.read = read;
    }

    public long getNoticeId() {
        return noticeId;
    }

    public void setNoticeId(long noticeId) {
        this.noticeId = noticeId;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }
}
