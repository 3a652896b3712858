/*
 * Reads home, my-page, activity and startup data from CommonApi and hands each result to the
 * stores that keep it locally: feed and my-story repositories, authors, notices, moments, the user
 * session and the liked and read story DAOs. loadReady also keeps local preferences up to date
 * (last launch time, hidden banner ids, image domain) and is the only method that passes a Ready
 * to readySubject. The observe methods derive review mode, update, banner and save-talk interval
 * streams from readySubject and preferences. Banners are paired with the hidden-id set stored in
 * preferences. The fields are assigned from outside after construction, and clearOnLogout is set
 * up once at that point.
 */
package io.fennotor.data.common;

import android.text.TextUtils;

import com.annimon.stream.Collectors;
import d.d.a.i_2;

import g.a.m0.a_2;
import g.a.p;

import io.fennotor.data.Response;
import io.fennotor.data.SessionStore;
import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.moment.MomentAuthor;
import io.fennotor.data.moment.MomentListType;
import io.fennotor.data.moment.MomentRepository;
import io.fennotor.data.noti.NoticeInfo;
import io.fennotor.data.noti.NotiRepository;
import io.fennotor.data.story.feedstory.FeedStoryRepository;
import io.fennotor.data.story.mystory.MyStoryRepository;
import io.fennotor.data.user.AuthToken;
import io.fennotor.data.user.LoginPrefs;
import io.fennotor.data.user.UserRepository;
import io.fennotor.util.VersionChecker;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.ObjectUtils;

public class AppRepository implements HomeRepository, ContentStore {

    /**
     * These collaborators are package-private and are assigned after construction by
     * AppRepositoryMembersInjector; they are null until then, so no method may be called on a bare
     * new AppRepository().
     */
    CommonApi storyApi;
    SessionStore appInfo;
    UserRepository userSession;
    LoginPrefs tokenStore;
    CommonPreferences localPrefs;

    FeedStoryRepository feedStoryRepo;
    MyStoryRepository myStoryRepo;
    AuthorRepository authorRepo;
    NotiRepository noticeRepo;
    MomentRepository momentRepo;
    LikedStoryDao likedStoryDao;
    ReadStoryDao readStoryDao;

    /**
     * Only loadReady passes values to this subject, through its d method;
     * observeSaveTalkCountInterval, observeBanners, observeReview and observeUpdate all read from
     * it.
     */
    private final a_2<Ready> readySubject = a_2.c1();

    /**
     * The home result goes to five steps in this order: feed stories, authors, notice sync against
     * the server id list, authenticated user, and finally the unread notice count.
     */
    public g.a.w<Home> loadHome() {
        return storyApi
                .getHome()
                .D(Response::getResult)
                .u(feedStoryRepo::setHomeStories)
                .u(home -> authorRepo.saveAuthors(home.getAuthorList()))
                .u(home -> syncNotices(home.getNoticeIds()))
                .u(home -> userSession.setAuthenticatedUser(home.authenticatedUser))
                .u(home -> noticeRepo.updateUnreadCount(home.getNotiCount()));
    }

    /**
     * 1. 내 스토리 저장
     * 1. 작성자 저장
     */
    public g.a.w<My> loadMy(long storyGuideId) {
        // storyGuideId is wrapped in a MyRequest. The result replaces the stored my stories and
        // saves authors. The punished flag goes to authorRepo.setRefreshing, and the guide story
        // id and streak day go to notifyDeleted and notifyCreated.
        return storyApi.getMy(new MyRequest(storyGuideId))
                .D(Response::getResult)
                .u(my -> myStoryRepo.replaceStories(my.getMyStoryList()))
                .u(my -> authorRepo.saveAuthors(my.getAuthorList()))
                .u(my -> authorRepo.setRefreshing(my.isPunished()))
                .u(my -> authorRepo.setBanner(my.getBanner()))
                .u(my -> myStoryRepo.notifyDeleted(my.getGuideStoryId()))
                .u(my -> myStoryRepo.notifyCreated(my.getStreakDay()))
                .u(
                        (my) -> {

                            // Each author becomes a MomentAuthor with a value read from
                            // userSession.id(), its own seq, id, name and profile path, and the
                            // page-wide view status and author type. Every entry therefore shares
                            // those two values, and the last two arguments are fixed at false and
                            // 0L.
                            List<MomentAuthor> momentAuthors =
                                    i_2.Y(my.authorList)
                                            .Q(
                                                    (author) -> {
                                                        return new MomentAuthor(
                                                                userSession.id().h(),
                                                                author.getAuthorSeq(),
                                                                author.getAuthorId(),
                                                                author.getAuthorName(),
                                                                author.getAuthorProfilePath(),
                                                                my.getAuthorMomentViewStatus(),
                                                                my.getMomentAuthorType(),
                                                                false,
                                                                0L);
                                                    })
                                            .i0();

                            momentRepo.saveAuthors(momentAuthors, MomentListType.AUTHOR.getId());
                        });
    }

