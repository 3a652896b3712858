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

	@Override
	public FeedTagViewType getViewType() {
		return FeedTagViewType.MOMENT;
	}
}
