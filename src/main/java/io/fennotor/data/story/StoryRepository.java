package io.fennotor.data.story;

import g.a.f_2;
import g.a.w;

import io.fennotor.data.ReportReason;
import io.fennotor.data.Response;
import io.fennotor.data.common.Affected;
import io.fennotor.data.common.LikedStoryDao;
import io.fennotor.data.common.LikedStoryMetadata;
import io.fennotor.data.common.ReadStoryDao;
import io.fennotor.data.common.ReadStoryMetadata;
import io.fennotor.data.story.feedstory.FeedStory;
import io.fennotor.data.story.feedstory.FeedStoryRepository;
import io.fennotor.data.story.feedstory.LibraryRequest;
import io.fennotor.data.story.feedstory.LibraryType;
import io.fennotor.data.story.feedstory.LikeRequest;
import io.fennotor.data.story.feedstory.StoryCursorCalculator;
import io.fennotor.data.story.mystory.MyStoryRepository;
import io.fennotor.data.story.viewer.StoryViewInfo;
import io.fennotor.data.story.viewer.StoryViewInfoDao;
import io.fennotor.data.userlist.User;
import io.fennotor.data.userlist.UserListInfo;
import io.fennotor.data.userlist.UserListManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * One story as the reader sees it: its StoryMeta (fetched from the server and kept in
 * InMemoryDatabase so every screen showing it updates together), likes, library membership,
 * comment counts, the reading position and the users who liked it. Each action goes to the server
 * first and changes the local copies only once the server accepted it. Fields are set by
 * StoryRepositoryFactory.
 */
public class StoryRepository {

    StoryApi api;
    StoryMetaDao storyMetaDao;
    MyStoryRepository myStoryRepository;
    FeedStoryRepository feedStoryRepository;
    UserListManager userListManager;
    StoryViewInfoDao storyViewInfoDao;
    ReadStoryDao readStoryDao;
    LikedStoryDao likedStoryDao;
    StoryCursorCalculator storyCursorCalculator;

    /**
     * The like request names the liking author; this value lets the server use the signed-in
     * user's current author.
     */
    static final long CURRENT_AUTHOR = -1L;

    // ================ Story meta ================

    /**
     * The stored meta of the story, emitted again whenever it changes; nothing until the story
     * was fetched once.
     */
    public f_2<StoryMeta> observeStory(long storyId) {
        return storyMetaDao.observeStoryMeta(storyId);
    }

    /**
     * The stored meta, or null when the story was never fetched in this run.
     */
    public StoryMeta findCached(long storyId) {
        return storyMetaDao.getStoryMeta(storyId);
    }

    /**
     * The full story info as the author authorSeq sees it; the result replaces the stored meta.
     */
    public w<StoryMeta> fetchStory(long authorSeq, long storyId, String referrer) {
        return api.getStoryInfo(new StoryInfoRequest(authorSeq, storyId, referrer))
                .D(Response::getResult)
                .u(storyMetaDao::insertStoryMeta);
    }

    public w<StoryMeta> refreshStory(long authorSeq, long storyId) {
        return fetchStory(authorSeq, storyId, "");
    }

    /**
     * The story meta alone (no talks); the result replaces the stored meta.
     */
    public w<StoryMeta> fetchStoryMeta(long authorSeq, long storyId, String referrer) {
        return api.getStoryMeta(new StoryMetaRequest(authorSeq, storyId, referrer))
                .D(Response::getResult)
                .u(storyMetaDao::insertStoryMeta);
    }

    public w<StoryMeta> loadStoryMeta(long authorSeq, long storyId) {
        return fetchStoryMeta(authorSeq, storyId, "");
    }

    /**
     * Tells the server an author page was opened from this story (the referrer names from
     * where), and refreshes the story meta with the answer.
     */
    public w<StoryMeta> recordAuthorOpen(long authorSeq, long storyId, String referrer) {
        return fetchStoryMeta(authorSeq, storyId, referrer);
    }

    // ================ Likes ================

