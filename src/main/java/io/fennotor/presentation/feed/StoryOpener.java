package io.fennotor.presentation.feed;

import android.content.Context;
import android.content.Intent;

import io.fennotor.data.story.StoryType;
import io.fennotor.data.story.feedstory.FeedStory;
import io.fennotor.presentation.media.MediaInfiniteActivity;
import io.fennotor.presentation.viewer.TalkViewerActivity;

/**
 * Opens the viewer that fits a story of the feeds: the image or video viewer for media stories,
 * the talk viewer (chat or blog) for the others.
 */
public final class StoryOpener {

    private StoryOpener() {
    }

    public static void open(Context context, FeedStory story) {
        if (story.isImageType()) {
            MediaInfiniteActivity.startWithFlags(context, story.getStoryId(), StoryType.IMAGE.getValue(),
                    Intent.FLAG_ACTIVITY_SINGLE_TOP);
        } else if (story.isVideoType()) {
            MediaInfiniteActivity.Companion.startWithCover(context, story.getStoryId(), StoryType.VIDEO.getValue(),
                    story.getCoverWidth(), story.getCoverHeight(), story.getCoverPath(), Intent.FLAG_ACTIVITY_SINGLE_TOP);
        } else {
            TalkViewerActivity.startWithFlags(context, story.getStoryId(), story.getStyle(), true, false, false,
                    Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
    }
}
