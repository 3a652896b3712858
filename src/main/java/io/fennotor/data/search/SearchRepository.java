/*
 * Combines remote calls through SearchApi with three local caches of recently used results and a
 * recent-query store. The SearchType argument picks the author, story or tag cache or endpoint.
 * Cache work is wrapped in callables paired with the RxJava io scheduler. The fields are injected
 * after construction and must be set before any method is called.
 */
package io.fennotor.data.search;

import d.d.a.i_2;

import g.a.f_2;
import io.reactivex.schedulers.Schedulers;
import g.a.p;

import io.fennotor.data.Response;
import io.fennotor.data.search.author.SearchEntityDao;
import io.fennotor.data.search.entities.SearchBaseEntity;

import java.util.List;

import org.apache.commons.lang3.ObjectUtils;

public class SearchRepository {

    /**
     * Package-private so SearchRepositoryMembersInjector can assign them; each stays null until
     * injected.
     */
    SearchApi searchApi;
    RecentQueryDao recentQueryDao;
    SearchEntityDao authorCache;
    SearchEntityDao storyCache;
    SearchEntityDao tagCache;

    // Refreshes an existing entry; when no row was updated, the entry is inserted instead.
    private p<Integer> countFor(SearchEntityDao cacheDatabase, SearchBaseEntity user) {
        return p.e0(() -> {
            int updatedCount = cacheDatabase.updateLastUsed(user);
            // The result is the update's own count, or 1 after an insert that returns a positive
            // value. For example, update 0 then insert 7 gives 1; an insert returning 0 or less
            // leaves 0.
            if (updatedCount == 0) {
                if (cacheDatabase.insert(user) > 0) updatedCount = 1;
            }
            return updatedCount;
        }).K0(Schedulers.io());
    }

    private g.a.w<SearchAuthor> searchAuthorsV2(String query) {
        return searchApi.searchAuthorsV2(new SearchRequest(query)).D(Response::getResult);
    }

    private g.a.w<SearchStory> searchStoriesV2(String query, String filter) {
        return searchApi.searchStoriesV2(new SearchStoryRequest(query, filter)).D(Response::getResult);
    }

    public g.a.w<SearchTag> searchTagsV2(String query) {
        return searchApi.searchTagsV2(new SearchRequest(query)).D(Response::getResult);
    }

    public g.a.w<SuggestQueryListV2> suggestStories(String keyword) {
        // Sends an empty filter, whereas suggestStoriesByQuery passes its queryType as the filter.
        return searchStoriesV2(keyword, "").D(SearchStory::getStoryList).D(SuggestQueryListV2::new);
    }

    public g.a.w<SuggestQueryListV2> suggestStoriesByQuery(String keyword, String queryType) {
        return searchStoriesV2(keyword, queryType).D(SearchStory::getStoryList).D(SuggestQueryListV2::new);
    }

    public g.a.w<SuggestQueryListV2> suggestByType(SearchType type, String query) {
        switch (type) {
            case STORY:
                return searchStoriesV2(query, "")
                        .D(SearchStory::getStoryList)
                        .D(SuggestQueryListV2::new);
            case AUTHOR:
                return searchAuthorsV2(query)
                        .D(SearchAuthor::getAuthorList)
                        .D(SuggestQueryListV2::new);
            case TAG:
                return searchTagsV2(query)
                        .D(SearchTag::getTagList)
                        .D(li -> {
                            // Tags without an id get one derived from their name
                            i_2.Y(li).K(tag -> tag.setTagId(tag.getTagId() == 0 ? tag.getTagName().hashCode() : tag.getTagId()));
                            return li;
                        })
                        .D(SuggestQueryListV2::new);
            default:
                return g.a.w.C(new SuggestQueryListV2());
        }
    }

    /**
     * A null type throws NullPointerException at the switch; the throw after it is reached only by
     * a constant that has no case.
     */
    public p<Integer> countByType(SearchType type, SearchBaseEntity user) {
        switch (type) {
            case STORY:
                return countFor(storyCache, user);
            case AUTHOR:
                return countFor(authorCache, user);
            case TAG:
                return countFor(tagCache, user);
        }
        throw new RuntimeException("no type compatible");
    }

    /**
     * Both handlers given are no-ops, so the result and any failure are dropped and the caller
     * learns nothing. Each log method sends its own fixed numeric code with the arguments.
     */
    public void logAuthorSearch(String queryId, String searchedText) {
        searchApi.logAuthorSearch(new SearchLogAuthorRequest(queryId, 2, searchedText)).L(io.reactivex.internal.functions.Functions.emptyConsumer(), throwable -> {
        });
    }

    public void logStorySearch(String queryId, long queryAuthorSeq) {
        searchApi.logStorySearch(new SearchLogStoryRequest(queryId, 3, queryAuthorSeq)).L(io.reactivex.internal.functions.Functions.emptyConsumer(), throwable -> {
        });
    }

    public void logTagSearch(String queryId, long queryAuthorSeq) {
        searchApi.logTagSearch(new SearchLogTagRequest(queryId, 1, queryAuthorSeq)).L(io.reactivex.internal.functions.Functions.emptyConsumer(), throwable -> {
        });
    }

    @SuppressWarnings("unchecked")
    public <T extends SearchBaseEntity> f_2<List<T>> loadRecent(SearchType type) {
        switch (type) {
            case STORY:
                return f_2.of(storyCache.observeRecent(20));
            case AUTHOR:
                return f_2.of(authorCache.observeRecent(20));
            case TAG:
                return f_2.of(tagCache.observeRecent(20));
        }
        throw new RuntimeException("no type compatible");
    }

    public p<Integer> removeRecentQuery(String query) {
        // The emitted count is the number of rows removed for that exact query text, 0 when it was
        // not stored.
        return p.e0(() -> recentQueryDao.deleteRecentQuery(RecentQuery.newInstance(query))).K0(Schedulers.io());
    }

    /**
     * Despite the name, this deletes every row of the chosen cache and emits deleteAll's result.
     */
    public p<Integer> countAll(SearchType type) {
        switch (type) {
            case STORY:
                return p.e0(() -> storyCache.deleteAll()).K0(Schedulers.io());
            case AUTHOR:
                return p.e0(() -> authorCache.deleteAll()).K0(Schedulers.io());
            case TAG:
                return p.e0(() -> tagCache.deleteAll()).K0(Schedulers.io());
        }
        throw new RuntimeException("no type compatible");
    }

    public g.a.w<SearchAuthor> searchAuthors(String query) {
        return searchApi.searchAuthors(new SearchRequest(query)).D(Response::getResult);
    }

    public g.a.w<SearchRecommendHome> searchRecommendHome() {
        return searchApi.searchRecommendHome(ObjectUtils.NULL).D(Response::getResult);
    }

    public g.a.w<SearchStory> searchRecommendStories(String seq) {
        return searchApi.searchRecommendStories(new SearchRecommendRequest(seq)).D(Response::getResult);
    }
}
