/*
 * Holds one story's metadata as a serializable value: ids, cover path, title, synopsis, author
 * name, counts, timestamps, status flags, a style code and an optional board id. assign copies
 * every field from another instance in place, and MyStoryDetail.newInstance uses it to turn a
 * plain story into a detail. equals and hashCode both cover every field in the same order, so two
 * stories are equal only when all fields match, and canEqual lets a subclass narrow that. The
 * style checks at the end compare style against StoryType values.
 */
package io.fennotor.data.story.mystory;

import androidx.annotation.Keep;

import io.fennotor.data.story.StoryType;

import java.io.Serializable;

import lombok.Data;

@Data
@Keep
public class MyStory implements Serializable {

    /**
     * Starts at -1 rather than 0, so a story never given an id differs from one with id 0 in
     * equals and hashCode.
     */
    private long storyId = -1;   /// Story unique id
    private long userSeq;        /// Writer
    private long authorSeq;      /// Registered person
    /**
     * The String fields start empty rather than null, so the null branches in equals and hashCode
     * only matter once a setter or assign stores null.
     */
    private String coverPath = "";    /// Cover page path

    private String title = "";
    private String synopsis = "";
    private String userName = ""; /// authorName(from Author)

    private long viewCount;
    private long likeCount;      /// Popularity Index
    private long commentCount;   /// Popularity Index

    private long createdAt;      /// Registration date
    private long contentsType;   /// Contents type
    private long modifiedAt;     /// Modification date
    private long publishedSeq;

    private boolean published;   /// Disclosure
    private boolean punished;    /// ban

    private int talkCount;
    private boolean recommended; /// recommend story
    private boolean featured;    /// Featured Story
    private boolean hot;         /// HOT Story

    private int style;           /// Story type (see StoryType)

    /**
     * Boxed so it can be null; a fresh instance holds null, which equals matches only against
     * another null and hashCode counts as 43.
     */
    private Long boardId;

    /**
     * Overwrites every MyStory field with the argument's value, sharing its String and Long
     * references. Fields a subclass adds, such as MyStoryDetail's lists, are left untouched. A
     * null argument throws NullPointerException at the first getter.
     */
    public void assign(MyStory myStory) {
        storyId = myStory.getStoryId();
        userSeq = myStory.getUserSeq();
        authorSeq = myStory.getAuthorSeq();
        coverPath = myStory.getCoverPath();
        title = myStory.getTitle();
        synopsis = myStory.getSynopsis();
        userName = myStory.getUserName();
        viewCount = myStory.getViewCount();
        likeCount = myStory.getLikeCount();
        commentCount = myStory.getCommentCount();
        createdAt = myStory.getCreatedAt();
        contentsType = myStory.getContentsType();
        modifiedAt = myStory.getModifiedAt();
        publishedSeq = myStory.getPublishedSeq();
        published = myStory.isPublished();
        punished = myStory.isPunished();
        talkCount = myStory.getTalkCount();
        recommended = myStory.isRecommended();
        featured = myStory.isFeatured();
        hot = myStory.isHot();
        style = myStory.getStyle();
        boardId = myStory.getBoardId();
    }

