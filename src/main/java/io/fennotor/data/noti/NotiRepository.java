package io.fennotor.data.noti;

import g.a.m0.a_2;
import g.a.w;

import io.fennotor.data.Response;
import io.fennotor.data.user.UserRepository;

import java.util.List;

/**
 * The notification list from the server, the unread count shown on the tab badge, and the local
 * read flags of notices. Fields are set by NotiRepositoryFactory before initialize runs.
 */
public class NotiRepository {

    NotiApi api;
    UserRepository userRepository;
    NoticeInfoStore noticeInfoStore;

    /**
     * The unread count last reported by home or reset by the notification screen; 0 until then.
     */
    private final a_2<Integer> unreadCount = a_2.d1(0);

    /**
     * A logout clears the badge, so the next account does not start with the old count.
     */
    void initialize() {
        userRepository.loginState()
                .S(org.apache.commons.lang3.BooleanUtils::isFalse)
                .F0(loggedOut -> unreadCount.d(0));
    }

    /**
     * One page of notifications older than last. The server answers notices together with the
     * list, which is why notice is always asked for.
     */
    public w<NotiList> getNotiList(long last) {
        return api.getNotiList(new NotiListRequest(last, true))
                .D(Response::getResult);
    }

    public w<Response> deleteNoti(long notiSeq) {
        return api.deleteNoti(new NotiDeleteRequest(notiSeq));
    }

    public void updateUnreadCount(int count) {
        unreadCount.d(count);
    }

    /**
     * The current unread count: the last value given to updateUnreadCount.
     */
    public w<Integer> observeUnreadCount() {
        return w.of(unreadCount.firstOrError());
    }

    public List<NoticeInfo> getNoticeInfos() {
        return noticeInfoStore.getAllNoticeInfos();
    }

    public NoticeInfo getNoticeInfo(long noticeId) {
        return noticeInfoStore.getNoticeInfo(noticeId);
    }

    public void saveNoticeInfo(long noticeId, boolean read) {
        noticeInfoStore.insertNoticeInfo(new NoticeInfo(noticeId, read));
    }

    public void markAsRead(long noticeId) {
        noticeInfoStore.markRead(noticeId);
    }
}
