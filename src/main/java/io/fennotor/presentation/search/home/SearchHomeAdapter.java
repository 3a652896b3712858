/*
 * Creates and binds the four search-home row kinds handled here. The holder class is picked from
 * the SearchHomeViewType whose ordinal is the view type. When each holder is created, its click
 * sources are handed to adapter-level fields, so the fragment reads clicks for every row of a kind
 * through one getter. Tag-story rows also share pageIndex: page values emitted by the holder are
 * written into it, and each bind passes the current value back into the holder.
 */
package io.fennotor.presentation.search.home;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.util.Pair;

import com.bumptech.glide.RequestManager;

import g.a.m0.b_2;

import io.fennotor.data.tag.RecommendTag;
import io.fennotor.extension.aac.ObservableValue;
import io.fennotor.presentation.common.base.BaseAdapter;
import io.fennotor.presentation.feed.FeedStoryItem;
import io.fennotor.presentation.search.home.recommendtag.RecommendTagItem;
import io.fennotor.presentation.search.home.recommendtag.SearchHomeRecommendTagViewHolder;
import io.fennotor.presentation.search.home.story.SearchHomeFirstStoryItem;
import io.fennotor.presentation.search.home.story.SearchHomeStoryFirstViewHolder;
import io.fennotor.presentation.search.home.story.SearchHomeStoryItem;
import io.fennotor.presentation.search.home.story.SearchHomeStoryViewHolder;
import io.fennotor.presentation.search.home.tagstory.SearchHomeTagStoryViewHolder;
import io.fennotor.presentation.search.home.tagstory.SearchTagStoryData;

public class SearchHomeAdapter extends BaseAdapter<SearchHomeViewType, RecyclerView.ViewHolder> {

    /**
     * Fed by the tag-click source of every recommend-tag holder created in onCreateViewHolder.
     * Each item pairs the holder with the clicked tag, so a listener can check the holder's
     * current view type before acting.
     */
    private b_2<Pair<SearchHomeRecommendTagViewHolder, RecommendTag>> recommendTagClicks = b_2.c1();

    /**
     * The three first-story fields are fed from the holder's content, more and user click sources,
     * in that order. The one named firstStoryLongClicks is the one connected to getUserClicks.
     */
    private b_2<Pair<SearchHomeStoryFirstViewHolder, FeedStoryItem>> firstStoryTopClicks = b_2.c1();
    private b_2<Pair<SearchHomeStoryFirstViewHolder, FeedStoryItem>> firstStoryMenuClicks = b_2.c1();
    private b_2<Pair<SearchHomeStoryFirstViewHolder, FeedStoryItem>> firstStoryLongClicks = b_2.c1();

    /**
     * storyClicks is fed from content clicks, storyLongClicks from more clicks and storyMenuClicks
     * from user clicks. Their items carry only the holder, so a listener has to find the row
     * through the holder's adapter position.
     */
    private b_2<SearchHomeStoryViewHolder> storyClicks = b_2.c1();
    private b_2<SearchHomeStoryViewHolder> storyLongClicks = b_2.c1();
    private b_2<SearchHomeStoryViewHolder> storyMenuClicks = b_2.c1();

    private RequestManager glideRequests;
    private FragmentManager fragmentManager;

    /**
     * Page of the tag-story row, starting at 0. It is written by the tag-story holder's page
     * source and by setPageIndex, and read on every tag-story bind.
     */
    private ObservableValue<Integer> pageIndex = new ObservableValue<>(0);


    /**
     * glideRequests is passed to every bind; fragmentManager goes only to tag-story rows.
     */
    SearchHomeAdapter(RequestManager glideRequests, FragmentManager fragmentManager) {
        this.glideRequests = glideRequests;
        this.fragmentManager = fragmentManager;
    }

    public b_2<SearchHomeStoryViewHolder> getStoryMenuClicks() {
        return storyMenuClicks;
    }

    public b_2<SearchHomeStoryViewHolder> getStoryClicks() {
        return storyClicks;
    }

    public b_2<SearchHomeStoryViewHolder> getStoryLongClicks() {
        return storyLongClicks;
    }