    /**
     * Likes or unlikes the story for the author authorSeq. The stored meta, the feed lists, the
     * liked list and the owner's story list follow once the server accepted.
     */
    public w<Response> setLiked(long authorSeq, long storyId, boolean liked) {
        return api.likeStory(new LikeRequest(authorSeq, storyId, liked))
                .u(response -> applyLiked(storyId, liked));
    }

    public w<Response> updateLike(long authorSeq, long storyId, boolean liked) {
        return setLiked(authorSeq, storyId, liked);
    }

    public w<Response> like(long storyId) {
        return setLiked(CURRENT_AUTHOR, storyId, true);
    }

    public w<Response> unlike(long storyId) {
        return setLiked(CURRENT_AUTHOR, storyId, false);
    }

    private void applyLiked(long storyId, boolean liked) {
        StoryMeta meta = storyMetaDao.getStoryMeta(storyId);
        if (meta != null && meta.getLiked() != liked) {
            meta.setLiked(liked);
            meta.setLikeCount(Math.max(0L, meta.getLikeCount() + (liked ? 1 : -1)));
            storyMetaDao.insertStoryMeta(meta);
        }
        feedStoryRepository.setStoryLiked(storyId, liked);
        myStoryRepository.updateLikeCount(storyId, liked);
    }

    /**
     * The first page of users who liked the story; it replaces the stored like list.
     */
    public w<LikeUserAllowMoreList> loadLikeUsers(long authorSeq, long storyId) {
        return api.getLikeList(new LikeListRequest(storyId, 0L))
                .D(Response::getResult)
                .u(list -> userListManager.replaceLikeUsers(storyId, list));
    }

    /**
     * The next page after the stored one, appended to it. When the server said there is no more,
     * the stored state is returned without a request.
     */
    public w<LikeUserAllowMoreList> loadMoreLikeUsers(long authorSeq, long storyId) {
        return w.B(() -> {
                    UserListInfo info = userListManager.likeUserListInfo(storyId).d();
                    return info == null ? new UserListInfo(null, true, 0L) : info;
                })
                .y(info -> {
                    if (!info.isAllowMore()) {
                        return w.C(new LikeUserAllowMoreList());
                    }
                    return api.getLikeList(new LikeListRequest(storyId, info.getLast()))
                            .D(Response::getResult)
                            .u(list -> userListManager.saveLikeUsers(storyId, list));
                });
    }

    public f_2<List<User>> getLikeUsers(long storyId) {
        return userListManager.likeUsers(storyId);
    }

    // ================ Library ================

    /**
     * Adds the story to the read list or the read-later list.
     */
    public w<Response> addToLibrary(long storyId, LibraryType type) {
        return api.addToLibrary(new LibraryRequest(storyId, type.getCode()))
                .u(response -> {
                    feedStoryRepository.addReadStatus(storyId, type);
                    if (type == LibraryType.READ_LATER) {
                        storyMetaDao.updateReadLater(storyId, true);
                    } else {
                        feedStoryRepository.markStoryRead(storyId);
                    }
                });
    }

    public w<Response> updateLibrary(long storyId, LibraryType type) {
        return addToLibrary(storyId, type);
    }

    public w<Response> removeFromLibrary(long storyId, LibraryType type) {
        return api.removeFromLibrary(new LibraryRequest(storyId, type.getCode()))
                .u(response -> {
                    feedStoryRepository.removeReadStatus(storyId, type);
                    if (type == LibraryType.READ_LATER) {
                        storyMetaDao.updateReadLater(storyId, false);
                    } else {
                        readStoryDao.deleteByStoryId(storyId);
                    }
                });
    }

    public w<Response> removeFromReadLater(long storyId) {
        return removeFromLibrary(storyId, LibraryType.READ_LATER);
    }

    public w<Response> markAsUnread(long storyId) {
        return removeFromLibrary(storyId, LibraryType.READ);
    }

    // ================ Reading ================

    /**
     * The story was opened in the viewer: the server counts the read, and the story joins the
     * read list with one more view.
     */
    public w<Response> markViewed(long storyId) {
        return api.markReadFinished(new StoryFooterRequest(storyId))
                .u(response -> {
                    storyMetaDao.incrementViewCount(storyId);
                    myStoryRepository.incrementViewCount(storyId);
                    feedStoryRepository.markStoryRead(storyId);
                    feedStoryRepository.addReadStatus(storyId, LibraryType.READ);
                });
    }

