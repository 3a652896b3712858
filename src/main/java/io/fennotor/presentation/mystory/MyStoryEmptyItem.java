/*
 * A data-less EMPTY placeholder row. Its id depends only on the ordinal, so with ASCII digits
 * every instance gets "1".hashCode(), which is 49.
 */
package io.fennotor.presentation.mystory;

import io.fennotor.presentation.common.base.ListItem;

import java.util.Locale;

public class MyStoryEmptyItem implements ListItem<MyStoryViewType> {

	@Override
	public MyStoryViewType getViewType() {
		return MyStoryViewType.EMPTY;
	}

	@Override
	public long getItemId() {
		return String.format(Locale.getDefault(), "%d", getViewType().ordinal())
			.hashCode();
	}

}