    public g.a.w<MyActivity> loadMyActivity() {
        // Both tables are emptied before the new lists are inserted, so afterwards they hold
        // exactly the server's liked and read lists. If the inserts ran first, the deletes would
        // wipe the fresh rows.
        return storyApi.getMyActivity().D(Response::getResult)
                .u(myActivity -> likedStoryDao.deleteAll())
                .u(myActivity -> readStoryDao.deleteAll())
                .u(myActivity -> likedStoryDao.insertAll(myActivity.getLiked()))
                .u(myActivity -> readStoryDao.insertAll(myActivity.getRead()));
    }

    public g.a.w<Ready> loadReady() {
        // "Don't show again today": banners hidden on an earlier day show again from the first start of a new day.
        if (!io.fennotor.util.MessageDateUtils.isToday(localPrefs.getLastLaunched().get())) localPrefs.getNotBeSeenAgainBannerIds().a();
        // The launch time is stamped after the day check above, so the next call compares against
        // this start and not an older one.
        localPrefs.getLastLaunched().set(System.currentTimeMillis());
        String loginToken;
        // Token precedence: a non-empty login token from tokenStore wins, then a non-empty legacy
        // token from appInfo, otherwise null. For example, if the login token is empty and the
        // legacy token is "abc", the request carries "abc".
        if (!TextUtils.isEmpty(tokenStore.getLoginToken().get())) loginToken = tokenStore.getLoginToken().get();
        else if (!TextUtils.isEmpty(appInfo.getLegacyToken()))
            loginToken = appInfo.getLegacyToken();
        else loginToken = null;

        // Every field except the chosen token is read fresh from appInfo on each call.
        ReadyRequest request =
                new ReadyRequest(
                        appInfo.getRegion(),
                        appInfo.getDeviceId(),
                        loginToken,
                        appInfo.getFcmToken(),
                        appInfo.getPushToken(),
                        appInfo.getUserId(),
                        appInfo.getLanguage(),
                        appInfo.getLocale(),
                        appInfo.getRefreshToken(),
                        1);

        // The Ready result stores the region code, then the auth token through saveAuthToken, then
        // the image domain. readySubject::d is the last step in the chain.
        return storyApi.getReady(request)
                .D(Response::getResult)
                .u(ready -> userSession.setRegionCode(ready.getRegionCode()))
                .u(ready -> saveAuthToken(ready.getAuthToken()))
                .u(ready -> setImageDomain(ready.getImageDomain()))
                .u(readySubject::d);
    }

    /**
     * Reconciles local notice records with the server's id list. For example, local ids {1, 2}
     * with server ids [2, 3] mark 1 as read, save 3 with false and leave 2 untouched. An empty
     * server list marks every local notice as read. The nested search costs local count times
     * server count comparisons.
     */
    private void syncNotices(List<Long> serverNotiIds) {
        // 읽은 알림으로 표시
        for (NoticeInfo noticeInfo : noticeRepo.getNoticeInfos()) {
            boolean alreadyRead = false;
            for (long id : serverNotiIds) {
                if (id == noticeInfo.getNoticeId()) {
                    alreadyRead = true;
                    break;
                }
            }

            // Only notices whose id is absent from the server list reach markAsRead.
            if (!alreadyRead) noticeRepo.markAsRead(noticeInfo.getNoticeId());
        }

        // 데이터베이스에 없는 알림을 추가
        for (long id : serverNotiIds) {
            // A server id that already has a local record is skipped, so repeated calls do not
            // duplicate entries.
            if (noticeRepo.getNoticeInfo(id) == null) {
                noticeRepo.saveNoticeInfo(id, false);
            }
        }
    }

