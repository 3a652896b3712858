/*
 * A STORY row wrapping one MyStory. Every getter except getViewType and getItemId reads through
 * the wrapped story on each call, so nothing is cached in the item.
 */
package io.fennotor.presentation.mystory;

import io.fennotor.data.story.mystory.MyStory;
import io.fennotor.presentation.common.base.ListItem;

import java.util.Locale;

public class MyStoryCardItem implements ListItem<MyStoryViewType> {

	/**
	 * A null story makes every delegating getter throw NullPointerException.
	 */
	MyStory story;

	public MyStoryCardItem(
		MyStory story
	) {
		this.story = story;
	}

	public long getCommentCount() {
		return getStory().getCommentCount();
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

	public MyStory getStory() {
		return story;
	}

	public long getStoryId() {
		return getStory().getStoryId();
	}

	public int getStyle() {
		return getStory().getStyle();
	}

	@Override
	public long getItemId() {
		// The id is the String hash of the ordinal and the story id joined as decimal text,
		// widened to long. For example, STORY (ordinal 0) with story id 42 gives "042", whose hash
		// becomes the id.
		return String.format(
			Locale.getDefault(),
			"%d%d",
			getViewType().ordinal(),
			getStoryId()
		)
			.hashCode();
	}

	public String getTitle() {
		return getStory().getTitle();
	}

	public long getViewCount() {
		return getStory().getViewCount();
	}

	@Override
	public MyStoryViewType getViewType() {
		return MyStoryViewType.STORY;
	}

	public boolean isFeatured() {
		return getStory().isFeatured();
	}

	public boolean isHot() {
		return getStory().isHot();
	}

	public boolean isImageType() {
		return getStory().isImageType();
	}

	public boolean isPublished() {
		return getStory().isPublished();
	}

	public boolean isPunished() {
		return getStory().isPunished();
	}

	public boolean isVideoType() {
		return getStory().isVideoType();
	}
}
