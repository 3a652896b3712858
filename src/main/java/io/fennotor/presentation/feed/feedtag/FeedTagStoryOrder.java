/*
 * Tag story sort orders, each holding a fixed integer code from 0 (UNKNOWN) to 4 (FEATURED).
 */
package io.fennotor.presentation.feed.feedtag;

public enum FeedTagStoryOrder {
	UNKNOWN(0),

	RECOMMENDED(1),

	POPULAR(2),

	RECENT(3),

	FEATURED(4)
	;
	private int code;

	FeedTagStoryOrder(int code) {
		this.code = code;
	}

	public int getCode() {
		return code;
	}
}
