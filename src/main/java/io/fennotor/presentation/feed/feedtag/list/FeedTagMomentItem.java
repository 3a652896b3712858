package io.fennotor.presentation.feed.feedtag.list;

import io.fennotor.data.moment.MomentAuthor;

import lombok.EqualsAndHashCode;
import lombok.Getter;

/**
 * Moment entry: title goes to the base class, while tag and author stay here. recent is boxed, so
 * it may be null.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
public class FeedTagMomentItem extends FeedTagListItem {
	private String tag;
	private MomentAuthor author;

	private Boolean recent;

	public FeedTagMomentItem(String key, String tag, String title, MomentAuthor author, Boolean recent) {
		super(key, title, false);
		this.tag = tag;
		this.author = author;
		this.recent = recent;
	}

	/**
	 * Tag of the user's own moment entry, which leads the list.
	 */
	public static final String TAG_MY = "my";

	/**
	 * Tag of the entries of followed authors.
	 */
	public static final String TAG_FOLLOWING = "following";

	public boolean isMyMoment() {
		return TAG_MY.equals(tag);
	}

	@Override
	public FeedTagViewType getViewType() {
		return FeedTagViewType.MOMENT;
	}
}
