/*
 * Supplies the one-tag variant of BaseFeedViewModel. setTagName pushes a tag into tagRelay. The
 * live story list switches to a new tag's stories each time a new tag arrives. The first-page and
 * previous-page fetches each take one tag from the relay and then call the matching repository
 * method for that tag. The remaining overrides supply the author/date display mode, the
 * empty-state text and the menu options.
 */
package io.fennotor.presentation.feed;

import android.app.Application;

import g.a.f_2;
import g.a.k_2;

import io.fennotor.R;
import io.fennotor.data.story.feedstory.FeedStory;
import io.fennotor.data.story.feedstory.StoryAllowMoreListPubSeq;
import io.fennotor.presentation.feedstorymenu.FeedMenuOptions;

import java.util.List;

/**
 * The stories of one tag, newest first. The tag is set by the FeedFragment that shows it, and
 * every list and fetch follows the latest tag.
 */
public class TagFeedViewModel extends BaseFeedViewModel {

    /**
     * Every list and fetch in this class reads its tag from here; setTagName is the only method
     * that writes to it.
     */
    private final g.a.m0.a_2<String> tagRelay = g.a.m0.a_2.c1();

    public TagFeedViewModel(Application application) {
        super(application);
    }

    /**
     * A repeated tag changes nothing.
     */
    public void setTagName(String tagName) {
        // Compared with the relay's getValue so that setting "cats" twice in a row pushes only
        // once, and a null tag is ignored.
        String current = tagRelay.getValue();
        if (tagName != null && !tagName.equals(current)) {
            tagRelay.onNext(tagName);
        }
    }

    @Override
    protected FeedStoryItem.AuthorDisplayMode getStoryType() {
        return FeedStoryItem.AuthorDisplayMode.AUTHOR_AND_RELATIVE_DATETIME;
    }

    @Override
    protected f_2<List<FeedStory>> loadStories() {
        // switchMap drops the previous tag's stream when a new tag comes in, so a list for "cats"
        // stops as soon as "dogs" is set; LATEST keeps only the newest tag when the consumer falls
        // behind.
        return f_2.of(tagRelay.toFlowable(io.reactivex.BackpressureStrategy.LATEST)
                .switchMap(tag -> storyRepository.tagStories(tag)));
    }

    @Override
    protected k_2<StoryAllowMoreListPubSeq> loadFirstPage() {
        // firstElement takes a single tag and completes, so a tag change during the fetch does not
        // redirect it.
        return k_2.of(tagRelay.firstElement().flatMap(tag -> storyRepository.loadTagStories(tag)));
    }

    @Override
    protected k_2<StoryAllowMoreListPubSeq> loadPreviousPage() {
        // Same single-tag pattern as the first page, but with the paged tag fetch.
        return k_2.of(tagRelay.firstElement().flatMap(tag -> storyRepository.loadTagStoriesPaged(tag)));
    }

    @Override
    protected EmptyFeedItem buildEmptyStateItem() {
        // Empty-state text from the tag_no_stories string resource.
        return new EmptyFeedItem(getContext().getString(R.string.tag_no_stories), -1);
    }

    @Override
    public FeedMenuOptions getMenuOptions() {
        // Turns on add-to-read-later and report; options not set here are left to the builder's
        // defaults.
        return FeedMenuOptions.builder()
                .showAddToReadLater(true)
                .showReport(true)
                .build();
    }
}
