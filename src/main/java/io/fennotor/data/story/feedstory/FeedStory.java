/*
 * Holds one story as shown in a feed: ids, author display data, cover paths and size, text, state
 * flags and counters. Lombok adds getters, setters and equals/hashCode over every instance field.
 * The style code decides which of the four is...Type checks returns true.
 */
package io.fennotor.data.story.feedstory;

import androidx.annotation.Keep;

import io.fennotor.data.story.AuthorBadge;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Keep
@Getter
@Setter
@EqualsAndHashCode
public class FeedStory implements Serializable {
    /**
     * Codes compared against style: 0 story, 1 blog, 2 image, 3 video. Any other value makes all
     * four is...Type methods return false.
     */
    private static final int STORY_STYLE = 0;
    private static final int BLOG_STYLE = 1;
    private static final int IMAGE_STYLE = 2;
    private static final int VIDEO_STYLE = 3;

    long storyId;
    long userSeq;
    long authorSeq;
    int style;
    int contentsType;
    /**
     * The string fields start as empty strings, so an unset one is never null. authorBadge and
     * indexKey have no default.
     */
    String authorId = "";
    String userName = "";
    String userProfilePath = "";
    int userBadgeType;
    AuthorBadge authorBadge;
    String coverGifPath = "";
    String coverPath = "";
    int coverWidth;
    int coverHeight;
    String title = "";
    String synopsis = "";
    boolean read;
    boolean featured;
    boolean hot;
    boolean recommended = false;
    long createdAt;

    boolean like;
    long commentCount;
    long viewCount;
    long likeCount;

    String indexKey;
    long pubSeq;

    public boolean isStoryType() {
        return style == STORY_STYLE;
    }

    public boolean isBlogType() {
        return style == BLOG_STYLE;
    }

    public boolean isImageType() {
        return style == IMAGE_STYLE;
    }

    public boolean isVideoType() {
        return style == VIDEO_STYLE;
    }

}