    /**
     * A null token or AuthToken.EMPTY is ignored, which leaves the previously stored token in
     * place.
     */
    private void saveAuthToken(AuthToken authToken) {
        if (authToken != null && !authToken.equals(AuthToken.EMPTY)) {
            userSession.setAuthToken(authToken);
        }
    }

    private void setImageDomain(String s) {
        localPrefs.getImageDomain().set(s);
    }

    /**
     * Copies the stored ids into a new set instead of changing the one that get() returned, then
     * writes it back. The id is stored as a decimal string, for example 42 becomes "42", because
     * observeHiddenIds parses each entry with Long.valueOf.
     */
    public void addHiddenId(long id) {
        Set<String> idSet = new HashSet<>(localPrefs.getNotBeSeenAgainBannerIds().get());
        idSet.add(Long.toString(id));
        localPrefs.getNotBeSeenAgainBannerIds().set(idSet);
    }

    /**
     * Applies BooleanUtils.isFalse to the logout values and runs localPrefs.clearCache as the
     * action. AppRepositoryMembersInjector.initialize calls this after every field has been
     * assigned, because it needs both userSession and localPrefs.
     */
    void clearOnLogout() {
        userSession
                .observeLogout()
                .S(org.apache.commons.lang3.BooleanUtils::isFalse)
                .F0(b -> localPrefs.clearCache());
    }

    /**
     * Writes the same preference that observeReviewMode reads back.
     */
    public void setReviewMode(final boolean value) {
        localPrefs.getSwitchToMyTab().set(value);
    }

    public void removeReadStory(final long story) {
        readStoryDao.deleteByStoryId(story);
    }

    public p<Boolean> observeReviewMode() {
        return localPrefs.getSwitchToMyTab().b();
    }

    public p<Long> observeSaveTalkCountInterval() {
        // Intervals of zero or below are rejected by the predicate.
        return readySubject.n0(Ready::getAuthorSaveTalkCountInterval).S(inv -> inv > 0L);
    }

    public p<List<Banner>> observeBanners() {
        // Banner lists are taken only from a Ready whose update is not required, which is the
        // negation of the test observeUpdate uses.
        p<List<Banner>> bannerObservable =
                readySubject.S(ready -> !isUpdateRequired(ready.getUpdate()))
                        .n0(Ready::getBannerList);

        p<Set<Long>> hiddenBannersObservable = observeHiddenIds();

        return p.r(
                bannerObservable,
                hiddenBannersObservable,
                (bannerList, hiddenBanners) ->
                        i_2.V(bannerList)
                                .x(
                                        item -> {
                                            // A null banner answers true. Any other banner answers
                                            // whether its seq is in the hidden-id set.
                                            if (item != null)
                                                return hiddenBanners.contains(
                                                        item.getBannerSeq());

                                            return true;
                                        })
                                .i0());
    }

    /**
     * Each stored string is parsed with Long.valueOf, so a non-numeric entry would throw
     * NumberFormatException.
     */
    private p<Set<Long>> observeHiddenIds() {
        return localPrefs
                .getNotBeSeenAgainBannerIds()
                .b()
                .n0(
                        hiddenIdSet ->
                                i_2.V(hiddenIdSet)
                                        .Q(Long::valueOf)
                                        .h(Collectors.toSet()));
    }

    public p<Boolean> observeReview() {
        return readySubject.n0(Ready::getReview);
    }

    public p<Ready.Update> observeUpdate() {
        // Uses the same isUpdateRequired test that observeBanners negates.
        return readySubject.n0(Ready::getUpdate).S(this::isUpdateRequired);
    }

    private boolean isUpdateRequired(Ready.Update update) {
        // An update equal to Ready.Update.EMPTY never requires an update. Otherwise the answer is
        // true only when VersionChecker.meetsMinimum returns false for the update's minimum
        // version and appInfo.getUserId(). A null update passes this first check and then throws
        // NullPointerException at getMinimumVersion.
        if (!ObjectUtils.notEqual(update, Ready.Update.EMPTY)) return false;

        return !VersionChecker.meetsMinimum(update.getMinimumVersion(), appInfo.getUserId());
    }
}
