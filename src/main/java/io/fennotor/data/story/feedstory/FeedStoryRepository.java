/*
 * Caches server story lists locally and serves them back. Each load method calls StoryService,
 * takes the result out of the Response, and passes it to a handle* or replace* helper. That helper
 * flags stories as liked or read, passes their ids to statusStore, writes FeedStoryInfo rows to
 * cache under a string list id, and records paging state (allowMore and a last cursor) in
 * listCache. Paged loads read that state back to pick their cursor, so they fetch nothing until
 * list info exists for that id. The getters only read cache by list id, and the like and read
 * setters keep cache, likedStore, readStore and statusStore in step.
 */
package io.fennotor.data.story.feedstory;

import d.d.a.i_2;

import dagger.Lazy;

import g.a.f_2;
import g.a.k_2;
import g.a.w;

import io.fennotor.data.Response;
import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.common.Home;
import io.fennotor.data.common.LikedStoryDao;
import io.fennotor.data.common.LikedStoryMetadata;
import io.fennotor.data.common.ReadStoryDao;
import io.fennotor.data.common.ReadStoryMetadata;
import io.fennotor.data.config.LoggingReferer;
import io.fennotor.data.story.feedtag.FeedTag;
import io.fennotor.data.story.feedtag.FeedTagDao;
import io.fennotor.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class FeedStoryRepository {

    /**
     * Every field stays null until FeedStoryMembersInjector assigns it, and no method here assigns
     * one.
     */
    StoryService apiService;

    StoryCursorCalculator statusStore;

    /**
     * Holds paging state per list id: whether more items may be fetched and the last cursor, both
     * read back by the paged loads.
     */
    FeedStoryListInfoDao listCache;

    Lazy<AuthorRepository> authorProvider;

    /**
     * Holds story membership per list id as FeedStoryInfo(listId, storyId) rows, which every
     * getter reads.
     */
    FeedStoryInfoDao cache;

    ReadStoryDao readStore;

    LikedStoryDao likedStore;

    FeedTagDao tagStore;

    // ================ General Story Lists ================
    public k_2<StoryAllowMoreListPubSeq> loadStoryListByType(int fragmentStoryType) {
        // Codes below 1 return k_2.q() without calling the API or touching any cache.
        if (fragmentStoryType < 1) {
            return k_2.q();
        }

        // A code with no mapping gets the empty string as its key from storyTypeKey or hotKeyFor.
        String listId = storyTypeKey(fragmentStoryType);
        String hotId = hotKeyFor(fragmentStoryType);
        // Cursor 0L with a null tag requests the first untagged page, and handleStoryListWithHot
        // then replaces the rows stored under listId.
        return apiService.fetchGeneralList(new FeedStoryListRequest(fragmentStoryType, 0L, null))
                .S()
                .x(Response::getResult)
                .p(result -> {
                    handleStoryListWithHot(listId, hotId, result);
                    // Tags are stored only for these three types, and with no emptiness check
                    // here, so an empty tag list still reaches storeFeedTags and a null list would
                    // fail in its loop.
                    if (fragmentStoryType == FragmentStoryType.RECOMMENDED.getCode()
                            || fragmentStoryType == FragmentStoryType.BLOG.getCode()
                            || fragmentStoryType == FragmentStoryType.CHAT_STORY.getCode()) {
                        storeFeedTags(fragmentStoryType, result.getPopularTagList());
                    }
                });
    }

    /**
     * Each getter reads one fixed list id, which must match the id the loads write, such as
     * storyTypeKey's "recommend" or hotKeyFor's "chat_story_popular_hot".
     */
    public f_2<List<FeedStory>> recommendStories() {
        return cachedStories("recommend");
    }

    public f_2<List<FeedStory>> trendStories() {
        return cachedStories("trend");
    }

    public f_2<List<FeedStory>> recentStories() {
        return cachedStories("recent");
    }

    public f_2<List<FeedStory>> blogPopularStories() {
        return cachedStories("blog_popular");
    }

    public f_2<List<FeedStory>> chatStoryPopularStories() {
        return cachedStories("chat_story_popular");
    }

    public f_2<List<FeedStory>> chatStoryPopularHotStories() {
        return cachedStories("chat_story_popular_hot");
    }

    /**
     * Tags are stored per type code by storeFeedTags; these two getters read codes 1 and 7.
     */
    public f_2<List<FeedTag>> loadRecommendedTags() {
        return cachedTags(1);
    }

    public f_2<List<FeedTag>> loadBlogTags() {
        return cachedTags(7);
    }

    public k_2<StoryAllowMoreListPubSeq> loadStoryListPaged(int fragmentStoryType) {
        if (fragmentStoryType < 1) {
            return k_2.q();
        }
        String listId = storyTypeKey(fragmentStoryType);

        // Continues a list only when its newest stored info allows more. Its last value becomes
        // the request cursor, and the page goes to replacePubSeqList, which calls insertInfos
        // instead of the replaceInfos used for a first page.
        return listCache.getLatestListInfo(listId)
                .firstElement()
                .filter(FeedStoryListInfo::isAllowMore)
                .map(FeedStoryListInfo::getLast)
                .flatMap(last -> apiService.fetchGeneralList(new FeedStoryListRequest(fragmentStoryType, last, null))
                        .S()
                        .x(Response::getResult))
                .doOnSuccess(result -> replacePubSeqList(listId, result)).to(k_2::of);
    }

    public k_2<StoryAllowMoreListPubSeq> loadTagStoryList(String tag, int fragmentStoryType) {
        if (fragmentStoryType < 1) {
            return k_2.q();
        }
        // The cache id combines type and tag, so tag "cats" with key "recent_tag_story" is stored
        // under "tag_cats_recent_tag_story".
        String listId = tagStoryKey(fragmentStoryType);
        return apiService.fetchGeneralList(new FeedStoryListRequest(fragmentStoryType, 0L, tag))
                .S()
                .x(Response::getResult)
                .p(x -> handlePubSeqList(tagKey(listId, tag), x));
    }

    public k_2<StoryAllowMoreListPubSeq> loadTagStoryListPaged(String tag, int fragmentStoryType) {
        if (fragmentStoryType < 1) {
            return k_2.q();
        }
        // Paging state is read under the same compound id that loadTagStoryList wrote, so this
        // continues that list.
        return loadPagedStories(tagStoryKey(fragmentStoryType), tag,
                last -> apiService.fetchGeneralList(new FeedStoryListRequest(fragmentStoryType, last, tag))
                        .S()
                        .x(Response::getResult));
    }

    public k_2<StoryAllowMoreListPubSeq> loadStoryListByTypeAndTag(int fragmentStoryType, String tag) {
        if (fragmentStoryType < 1) {
            return k_2.q();
        }

        String listId = storyTypeKey(fragmentStoryType);
        String hotId = hotKeyFor(fragmentStoryType);

        return apiService.fetchGeneralList(new FeedStoryListRequest(fragmentStoryType, 0L, tag))
                .S()
                .x(Response::getResult)
                .p(result -> {
                    handleStoryListWithHot(listId, hotId, result);
                    if (fragmentStoryType == FragmentStoryType.RECOMMENDED.getCode()
                            || fragmentStoryType == FragmentStoryType.BLOG.getCode()
                            || fragmentStoryType == FragmentStoryType.CHAT_STORY.getCode()) {
                        List<FeedTag> tags = result.getPopularTagList();
                        // Here storeFeedTags runs only when isNotEmpty passes, so an empty tag
                        // list leaves the stored tags for the type as they were.
                        if (CollectionUtils.isNotEmpty(tags)) {
                            storeFeedTags(fragmentStoryType, tags);
                        }
                    }
                });
    }

    public k_2<StoryAllowMoreListPubSeq> loadTagStoriesPaged(String tag) {
        // Uses the plain "tag_" + tag id, separate from the compound ids built by tagKey, and the
        // tag-list endpoint instead of fetchGeneralList.
        String listId = "tag_" + tag;
        return listCache.getLatestListInfo(listId)
                .firstElement()
                .filter(FeedStoryListInfo::isAllowMore)
                .map(FeedStoryListInfo::getLast)
                .flatMap(last -> apiService.fetchTagList(new StoryListTagRequest(last, tag))
                        .S()
                        .x(Response::getResult))
                .doOnSuccess(result -> replaceTagStoryList(tag, result)).to(k_2::of);
    }

    public k_2<StoryAllowMoreListPubSeq> loadTagStories(String tag) {
        // The first tag page starts from cursor Long.MAX_VALUE, not 0L as general lists do. It is
        // stored under "tag_" + tag, the id loadTagStoriesPaged pages from.
        return apiService.fetchTagList(new StoryListTagRequest(Long.MAX_VALUE, tag))
                .S()
                .x(Response::getResult)
                .p(feedStoryListResponse -> handleTagStoryList(tag, feedStoryListResponse));
    }

    public k_2<StoryAllowMoreListPubSeqTagStory> loadTagStoryBundle(String tag) {
        // One response carries two lists, which handleTagStoryBundle stores under two compound
        // ids.
        return apiService.fetchPopularTagStories(new TagStoryRequest(tag))
                .S()
                .x(Response::getResult)
                .p(result -> handleTagStoryBundle(tag, result));
    }

    public f_2<List<FeedStory>> searchHomeStories() {
        return cachedStories("search_home_story");
    }

    /**
     * Counts cached rows directly and synchronously, without wrapping the result.
     */
    public int searchHomeStoryCount() {
        return cache.countStories("search_home_story");
    }

    /**
     * setSearchHomeStories goes through replaceStoryList (insertInfos, allowMore true), while
     * cacheSearchHomeStories goes through handleHotStoryList (replaceInfos, allowMore false). Both
     * record the current time as last.
     */
    public void setSearchHomeStories(List<FeedStory> stories) {
        replaceStoryList("search_home_story", stories);
    }

    public void cacheSearchHomeStories(List<FeedStory> stories) {
        handleHotStoryList("search_home_story", stories);
    }

    /**
     * Reads the plain "tag_" + tag id that loadTagStories writes; tagStoriesByType reads the
     * compound id instead.
     */
    public f_2<List<FeedStory>> tagStories(String tag) {
        return cachedStories("tag_" + tag);
    }

    public f_2<List<FeedStory>> tagStoriesByType(String tag, int fragmentStoryType) {
        String key = tagStoryKey(fragmentStoryType);
        return cachedStories(tagKey(key, tag));
    }

    /**
     * Stores the main list with its paging state under listId, then the hot list under hotId.
     */
    private void handleStoryListWithHot(String listId, String hotId, StoryAllowMoreListPubSeq response) {
        handlePubSeqList(listId, response);
        handleHotStoryList(hotId, response.getHotStoryList());
    }

    /**
     * Hot lists replace the rows under listKey and are recorded with allowMore false and the
     * current time in milliseconds as last. A paged load on that key therefore fetches nothing
     * until another writer records allowMore true.
     */
    private void handleHotStoryList(String listKey, List<FeedStory> stories) {
        markLikedAndRead(stories);
        statusStore.extractStoryIds(stories);
        cache.replaceInfos(listKey, toStoryInfos(listKey, stories));
        listCache.insertListInfo(buildStoryListInfo(listKey, false, System.currentTimeMillis()));
    }

    /**
     * Progress set here goes to minCursor, while updateStoryPosition sends the same kind of input
     * to maxCursor.
     */
    public void setStoryProgress(long story_id, long pos){
        statusStore.minCursor(story_id, pos);
    }

    private void storeFeedTags(int storyType, List<FeedTag> tags) {
        List<FeedTag> newlist = new ArrayList<FeedTag>();
        for (FeedTag tag : tags) {
            // The new sequence is type * 13 plus the tag name's hash plus the server sequence. For
            // example, type 1, name hash 100 and sequence 5 give 13 + 100 + 5 = 118.
            long newTagSeq = storyType * 13 + tag.getTagName().hashCode() + tag.getPopularTagSeq();
            // The tags are changed in place, so the caller's objects carry the new sequence and
            // type too, and newlist holds those same objects.
            tag.setPopularTagSeq(newTagSeq);
            tag.setType(storyType);
            newlist.add(tag);
        }
        tagStore.replaceByType(storyType, newlist);
    }
// ================ Board ================

    private String boardKey(long boardId) {
        return "board_" + boardId;
    }

    /**
     * Stores the home payload's default story list as the first page of that board's list, under
     * the same id that loadBoardStories uses.
     */
    @Deprecated
    public void setHomeStories(Home home) {
        long boardId = home.getDefaultBoard().getBoardId();
        String listId = boardKey(boardId);
        handlePubSeqList(listId, home.getDefaultStoryList());
    }

    public w<StoryAllowMoreListPubSeq> loadBoardStories(long boardId) {
        // The first board page starts at referer 0L, and the paging info stored by
        // handlePubSeqList lets loadBoardStoriesPaged continue it.
        long referer = 0L;
        String listId = boardKey(boardId);

        return apiService.fetchBoardList(boardId, referer, 50)
                .D(Response::getResult)
                .u(r -> handlePubSeqList(listId, r));
    }

    public k_2<StoryAllowMoreListPubSeq> loadBoardStoriesPaged(long boardId) {
        String listId = boardKey(boardId);

        return listCache.getLatestListInfo(listId)
                .firstElement()
                .filter(FeedStoryListInfo::isAllowMore)
                .map(FeedStoryListInfo::getLast)
                .flatMap(last -> apiService.fetchBoardList(boardId, last, 50)
                        .S()
                        .x(Response::getResult))
                .doOnSuccess(result -> replacePubSeqList(listId, result)).to(k_2::of);
    }

    public f_2<List<FeedStory>> boardStories(long boardId) {
        String listId = boardKey(boardId);
        return cachedStories(listId);
    }

    /**
     * cacheAuthorStories replaces the author's rows and closes the list to paging, while
     * setAuthorStories inserts rows and leaves it open. Both use the id "author_" + authorId.
     */
    public void cacheAuthorStories(String authorId, List<FeedStory> feedStories) {
        String listId = "author_" + authorId;
        handleHotStoryList(listId, feedStories);
    }

    public void setAuthorStories(String authorId, List<FeedStory> feedStories) {
        String listId = "author_" + authorId;
        replaceStoryList(listId, feedStories);
    }

    public f_2<List<FeedStory>> authorStories(String authorId) {
        String listId = "author_" + authorId;
        return cachedStories(listId);
    }
// ================ Followed Stories ================

    public k_2<StoryAllowMoreListPubSeq> loadFollowStories(long userId) {
        // Ids below 1 return k_2.q() without a request.
        if (userId < 1) {
            return k_2.q();
        }

        long referer = 0L;
        String listKey = "follow";

        // Every story gets featured set before caching. The id "follow" is the same one
        // storyTypeKey gives code 5.
        return apiService.fetchFollowList(new FeedStoryFollowListRequest(userId , referer,"NEXT"))
                .S()
                .x(Response::getResult)
                .x(this::markFeaturedStories)
                .p(list -> handlePubSeqList(listKey, list));
    }

    public k_2<StoryAllowMoreListPubSeq> loadFollowStoriesPaged(long userId, long last) {
        String listId = "follow";

        // Unlike the other paged loads, the cursor comes from the caller and not from listCache,
        // and userId is not checked here.
        return apiService.fetchFollowList(new FeedStoryFollowListRequest(userId, last,"NEXT"))
                .S()
                .x(Response::getResult)
                .x(this::markFeaturedStories)
                .p(result -> replacePubSeqList(listId, result));
    }

    public f_2<List<FeedStory>> followStories() {
        return cachedStories("follow");
    }

    public void clearFollowStories() {
        // Only the story rows for "follow" are deleted; its paging info in listCache is left in
        // place.
        cache.deleteByListId("follow");
    }

// ================ Library ================

    public k_2<StoryAllowMoreList> loadMyStories(long userId) {
        String listId = "my";

        return apiService.fetchMyLibrary(new LibraryMyRequest(userId))
                .S()
                .x(Response::getResult)
                .p(result -> handleAllowMoreList(listId, result));
    }

    public f_2<List<FeedStory>> myStories() {
        return cachedStories("my");
    }

    public k_2<StoryAllowMoreList> loadReadStories() {
        // The first page's cursor is the current time in milliseconds. The read, read-later and
        // liked lists all start this way and then page on from the stored last value.
        long ref = System.currentTimeMillis();
        String listId = "read";
        return apiService.fetchReadList(new StoryAllowMoreListRequest(ref))
                .S()
                .x(Response::getResult)
                .p(list -> handleAllowMoreList(listId, list));
    }

    public k_2<StoryAllowMoreList> loadReadStoriesPaged() {
        String listId = "read";
        return listCache.getLatestListInfo(listId)
                .firstElement()
                .filter(FeedStoryListInfo::isAllowMore)
                .map(FeedStoryListInfo::getLast)
                .flatMap(last -> apiService.fetchReadList(new StoryAllowMoreListRequest(last))
                        .S()
                        .x(Response::getResult))
                .doOnSuccess(result -> replaceAllowMoreList(listId, result)).to(k_2::of);
    }

    public f_2<List<FeedStory>> readStories() {
        return cachedStories("read");
    }

    public k_2<StoryAllowMoreList> loadReadTop10Stories() {
        String listId = "read_top_10";
        // Requests 10 stories and replaces the "read_top_10" rows; addReadStatus and
        // removeReadStatus keep this list in step with "read".
        return apiService.fetchReadListByPageSize(new PageSizeStoryListRequest(10L))
                .S()
                .x(Response::getResult)
                .p(result -> handleAllowMoreList(listId, result));
    }

    public f_2<List<FeedStory>> readTop10Stories() {
        return cachedStories("read_top_10");
    }

    public k_2<StoryAllowMoreList> loadReadLaterStories() {
        long ref = System.currentTimeMillis();
        String listId = "read_later";
        return apiService.fetchReadLaterList(new StoryAllowMoreListRequest(ref))
                .S()
                .x(Response::getResult)
                .p(list -> handleAllowMoreList(listId, list));
    }

    public k_2<StoryAllowMoreList> loadReadLaterStoriesPaged() {
        String listId = "read_later";
        return listCache.getLatestListInfo(listId)
                .firstElement()
                .filter(FeedStoryListInfo::isAllowMore)
                .map(FeedStoryListInfo::getLast)
                .flatMap(last -> apiService.fetchReadLaterList(new StoryAllowMoreListRequest(last))
                        .S()
                        .x(Response::getResult))
                .doOnSuccess(result -> replaceAllowMoreList(listId, result)).to(k_2::of);
    }

    public f_2<List<FeedStory>> readLaterStories() {
        return cachedStories("read_later");
    }

    public k_2<StoryAllowMoreList> loadLikedStories() {
        long ref = System.currentTimeMillis();
        String listId = "liked";
        return apiService.fetchLikedList(new StoryAllowMoreListRequest(ref))
                .S()
                .x(Response::getResult)
                .p(list -> handleAllowMoreList(listId, list));
    }

    public k_2<StoryAllowMoreList> loadLikedStoriesPaged() {
        String listId = "liked";
        return listCache.getLatestListInfo(listId)
                .firstElement()
                .filter(FeedStoryListInfo::isAllowMore)
                .map(FeedStoryListInfo::getLast)
                .flatMap(last -> apiService.fetchLikedList(new StoryAllowMoreListRequest(last))
                        .S()
                        .x(Response::getResult))
                .doOnSuccess(result -> replaceAllowMoreList(listId, result)).to(k_2::of);
    }

    public f_2<List<FeedStory>> likedStories() {
        return cachedStories("liked");
    }

    public void addReadStatus(long storyId, LibraryType libraryType) {
        // READ touches both "read" and "read_top_10". Any other LibraryType value has no case in
        // the switch and changes nothing.
        switch (libraryType) {
            case READ_LATER:
                cache.insertInfo(new FeedStoryInfo("read_later", storyId));
                break;
            case READ: {
                cache.insertInfo(new FeedStoryInfo("read", storyId));
                cache.insertInfo(new FeedStoryInfo("read_top_10", storyId));
                break;
            }
        }
    }

    public void removeReadStatus(long storyId, LibraryType libraryType) {
        switch (libraryType) {
            case READ_LATER:
                cache.deleteByListAndStoryId("read_later", storyId);
                break;
            case READ: {
                cache.deleteByListAndStoryId("read", storyId);
                cache.deleteByListAndStoryId("read_top_10", storyId);
                break;
            }
        }
    }

    public w<?> reportStory(long storyId, int reportType, String reportComment) {
        StoryReportRequest request = new StoryReportRequest(storyId, reportType, reportComment);
        // Passes the request straight to the service; nothing is cached.
        return apiService.reportStory(request);
    }

// ================ Story Reactions ================

    public void setStoryLiked(long storyId, boolean liked) {
        // Keeps three stores in step: statusStore, the "liked" list rows and the likedStore
        // metadata, which markLikedAndRead reads to flag stories on later loads.
        statusStore.cursorAfterToggle(storyId, liked);
        if(liked){
            cache.insertInfo(new FeedStoryInfo("liked", storyId));
            likedStore.insert(new LikedStoryMetadata(storyId, System.currentTimeMillis()));
        }
        else{
            cache.deleteByListAndStoryId("liked", storyId);
            likedStore.deleteByStoryId(storyId);
        }
    }

    public void markStoryRead(long storyId) {
        // Records read metadata only; the "read" list rows are changed by addReadStatus, not here.
        statusStore.cursorBeforeToggle(storyId, true);
        readStore.insert(new ReadStoryMetadata(storyId, System.currentTimeMillis()));
    }

    public void updateStoryPosition(long storyId, long pos) {
        statusStore.maxCursor(storyId, pos);
    }

// ================ Helpers ================

    private StoryAllowMoreListPubSeq markFeaturedStories(StoryAllowMoreListPubSeq response) {
        // Passes a setter that marks each story featured, then returns the same response so the
        // call can sit in the chain.
        CollectionUtils.applyFlag(response.getStoryList(), feedStory -> feedStory.featured = true);
        return response;
    }

    /**
     * Used for pages after the first: rows are added with insertInfos, and the list's allowMore
     * and last pub sequence are recorded for the next page.
     */
    private void replacePubSeqList(String listId, StoryAllowMoreListPubSeq response) {
        List<FeedStory> list = response.getStoryList();
        markLikedAndRead(list);

        statusStore.extractStoryIds(list);
        cache.insertInfos(toStoryInfos(listId, list));
        listCache.insertListInfo(buildStoryListInfo(listId, response.isAllowMore(), response.getLastPubSeq()));
    }

    /**
     * Works like replacePubSeqList, but the cursor comes from getLast() of a StoryAllowMoreList.
     */
    private void replaceAllowMoreList(String listId, StoryAllowMoreList response) {
        List<FeedStory> list = response.getStoryList();
        markLikedAndRead(list);

        statusStore.extractStoryIds(list);
        cache.insertInfos(toStoryInfos(listId, list));
        listCache.insertListInfo(buildStoryListInfo(listId, response.isAllowMore(), response.getLast()));
    }

    private void replaceStoryList(String listId, List<FeedStory> stories) {
        markLikedAndRead(stories);

        statusStore.extractStoryIds(stories);
        cache.insertInfos(toStoryInfos(listId, stories));
        // A plain story list has no paging fields, so allowMore is recorded as true with the
        // current time as the cursor.
        listCache.insertListInfo(buildStoryListInfo(listId, true, System.currentTimeMillis()));
    }

    /**
     * Used for first pages: the rows for listId are replaced through replaceInfos, then paging
     * state is recorded.
     */
    private void handlePubSeqList(String listId, StoryAllowMoreListPubSeq response) {
        List<FeedStory> list = response.getStoryList();
        markLikedAndRead(list);

        statusStore.extractStoryIds(list);
        cache.replaceInfos(listId, toStoryInfos(listId, list));
        listCache.insertListInfo(buildStoryListInfo(listId, response.isAllowMore(), response.getLastPubSeq()));
    }

    private void handleAllowMoreList(String listId, StoryAllowMoreList response) {
        List<FeedStory> list = response.getStoryList();
        markLikedAndRead(list);

        statusStore.extractStoryIds(list);
        cache.replaceInfos(listId, toStoryInfos(listId, list));
        listCache.insertListInfo(buildStoryListInfo(listId, response.isAllowMore(), response.getLast()));
    }

    private void replaceTagStoryList(String tag, StoryAllowMoreListPubSeq response) {
        String listId = "tag_" + tag;
        replacePubSeqList(listId, response);
    }

    private void handleTagStoryList(String tag, StoryAllowMoreListPubSeq response) {
        String listId = "tag_" + tag;
        handlePubSeqList(listId, response);
    }

    private void handleTagStoryBundle(String tag, StoryAllowMoreListPubSeqTagStory result) {
        // With tag "cats" the ids are "tag_cats_popular_tag_story" and
        // "tag_cats_recent_tag_story", the same ids loadTagStoryListPaged builds through
        // tagStoryKey for the POPULAR and RECENT codes.
        String popularListId = tagKey("popular_tag_story", tag);
        handlePubSeqList(popularListId, result.getPopularTagStoryList());
        String recentListId = tagKey("recent_tag_story", tag);
        handlePubSeqList(recentListId, result.getRecentTagStoryList());
    }

    /**
     * Only three codes have a hot key. Every other code returns "", so all their hot stories share
     * that one key.
     */
    private String hotKeyFor(int storyTypeStep) {
        if (storyTypeStep == FragmentStoryType.RECOMMENDED.getCode()) {
            return "recommend_hot";
        } else if (storyTypeStep == FragmentStoryType.RECENT.getCode()) {
            return "recent_hot";
        } else if (storyTypeStep == FragmentStoryType.CHAT_STORY.getCode()) {
            return "chat_story_popular_hot";
        }
        return "";
    }

    private FeedStoryListInfo buildStoryListInfo(String listId, boolean allowMore, long last) {
        return new FeedStoryListInfo(listId, allowMore, last);
    }

    /**
     * Maps each story to a FeedStoryInfo that links its id to listId.
     */
    private List<FeedStoryInfo> toStoryInfos(String listId, List<FeedStory> list) {
        return i_2.Y(list)
                .Q(x -> new FeedStoryInfo(listId, x.getStoryId()))
                .i0();
    }

    private f_2<List<FeedTag>> cachedTags(int fragmentStoryType) {
        return f_2.of(tagStore.getTagsByType(fragmentStoryType));
    }

    /**
     * The cache is queried as soon as this is called, before the returned value is used.
     */
    private f_2<List<FeedStory>> cachedStories(String listId) {
        return f_2.of(cache.getStories(listId));
    }

    /**
     * Shared paging path: reads the list info under tagKey(listType, tag), continues only if
     * allowMore is set, passes last to api, and stores the page under the same key.
     */
    private k_2<StoryAllowMoreListPubSeq> loadPagedStories(String listType, String tag, io.reactivex.functions.Function<Long, k_2<StoryAllowMoreListPubSeq>> api) {
        String compoundKey = tagKey(listType, tag);
        return listCache.getLatestListInfo(compoundKey)
                .firstElement()
                .filter(FeedStoryListInfo::isAllowMore)
                .map(FeedStoryListInfo::getLast)
                .flatMap(api::apply)
                .doOnSuccess(r -> replacePubSeqList(compoundKey, r)).to(k_2::of);
    }

    private String storyTypeKey(int fragmentStoryType) {
        // Literal codes are used here. The returned ids match the getters: recommendStories reads
        // "recommend" and followStories reads "follow". Codes such as 2 and 4 have no mapping and
        // return "".
        if (fragmentStoryType == 1) {
            return "recommend";
        } else if (fragmentStoryType == 3) {
            return "recent";
        } else if (fragmentStoryType == 6) {
            return "chat_story_popular";
        } else if (fragmentStoryType == 7) {
            return "blog_popular";
        } else if (fragmentStoryType == 5) {
            return "follow";
        } else if (fragmentStoryType == 8) {
            return "trend";
        }
        return "";
    }

    /**
     * An unmapped code returns "", which gives a compound id such as "tag_cats_".
     */
    private String tagStoryKey(int fragmentStoryType) {
        if (fragmentStoryType == FragmentStoryType.RECOMMENDED.getCode()) {
            return "recommended_tag_story";
        } else if (fragmentStoryType == FragmentStoryType.POPULAR.getCode()) {
            return "popular_tag_story";
        } else if (fragmentStoryType == FragmentStoryType.RECENT.getCode()) {
            return "recent_tag_story";
        }
        return "";
    }

    private String tagKey(String tagKey, String tag) {
        // The parameter order is (key, tag), but the tag comes first in the result:
        // tagKey("recent_tag_story", "cats") gives "tag_cats_recent_tag_story".
        return "tag_" + tag + "_" + tagKey;
    }

    /**
     * Synchronized on the repository. It loads all liked and read metadata and compares every
     * story with every entry, so the cost grows with stories times stored entries. A match sets
     * like or read to true on the story object itself, and no flag is ever cleared here. A null
     * storyList throws NullPointerException at size().
     */
    private synchronized List<FeedStory> markLikedAndRead(List<FeedStory> storyList) {
        List<LikedStoryMetadata> likedlist = likedStore.getAll();
        List<ReadStoryMetadata> readlist = readStore.getAll();

        for(int i = 0; i< storyList.size() ; i++) {
            for (int k = 0; k<likedlist.size(); k++) {
                if (storyList.get(i).getStoryId() == likedlist.get(k).getStoryId()) {
                    FeedStory fs = storyList.get(i);
                    fs.setLike(true);
                    storyList.set(i, fs);
                }
            }
            for (int j = 0; j <readlist.size(); j++) {
                if (storyList.get(i).getStoryId() == readlist.get(j).getStoryId()) {
                    FeedStory fs = storyList.get(i);
                    fs.setRead(true);
                    storyList.set(i, fs);
                }
            }
        }

        return storyList;
    }
}
