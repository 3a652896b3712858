package io.fennotor.presentation.feedview;

import io.fennotor.data.story.StoryMeta;

/**
 * A story of the viewers with its author, under the names the viewer headers and footers read. It
 * is a FeedStoryItem; the author's follower count is not part of the story, so the screen that
 * knows it sets it.
 */
public class FeedItem extends FeedStoryItem {

    private long followCount;

    public FeedItem(StoryMeta storyMeta, long userSeq) {
        super(storyMeta, userSeq);
    }

    public String getAuthorImagePath() {
        return getProfilePath();
    }

    public String getAuthorIntroduction() {
        return getAuthorBio();
    }

    public long getAuthorUserId() {
        return getUserSeq();
    }

    public boolean getFollowState() {
        return isFollowing();
    }

    public long getFollowCount() {
        return followCount;
    }

    public void setFollowCount(long followCount) {
        this.followCount = followCount;
    }
}
