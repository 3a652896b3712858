/*
 * Backs a notification list screen: notiListLive holds the entries shown, and the class loads,
 * pages, deletes and follow-toggles them through the injected repositories. A full load goes
 * through applyNotiList, which replaces the list, while loadMore goes through appendNotiList,
 * which adds to it. Both keep the newest page in notiListCache, whose cursor and more-flag decide
 * the next page. subscribeStreams uses the repositories and errorHandler at once, so it must run
 * once after they are set; the factory does this as its last step. Subscriptions are added to
 * disposables, which onCleared disposes.
 */
package io.fennotor.presentation.noti;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import d.d.a.i_2;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import g.a.w;

import io.fennotor.badge.BadgeUpdater;
import io.fennotor.data.author.Author;
import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.follow.FollowRepository;
import io.fennotor.data.follow.FollowTarget;
import io.fennotor.data.noti.Noti;
import io.fennotor.data.noti.NotiFollow;
import io.fennotor.data.noti.NotiList;
import io.fennotor.data.noti.NotiRepository;
import io.fennotor.data.noti.NotiType;
import io.fennotor.data.noti.Notice;
import io.fennotor.data.noti.NoticeInfo;
import io.fennotor.data.noti.User;
import io.fennotor.data.story.StoryMeta;
import io.fennotor.data.story.StoryRepository;
import io.fennotor.error.ErrorHandler;
import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.extension.aac.LoadingState;
import io.fennotor.extension.aac.ObservableValue;
import io.fennotor.fcm.PushData;
import io.fennotor.analytics.Analytics;
import io.fennotor.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class NotiViewModel extends AndroidViewModel {

    NotiRepository notiRepository;
    AuthorRepository authorRepository;
    FollowRepository followRepository;
    StoryRepository storyRepository;
    BadgeUpdater badgeUpdater;
    ErrorHandler errorHandler;

    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Starts disposed so the first loadMore passes its in-flight check. Both refresh and loadMore
     * store their request here, so loadMore is also skipped until a running refresh ends.
     */
    private Disposable loadDisposable = Disposables.disposed();
    /**
     * Starts disposed. follow and unfollow share it, so a follow or unfollow made while another is
     * pending is ignored.
     */
    private Disposable followDisposable = Disposables.disposed();

    private ObservableValue<List<Noti>> notiListLive = new ObservableValue<>(Collections.emptyList());

    private ObservableValue<List<Noti>> hourAgoNotiLive = new ObservableValue<>(Collections.emptyList());

    private ObservableValue<Boolean> loadingLive = new ObservableValue<>();
    private LoadingState sharedEvents = new LoadingState();
    private EventLiveData<Throwable> errors = new EventLiveData<>();

    private ObservableValue<Boolean> refreshingLive = new ObservableValue<>();
    private ObservableValue<Boolean> errorLive = new ObservableValue<>();

    EventLiveData<PushData> pushEvents;

    /**
     * Null until the author stream in subscribeStreams first delivers a value; getAuthor returns
     * it as it is.
     */
    private Author author;

    /**
     * Newest page from either load path. loadMore takes its getLast() cursor and isAllowMore()
     * flag from here, and before any load it is NotiList.EMPTY.
     */
    private NotiList notiListCache = NotiList.EMPTY;
    /**
     * The last entry kept by appendNotiList, used to drop a repeat at the start of the next page.
     * It is reset only in onCleared().
     */
    private Noti lastNoti = Noti.Empty;



    void subscribeStreams() {
        // Follow and unfollow events raised elsewhere flip the flag on matching FOLLOW entries.
        // Their failures go to errorHandler, not to errors.
        disposables.add(followRepository.observeFollowed()
                .G0(r -> updateFollowState(r, true), errorHandler::handle));

        disposables.add(followRepository.observeUnfollowed()
                .G0(r -> updateFollowState(r, false), errorHandler::handle));

        // Reload the list on each change of the unread count
        disposables.add(notiRepository.observeUnreadCount()
                .R()
                .O()
                .G(d -> {
                    // The cursor is three seconds past the clock, so at 1,000,000 ms the request
                    // asks from 1,003,000. sharedEvents shows loading for this request and hides
                    // it in the callback that receives either the list or the error. applyNotiList
                    // replaces the whole list, and refreshingLive is given true further down the
                    // chain.
                    notiRepository.getNotiList(System.currentTimeMillis() + 3000L)
                            .t(c -> sharedEvents.showLoading())
                            .u(this::applyNotiList)
                            .y(l -> w.P(100L, TimeUnit.MILLISECONDS))
                            .s((l, throwable) -> sharedEvents.hideLoading())
                            .u(l -> refreshingLive.b(true))
                            .L(io.reactivex.internal.functions.Functions.emptyConsumer(), e -> {
                                // A failed reload reaches the screen two ways: through errors, and
                                // through errorLive set to true.
                                errors.b(e);
                                errorLive.b(true);
                            });

                }));

        // Keeps the newest author in the author field for getAuthor.
        disposables.add(authorRepository.observeAuthor()
                .G(au -> this.author = au)
                .u0()
        );
    }

    public NotiViewModel(Application application) {
        super(application);
    }

    private void updateFollowState(FollowTarget target, boolean following) {
        // Only entries whose type code equals FOLLOW's are cast to NotiFollow, so the cast holds
        // as long as FOLLOW-coded entries are NotiFollow instances. A match needs both the user
        // seq and the author seq, and entries with no follow user are skipped.
        i_2.Y(notiListLive.f())
                .q(noti -> noti.getNotiType() == NotiType.FOLLOW.getCode())
                .Q(n -> (NotiFollow) n)
                .q(n -> {
                    User user = n.getFollowUser();
                    return user != null && user.getUserSeq() == target.getUserSeq() &&
                            user.getAuthorSeq() == target.getAuthorSeq();
                })
                .K(n -> n.setFollowing(following));

        // The entries are changed in place and no new list is set, so observers are notified
        // explicitly.
        notiListLive.notifyChanged();
    }

    public void loadMore() {
        // Does nothing while a load is pending or when the newest page says no more pages exist.
        if (!loadDisposable.isDisposed() || !notiListCache.isAllowMore())
            return;

        // The next page starts at the previous page's getLast() cursor, and appendNotiList adds it
        // to the shown list.
        disposables.add(loadDisposable = notiRepository.getNotiList(notiListCache.getLast())
                .L(this::appendNotiList, errors));
    }

    public void refresh() {
        // Starts from the current time, so the result replaces the list through applyNotiList.
        // loadingLive receives true and then false from the two callbacks around the request, the
        // second of which runs with either the list or the error.
        disposables.add(loadDisposable = notiRepository.getNotiList(System.currentTimeMillis())
                .t(c -> loadingLive.b(true))
                .s((list, e) -> loadingLive.b(false))
                .L(this::applyNotiList, errors));

    }

    public g.a.k_2<Integer> fetchStoryStyle(long storySeq, String tag) {
        // The story meta is fetched for the current author seq read from
        // observeCurrentAuthorSeq(), together with storySeq and tag. Failures are posted to
        // errors, and the result is mapped to StoryMeta's style.
        return storyRepository.fetchStoryMeta(authorRepository.observeCurrentAuthorSeq().f(), storySeq, tag)
                .S()
                .m(e -> errors.postEvent(e))
                .z(g.a.k_2.q())
                .x(StoryMeta::getStyle);
    }

    private void removeNoti(long notiId) {
        // Works on the list notiListLive holds and changes it in place. A null or empty list is
        // left alone, and notiListLive is given the list again only when some entry had the id.
        List<Noti> list = notiListLive.f();
        if (CollectionUtils.isNotEmpty(list)) {
            if (CollectionUtils.removeIf(list, v1 -> v1.getNotiSeq() == notiId)) {
                notiListLive.b(list);
            }
        }
    }

    /**
     * Builds the shown list in three groups: the ad entry if present, then the notices, then
     * notifications of a known type. For example, a page with an ad, two notices and three
     * notifications, one of them UNKNOWN, yields five entries, with the second notice flagged as
     * last.
     */
    private void applyNotiList(NotiList list) {
        // The page is cached first so that loadMore continues from this page's cursor.
        NotiViewModel.this.notiListCache = list;

        List<Noti> notifications = new ArrayList<>();

        if (list.getAdInfo() != null) {
            list.getAdInfo().setNotiType(NotiType.AD.getCode());
            notifications.add(list.getAdInfo());
        }

        if (CollectionUtils.isNotEmpty(list.getNoticeList())) {

            List<Notice> notices = i_2.Y(list.getNoticeList())
                    .Q(notice -> {
                        notice.setNotiType(NotiType.NOTICE.getCode());
                        // Each notice shows the read state saved from an earlier load and is then
                        // saved as read. A notice seen for the first time keeps its delivered read
                        // flag now and shows as read on the next full load.
                        NoticeInfo info = notiRepository.getNoticeInfo(notice.getId());
                        if (info != null) {
                            notice.setRead(info.isRead());
                        }
                        notiRepository.saveNoticeInfo(notice.getId(), true);
                        return notice;
                    }).i0();
            notices.get(notices.size() - 1).setLast(true);
            notifications.addAll(notices);
        }

        // Entries whose code maps to NotiType.UNKNOWN are left out, here and in appendNotiList.
        notifications.addAll(i_2.Y(list.getNotificationList())
                .q(notice -> NotiType.fromCode(notice.getNotiType()) != NotiType.UNKNOWN)
                .i0());

        notiListLive.b(i_2.V(notifications).i0());

        // Each full load resets the unread count to 0; appendNotiList does not.
        notiRepository.updateUnreadCount(0);
    }

    /**
     * Adds the next page to the shown list. Unlike applyNotiList, it takes only the page's
     * notification list, so ads and notices arrive only through full loads.
     */
    private void appendNotiList(NotiList list) {
        NotiViewModel.this.notiListCache = list;

        // A LinkedHashSet keeps the shown order and puts the new page after it. It also drops any
        // entry already present, as judged by Noti's equals and hashCode.
        Set<Noti> notifications = new LinkedHashSet<>();
        if (CollectionUtils.isNotEmpty(notiListLive.f())) {
            notifications.addAll(notiListLive.f());
        }
        // Skip an entry equal to the last one appended
        notifications.addAll(i_2.Y(list.getNotificationList())
                .q(notice -> NotiType.fromCode(notice.getNotiType()) != NotiType.UNKNOWN)
                .q(notice -> !(notice.getNotiSeq() == lastNoti.getNotiSeq() && notice.getNotiType() == lastNoti.getNotiType()))
                .Q(notice -> {
                    // lastNoti ends as the last entry kept from this page. For example, if one
                    // page ends with seq 50 of type 3 and the next starts with seq 50 of type 3,
                    // that first entry is dropped.
                    lastNoti = notice;
                    return notice;})
                .i0());

        notiListLive.b(i_2.V(notifications).i0());
    }

    public void deleteNoti(long notiId) {
        // The entry is removed locally only after the repository call succeeds. On failure the
        // error goes to errors and the list is unchanged.
        disposables.add(notiRepository.deleteNoti(notiId)
        .L(response -> removeNoti(notiId), errors)
        );
    }

    public void unfollow(NotiFollow data) {
        User user = data.getFollowUser();
        // Entries with no follow user cannot be targeted and are ignored.
        if (user == null)  return;

        if (followDisposable.isDisposed()) {
            // Sends the request for the current author seq. On success the entry's flag is set
            // false in place and observers are notified.
            disposables.add(followDisposable = authorRepository.observeCurrentAuthorSeq()
                    .P()
                    .y(auSeq -> followRepository.unfollow(auSeq, user.getUserSeq(), user.getAuthorSeq()))
                    .L(t -> {
                        data.setFollowing(false);
                        notiListLive.notifyChanged();
                    }, errors));
        }
    }

    public void follow(NotiFollow followData) {
        User user = followData.getFollowUser();
        if (user == null)  return;

        if (followDisposable.isDisposed()) {
            // Works like unfollow but sets the flag true, and also logs the af_user_follow
            // analytics event.
            disposables.add(followDisposable = authorRepository.observeCurrentAuthorSeq()
                    .P()
                    .y(auSeq -> followRepository.follow(auSeq, user.getUserSeq(), user.getAuthorSeq()))
                    .u(t -> Analytics.logEvent(this.getApplication(), "af_user_follow"))
                    .L(t -> {
                                followData.setFollowing(true);
                                notiListLive.notifyChanged();
                            },
                            this.errors));
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Resets lastNoti so its page-join check starts empty, then disposes every subscription in
        // disposables. After that, RxJava disposes anything added to it at once.
        lastNoti = Noti.Empty;
        disposables.dispose();
    }

    public ObservableValue<List<Noti>> getNotiListLive() {
        return notiListLive;
    }

    public ObservableValue<Boolean> getLoadingLive() {
        return loadingLive;
    }

    public EventLiveData<PushData> getPushEvents() {
        return pushEvents;
    }

    public ObservableValue<Boolean> getRefreshingLive() {
        return refreshingLive;
    }

    public EventLiveData<Throwable> getErrors() {
        return errors;
    }

    public LoadingState getSharedEvents() {
        return sharedEvents;
    }

    public ObservableValue<Boolean> getErrorLive() {
        return errorLive;
    }

    public Author getAuthor() {
        return author;
    }
}
