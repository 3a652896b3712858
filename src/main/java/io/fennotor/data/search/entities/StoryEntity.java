/*
 * Stores a FeedStory as a search-history row. from copies each story field into a new entity, and
 * mapTo builds a fresh FeedStory from those same fields, so the two carry the same values across a
 * round trip. Equality and hash code cover the base class's fields as well as those declared here.
 */
package io.fennotor.data.search.entities;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import io.fennotor.data.story.AuthorBadge;
import io.fennotor.data.story.feedstory.FeedStory;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@Setter
@Getter
@Keep
public class StoryEntity extends SearchBaseEntity<FeedStory> {

	long storyId;

	/**
	 * Non-null strings default to empty, so an instance made with the no-arg constructor and
	 * filled later by setters starts with no nulls in these fields.
	 */
	@NonNull
	String authorId = "";

	@NonNull
	String userName = "";

	@NonNull
	String userProfilePath = "";

	/**
	 * Still copied in both directions alongside authorBadge, so both values survive a round trip.
	 */
	@Deprecated
	int userBadgeType;

    /**
     * Unlike the string fields, this one has no default and can stay null.
     */
    AuthorBadge authorBadge;

	@NonNull
	String coverPath = "";

	@NonNull
	String title = "";

	@NonNull
	String synopsis = "";

	boolean read;
	boolean featured;
	boolean hot;

	/**
	 * 게시일
	 */
	long createdAt;

	boolean like;

	long commentCount;
	long viewCount;
	long likeCount;
	int style;

	public StoryEntity(long storyId, @NonNull String authorId, @NonNull String userName, @NonNull String userProfilePath, int userBadgeType, AuthorBadge authorBadge, @NonNull String coverPath, @NonNull String title, @NonNull String synopsis, boolean read, boolean featured, boolean hot, long createdAt, boolean like, long commentCount, long viewCount, long likeCount, int style) {
		super();
		this.storyId = storyId;
		this.authorId = authorId;
		this.userName = userName;
		this.userProfilePath = userProfilePath;
		this.userBadgeType = userBadgeType;
		this.authorBadge = authorBadge;
		this.coverPath = coverPath;
		this.title = title;
		this.synopsis = synopsis;
		this.read = read;
		this.featured = featured;
		this.hot = hot;
		this.createdAt = createdAt;
		this.like = like;
		this.commentCount = commentCount;
		this.viewCount = viewCount;
		this.likeCount = likeCount;
		this.style = style;
	}

	/**
	 * Arguments must match the constructor's parameter order exactly, because many neighbouring
	 * parameters share a type and a swap would still compile.
	 */
	public static StoryEntity from(FeedStory feedStory) {
		return new StoryEntity(feedStory.getStoryId(), feedStory.getAuthorId(), feedStory.getUserName(), feedStory.getUserProfilePath(), feedStory.getUserBadgeType(), feedStory.getAuthorBadge(), feedStory.getCoverPath(), feedStory.getTitle(), feedStory.getSynopsis(), feedStory.isRead(), feedStory.isFeatured(),feedStory.isHot(),feedStory.getCreatedAt(),feedStory.isLike(),feedStory.getCommentCount(),feedStory.getViewCount(),feedStory.getLikeCount(), feedStory.getStyle());
	}

	/**
	 * Returns a new FeedStory on every call, setting only the fields declared in this class.
	 */
	@Override
	public FeedStory mapTo() {
		FeedStory result = new FeedStory();
		result.setAuthorId(authorId);
		result.setStoryId(storyId);
		result.setUserName(userName);
		result.setUserProfilePath(userProfilePath);
        result.setUserBadgeType(userBadgeType);
		result.setAuthorBadge(authorBadge);
		result.setCoverPath(coverPath);
		result.setTitle(title);
		result.setSynopsis(synopsis);
		result.setRead(read);
		result.setFeatured(featured);
		result.setHot(hot);
		result.setCreatedAt(createdAt);
		result.setLike(like);
		result.setCommentCount(commentCount);
		result.setViewCount(viewCount);
		result.setLikeCount(likeCount);
		result.setStyle(style);
		return result;
	}

}
