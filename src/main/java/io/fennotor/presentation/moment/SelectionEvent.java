/*
 * Selection states, each with a fixed int code from 0 to 5 that matches its declaration order.
 */
package io.fennotor.presentation.moment;

public enum SelectionEvent {
	NONE(0),
	BACK_PRESSED(1),
	UN_SELECTED(2),
	RE_SELECTED(3),
	SELECTED(4),
	SCROLLING(5);

	private final int code;

	public final int getCode() {
		return code;
	}

	private SelectionEvent(int code) {
		this.code = code;
	}
}
