/*
 * The guide row that MyStoryListViewModel places at the end of every list. It carries a mutable
 * anchor id.
 */
package io.fennotor.presentation.mystory;

import io.fennotor.presentation.common.base.ListItem;

import java.util.Locale;

class MyStoryGuideItem implements ListItem<MyStoryViewType> {

	long anchorId;

	public MyStoryGuideItem(final long anchorId) {
		this.anchorId = anchorId;
	}

	public long getAnchorId() {
		return anchorId;
	}

	@Override
	public MyStoryViewType getViewType() {
		return MyStoryViewType.GUIDE;
	}

	public void setAnchorId(final long anchorId) {
		this.anchorId = anchorId;
	}

	@Override
	public long getItemId() {
		// The id ignores anchorId, so it stays the same (50 with ASCII digits) when the anchor
		// changes.
		return String.format(Locale.getDefault(), "%d", getViewType().ordinal())
			.hashCode();
	}
}
