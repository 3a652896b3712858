/*
 * Follow feed built on the base paging flow. Both the first page and refresh use
 * fetchFollowStories, while the next page uses fetchMoreFollowStories. observeFollowState sets
 * shouldRefresh from the author-id stream and from a combination of story count and following
 * count. Whenever items becomes active and the flag is set, it runs refresh once and clears the
 * flag.
 */
package io.fennotor.presentation.feed;

import android.app.Application;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.fennotor.R;
import io.fennotor.data.author.Author;
import io.fennotor.data.story.feedstory.FeedStory;
import io.fennotor.data.story.feedstory.StoryAllowMoreListPubSeq;
import io.fennotor.presentation.feedstorymenu.FeedMenuOptions;

import java.util.List;

public class FeedViewModelFollow extends FeedViewModelAllowMore {

    /**
     * Pending-refresh flag. Consumers in observeFollowState set it, and it is cleared right after
     * refresh runs.
     */
    private boolean shouldRefresh = false;

    public FeedViewModelFollow(Application application) {
        super(application);
    }

    void observeFollowState() {


        // The consumer here sets a pending refresh when the author-id stream delivers.
        disposables.add(authorRepository.getMyAuthorId()
                .d().d(1L).d((Consumer<Long>) l->shouldRefresh=true));

        // The combining function is true only when the story count is 0 and the following count is
        // above 0. For example, 0 stories while following 3 authors gives true, so a refresh is
        // pending.
        disposables.add(

                Flowable.a(feedStoryRepository.getFollowStories().map(List::size).a((Predicate<Integer>) integer -> integer == 0)
                        .map(integer -> integer == 0)
                        , authorRepository.getMyAuthor()
                                .map(Author::getFollowingCount)
                                .a((Predicate<Long>) l->l>0).map(l->l>0)

                        , (Boolean b1, Boolean b2)->
                                b1&&b2

                )
                        .d(1L).d((Consumer<Boolean>) b1->shouldRefresh=b1));

        // run a pending refresh once the list becomes active
        disposables.add(getItems().activeChanges()
                .a((Predicate<Boolean>) Boolean::booleanValue)
                .d((Consumer<Boolean>) b1->{

                    // The flag is cleared after refresh, so the next activation refreshes again
                    // only if a consumer sets it.
                    if(shouldRefresh) {

                        refresh();
                        shouldRefresh=false;
                    }
                }));


    }

    @Override
    protected Flowable<List<FeedStory>> loadStories() {
        return feedStoryRepository.getFollowStories();
    }

    @Override
    protected Maybe<StoryAllowMoreListPubSeq> firstPageSource() {
        // The first page and refresh use the same fetch.
        return feedStoryRepository.fetchFollowStories();
    }

    @Override
    protected Maybe<StoryAllowMoreListPubSeq> nextPageSource() {
        return feedStoryRepository.fetchMoreFollowStories();
    }

    @Override
    protected Maybe<StoryAllowMoreListPubSeq> refreshSource() {
        return feedStoryRepository.fetchFollowStories();
    }


    @Override
    protected FeedStoryItem.DateDisplayMode getHeaderStyle() {
        // Rows show the author and a relative date.
        return FeedStoryItem.DateDisplayMode.AUTHOR_AND_RELATIVE_DATETIME;
    }

    @Override
    public FeedMenuOptions getMenuOptions() {
        return FeedMenuOptions.builder().addToReadLater(true).share(true).build();
    }

    @Override
    protected EmptyFeedItem createEmptyItem() {
        // Uses the following-specific empty text with height -1, as in the base placeholder.
        return new EmptyFeedItem(getApplication().getString(R.string.following_empty), -1);
    }


    @Override
    public boolean isPersonalFeed() {
        return false;
    }

    @Override
    public boolean isRefreshable() {
        return true;
    }

    @Override
    public boolean isPaginated() {
        return true;
    }
}