    public w<StoryFooterLists> getFooterLists(long storyId) {
        return api.getStoryFooter(new StoryFooterRequest(storyId))
                .D(Response::getResult);
    }

    /**
     * Marks the stories this device liked or read, so lists from the server show the local state.
     */
    public void prepareStories(List<FeedStory> stories) {
        if (stories == null || stories.isEmpty()) {
            return;
        }
        Set<Long> liked = new HashSet<>();
        for (LikedStoryMetadata metadata : likedStoryDao.getAll()) {
            liked.add(metadata.getStoryId());
        }
        Set<Long> read = new HashSet<>();
        for (ReadStoryMetadata metadata : readStoryDao.getAll()) {
            read.add(metadata.getStoryId());
        }
        for (FeedStory story : stories) {
            if (liked.contains(story.getStoryId())) {
                story.setLike(true);
            }
            if (read.contains(story.getStoryId())) {
                story.setRead(true);
            }
        }
    }

    /**
     * The saved reading position as a list of at most one entry.
     */
    public f_2<List<StoryViewInfo>> getViewInfoList(long storyId) {
        return storyViewInfoDao.selectByStoryId(storyId);
    }

    public void saveLastPosition(long storyId, long position) {
        storyViewInfoDao.insert(new StoryViewInfo(storyId, position));
    }

    // ================ Comments ================

    public w<Long> updateCommentCount(long storyId, long commentCount) {
        return w.B(() -> {
            myStoryRepository.updateCommentCount(storyId, commentCount);
            return storyMetaDao.updateCommentCount(storyId, commentCount);
        });
    }

    public w<Long> decreaseCommentCount(long storyId, long count) {
        return w.B(() -> {
            myStoryRepository.decreaseCommentCount(storyId, count);
            return storyMetaDao.decrementCommentCount(storyId, count);
        });
    }

    /**
     * Marks every stored story of the author (userSeq, authorSeq) as followed or not.
     */
    public void updateFollowing(long userSeq, long authorSeq, boolean following) {
        storyMetaDao.updateFollowing(userSeq, authorSeq, following);
    }

    // ================ Reports and curation ================

    public w<?> report(long storyId) {
        return feedStoryRepository.reportStory(storyId, ReportReason.OTHERS.getCode(), "");
    }

    /**
     * Curation of the popular and recommended lists; the server accepts these from admins only.
     * hide adds the story to the popular list and archive takes it out; show adds it to the
     * recommended list and unarchive takes it out.
     */
    public w<Response> hide(long storyId) {
        return api.includeInPopular(new StoryFooterRequest(storyId));
    }

    public w<Response> archive(long storyId) {
        return api.excludeFromPopular(new StoryFooterRequest(storyId));
    }

    public w<Response> show(long storyId) {
        return api.includeInRecommended(new StoryFooterRequest(storyId));
    }

    public w<Response> unarchive(long storyId) {
        return api.excludeFromRecommended(new StoryFooterRequest(storyId));
    }

    public w<Response> hideStory(long storyId) {
        return hide(storyId);
    }

    /**
     * Hides (published false) or shows again one of the signed-in author's own stories: the
     * publish status goes to the server through MyStoryRepository, and a hidden story also leaves
     * the cached story list of that author, so the author's page drops it at once.
     */
    public w<Affected> hideAuthorStories(String authorId, long storyId, boolean published) {
        return myStoryRepository.updatePublishStatus(storyId, published)
                .y(affected -> published
                        ? w.C(affected)
                        : feedStoryRepository.authorStories(authorId).P()
                                .u(stories -> {
                                    List<FeedStory> kept = new ArrayList<>();
                                    for (FeedStory story : stories) {
                                        if (story.getStoryId() != storyId) kept.add(story);
                                    }
                                    feedStoryRepository.cacheAuthorStories(authorId, kept);
                                })
                                .D(stories -> affected));
    }
}