    public b_2<Pair<SearchHomeStoryFirstViewHolder, FeedStoryItem>> getFirstStoryLongClicks() {
        return firstStoryLongClicks;
    }

    public b_2<Pair<SearchHomeStoryFirstViewHolder, FeedStoryItem>> getFirstStoryTopClicks() {
        return firstStoryTopClicks;
    }

    public b_2<Pair<SearchHomeStoryFirstViewHolder, FeedStoryItem>> getFirstStoryMenuClicks() {
        return firstStoryMenuClicks;
    }

    public b_2<Pair<SearchHomeRecommendTagViewHolder, RecommendTag>> getRecommendTagClicks() {
        return recommendTagClicks;
    }

    public ObservableValue<Integer> getPageIndex() {
        return pageIndex;
    }

    /**
     * Package-private. The fragment calls it with 0 on refresh and on state restore, and with the
     * value kept in MainTabViewModel.
     */
    void setPageIndex(int index) {
        pageIndex.setValue(index);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The int from g must be a SearchHomeViewType ordinal, because values()[viewType] throws
        // ArrayIndexOutOfBoundsException otherwise. The casts below assume the holder was created
        // for that same type.
        int viewType = g(position);
        SearchHomeViewType type = SearchHomeViewType.values()[viewType];
        switch (type) {
            case TAG_STORY:
                ((SearchHomeTagStoryViewHolder) holder)
                        .bind(glideRequests, (SearchTagStoryData) getItem(position), fragmentManager, position, pageIndex.getValue());
                break;
            case RECOMMEND_TAG:
                ((SearchHomeRecommendTagViewHolder) holder).bind(glideRequests, (RecommendTagItem) getItem(position));
                break;
            case FIRST_STORY:
                ((SearchHomeStoryFirstViewHolder) holder).bind(glideRequests, (SearchHomeFirstStoryItem) getItem(position));
                break;
            case STORY:
                ((SearchHomeStoryViewHolder) holder).bind(glideRequests, ((SearchHomeStoryItem) getItem(position)).getFeedItem());
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the ordinal reported for a position, so the same enum lookup as in binding
        // applies.
        SearchHomeViewType type = SearchHomeViewType.values()[viewType];
        switch (type) {
            case TAG_STORY:
                SearchHomeTagStoryViewHolder holder = SearchHomeTagStoryViewHolder.create(parent);
                // Every page value this holder emits overwrites the shared pageIndex, which the
                // fragment forwards to MainTabViewModel.
                holder.getPageSubject().F0(it -> pageIndex.setValue(it));
                return holder;
            case RECOMMEND_TAG:
                SearchHomeRecommendTagViewHolder tagViewHolder = SearchHomeRecommendTagViewHolder.create(parent);
                // Every tag holder created feeds the same recommendTagClicks field, so one
                // listener in the fragment covers all tag rows.
                tagViewHolder.getTagClicks().subscribe(recommendTagClicks);
                return tagViewHolder;
            case FIRST_STORY:
                SearchHomeStoryFirstViewHolder firstStoryViewHolder = SearchHomeStoryFirstViewHolder.create(parent);
                // Content, more and user clicks go to the top, menu and long fields respectively.
                // Changing this mapping changes which action the fragment runs.
                firstStoryViewHolder.getContentClicks().e(firstStoryTopClicks);
                firstStoryViewHolder.getMoreClicks().e(firstStoryMenuClicks);
                firstStoryViewHolder.getUserClicks().e(firstStoryLongClicks);
                return firstStoryViewHolder;
            case STORY:
                SearchHomeStoryViewHolder storyViewHolder = SearchHomeStoryViewHolder.create(parent);
                // Here more clicks reach storyLongClicks and user clicks reach storyMenuClicks.
                // The fragment shows the menu dialog for the former and opens the viewer for the
                // latter.
                storyViewHolder.getContentClicks().e(storyClicks);
                storyViewHolder.getMoreClicks().e(storyLongClicks);
                storyViewHolder.getUserClicks().e(storyMenuClicks);
                return storyViewHolder;
            default:
                return null;
        }
    }

}
