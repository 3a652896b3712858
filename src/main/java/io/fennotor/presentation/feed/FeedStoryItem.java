/*
 * Wraps one FeedStory as a feed row together with how its header shows author and date. Nearly
 * every getter reads through to the stored story and setRead writes through to it, so a read flag
 * set here is seen by every holder of the same FeedStory object. The row always reports the
 * FEATURED view type, and its id mixes that type with the story id.
 */
package io.fennotor.presentation.feed;

import io.fennotor.data.story.feedstory.FeedStory;
import io.fennotor.presentation.common.base.ListItem;

public class FeedStoryItem implements ListItem<FeedItemViewType> {

    /**
     * Must be non-null: getItemId and every delegating getter dereference it.
     */
    private FeedStory story;

    private AuthorDisplayMode authorMode;

    /**
     * These flags are package-private, so code in the same package can change them after
     * construction.
     */
    boolean showAuthor;
    boolean showDatetime;
    boolean selected;

    public FeedStoryItem(FeedStory story,
                         AuthorDisplayMode authorMode,
                         boolean showAuthor,
                         boolean showDatetime,
                         boolean selected) {
        this.story = story;
        this.authorMode = authorMode;
        this.showAuthor = showAuthor;
        this.showDatetime = showDatetime;
        this.selected = selected;
    }

    /**
     * Lets card-list callers pass a DateDisplayMode, converted by constant name before delegating,
     * e.g. DateDisplayMode.AUTHOR_ONLY becomes AuthorDisplayMode.AUTHOR_ONLY.
     */
    public FeedStoryItem(FeedStory story,
                         DateDisplayMode dateMode,
                         boolean showAuthor,
                         boolean showDatetime,
                         boolean selected) {
        this(story, dateMode.toAuthorMode(), showAuthor, showDatetime, selected);
    }

    public AuthorDisplayMode getAuthorMode() {
        return authorMode;
    }

    public boolean isShowAuthor() {
        return showAuthor;
    }

    public boolean isShowDatetime() {
        return showDatetime;
    }

    public enum AuthorDisplayMode {
        AUTHOR_AND_RELATIVE_DATETIME,
        AUTHOR_ONLY,
        CREATED_DATETIME_ONLY
    }

    /**
     * The same three header styles under the name the card lists use; each maps to the
     * AuthorDisplayMode of the same name.
     */
    public enum DateDisplayMode {
        AUTHOR_AND_RELATIVE_DATETIME,
        AUTHOR_ONLY,
        CREATED_DATETIME_ONLY;

        /**
         * valueOf throws IllegalArgumentException when this name has no match, so a constant added
         * here needs a same-named AuthorDisplayMode constant.
         */
        public AuthorDisplayMode toAuthorMode() {
            return AuthorDisplayMode.valueOf(name());
        }
    }

    public FeedStory getStory() {
        return story;
    }

    @Override
    public FeedItemViewType getViewType() {
        return FeedItemViewType.FEATURED;
    }

    @Override
    public long getItemId() {
        // Joins the ordinal and story id as text before hashing: FEATURED has ordinal 1, so story
        // 42 gives "142", whose hashCode is (49*31+52)*31+50 = 48751.
        return ("" + getViewType().ordinal() + story.getStoryId()).hashCode();
    }

    public boolean isSelected() {
        return selected;
    }

    public long getStoryId() {
        return getStory().getStoryId();
    }

    public String getTitle() {
        return getStory().getTitle();
    }

    public String getCoverPath() {
        return getStory().getCoverPath();
    }

    public long getCreatedAt() {
        return getStory().getCreatedAt();
    }

    public long getLikeCount() {
        return getStory().getLikeCount();
    }

    public long getCommentCount() {
        return getStory().getCommentCount();
    }

    public long getViewCount() {
        return getStory().getViewCount();
    }

    public boolean isHot() {
        return getStory().isHot();
    }

    public boolean isStoryType() {
        return getStory().isStoryType();
    }

    public boolean isVideoType() {
        return getStory().isVideoType();
    }

    public boolean isImageType() {
        return getStory().isImageType();
    }

    public boolean isFeatured() {
        return getStory().isFeatured();
    }

    public String getAuthorId() {
        return getStory().getAuthorId();
    }

    public String getUserName() {
        return getStory().getUserName();
    }

    public int getUserBadgeType() {
        return getStory().getUserBadgeType();
    }

    public int getStyle() {
        return getStory().getStyle();
    }

    public boolean isRead() {
        return getStory().isRead();
    }

    public boolean isLike() {
        return getStory().isLike();
    }

    /**
     * Changes the shared FeedStory rather than this item, so the flag outlives this wrapper.
     */
    public void setRead(boolean read) {
        getStory().setRead(read);
    }
}