    /**
     * Returns true at once for the same reference and false for anything not a MyStory. It then
     * asks other.canEqual(this), so a subclass that accepts only its own type stays unequal to a
     * plain MyStory in both directions. The first field that differs returns false.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof MyStory)) return false;
        final MyStory other = (MyStory) o;
        if (!other.canEqual(this)) return false;
        if (this.getStoryId() != other.getStoryId()) return false;
        if (this.getUserSeq() != other.getUserSeq()) return false;
        if (this.getAuthorSeq() != other.getAuthorSeq()) return false;
        final Object this$coverPath = this.getCoverPath();
        final Object other$coverPath = other.getCoverPath();
        // Null-safe check: two nulls match, one null against a value does not, otherwise
        // String.equals decides.
        if (this$coverPath == null ? other$coverPath != null : !this$coverPath.equals(other$coverPath)) return false;
        final Object this$title = this.getTitle();
        final Object other$title = other.getTitle();
        if (this$title == null ? other$title != null : !this$title.equals(other$title)) return false;
        final Object this$synopsis = this.getSynopsis();
        final Object other$synopsis = other.getSynopsis();
        if (this$synopsis == null ? other$synopsis != null : !this$synopsis.equals(other$synopsis)) return false;
        final Object this$userName = this.getUserName();
        final Object other$userName = other.getUserName();
        if (this$userName == null ? other$userName != null : !this$userName.equals(other$userName)) return false;
        if (this.getViewCount() != other.getViewCount()) return false;
        if (this.getLikeCount() != other.getLikeCount()) return false;
        if (this.getCommentCount() != other.getCommentCount()) return false;
        if (this.getCreatedAt() != other.getCreatedAt()) return false;
        if (this.getContentsType() != other.getContentsType()) return false;
        if (this.getModifiedAt() != other.getModifiedAt()) return false;
        if (this.getPublishedSeq() != other.getPublishedSeq()) return false;
        if (this.isPublished() != other.isPublished()) return false;
        if (this.isPunished() != other.isPunished()) return false;
        if (this.getTalkCount() != other.getTalkCount()) return false;
        if (this.isRecommended() != other.isRecommended()) return false;
        if (this.isFeatured() != other.isFeatured()) return false;
        if (this.isHot() != other.isHot()) return false;
        if (this.getStyle() != other.getStyle()) return false;
        final Object this$boardId = this.getBoardId();
        final Object other$boardId = other.getBoardId();
        if (this$boardId == null ? other$boardId != null : !this$boardId.equals(other$boardId)) return false;
        return true;
    }

    /**
     * Here any MyStory, including a subclass instance, is accepted; subclasses override this to
     * narrow equality.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof MyStory;
    }

    /**
     * Starts from 1 and, for each field in the same order equals checks them, multiplies by 59 and
     * adds that field's hash, letting int overflow wrap. Equal objects therefore get equal hashes.
     * Any setter call changes the hash, so a story must not be changed while it is a HashMap key
     * or in a HashSet.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final long $storyId = this.getStoryId();
        // Each long folds to int by XORing its high and low 32 bits. For the default storyId -1,
        // -1 >>> 32 is 0x00000000FFFFFFFF, and XOR with -1 gives 0xFFFFFFFF00000000, whose low 32
        // bits cast to 0, so result becomes 1 * 59 + 0 = 59.
        result = result * PRIME + (int) ($storyId >>> 32 ^ $storyId);
        final long $userSeq = this.getUserSeq();
        result = result * PRIME + (int) ($userSeq >>> 32 ^ $userSeq);
        final long $authorSeq = this.getAuthorSeq();
        result = result * PRIME + (int) ($authorSeq >>> 32 ^ $authorSeq);
        final Object $coverPath = this.getCoverPath();
        result = result * PRIME + ($coverPath == null ? 43 : $coverPath.hashCode());
        final Object $title = this.getTitle();
        result = result * PRIME + ($title == null ? 43 : $title.hashCode());
        final Object $synopsis = this.getSynopsis();
        result = result * PRIME + ($synopsis == null ? 43 : $synopsis.hashCode());
        final Object $userName = this.getUserName();
        result = result * PRIME + ($userName == null ? 43 : $userName.hashCode());
        final long $viewCount = this.getViewCount();
        result = result * PRIME + (int) ($viewCount >>> 32 ^ $viewCount);
        final long $likeCount = this.getLikeCount();
        result = result * PRIME + (int) ($likeCount >>> 32 ^ $likeCount);
        final long $commentCount = this.getCommentCount();
        result = result * PRIME + (int) ($commentCount >>> 32 ^ $commentCount);
        final long $createdAt = this.getCreatedAt();
        result = result * PRIME + (int) ($createdAt >>> 32 ^ $createdAt);
        final long $contentsType = this.getContentsType();
        result = result * PRIME + (int) ($contentsType >>> 32 ^ $contentsType);
        final long $modifiedAt = this.getModifiedAt();
        result = result * PRIME + (int) ($modifiedAt >>> 32 ^ $modifiedAt);
        final long $publishedSeq = this.getPublishedSeq();
        result = result * PRIME + (int) ($publishedSeq >>> 32 ^ $publishedSeq);
        // Booleans add 79 for true and 97 for false, so flipping one flag changes what this step
        // adds.
        result = result * PRIME + (this.isPublished() ? 79 : 97);
        result = result * PRIME + (this.isPunished() ? 79 : 97);
        result = result * PRIME + this.getTalkCount();
        result = result * PRIME + (this.isRecommended() ? 79 : 97);
        result = result * PRIME + (this.isFeatured() ? 79 : 97);
        result = result * PRIME + (this.isHot() ? 79 : 97);
        result = result * PRIME + this.getStyle();
        final Object $boardId = this.getBoardId();
        result = result * PRIME + ($boardId == null ? 43 : $boardId.hashCode());
        return result;
    }

    /**
     * Lists every field by name, including the full title and synopsis text.
     */
    @Override
    public String toString() {
        return "MyStory(storyId=" + this.getStoryId() + ", userSeq=" + this.getUserSeq() + ", authorSeq=" + this.getAuthorSeq() + ", coverPath=" + this.getCoverPath() + ", title=" + this.getTitle() + ", synopsis=" + this.getSynopsis() + ", userName=" + this.getUserName() + ", viewCount=" + this.getViewCount() + ", likeCount=" + this.getLikeCount() + ", commentCount=" + this.getCommentCount() + ", createdAt=" + this.getCreatedAt() + ", contentsType=" + this.getContentsType() + ", modifiedAt=" + this.getModifiedAt() + ", publishedSeq=" + this.getPublishedSeq() + ", published=" + this.isPublished() + ", punished=" + this.isPunished() + ", talkCount=" + this.getTalkCount() + ", recommended=" + this.isRecommended() + ", featured=" + this.isFeatured() + ", hot=" + this.isHot() + ", style=" + this.getStyle() + ", boardId=" + this.getBoardId() + ")";
    }

    /**
     * StoryType check method
     */
    public boolean isStoryType() { return this.style == StoryType.CHAT.getValue(); }

    /**
     * Each check compares style with one StoryType value. style starts at 0, and a style equal to
     * none of the four values makes every check return false.
     */
    public boolean isImageType() { return this.style == StoryType.IMAGE.getValue(); }

    public boolean isBlogType() { return this.style == StoryType.BLOG.getValue(); }

    public boolean isVideoType() { return this.style == StoryType.VIDEO.getValue(); }

}
