/*
 * Row kinds whose ordinals serve as adapter view-type ints and as part of item ids, so reordering
 * the constants changes both.
 */
package io.fennotor.presentation.mystory;

public enum MyStoryViewType {

	STORY,

	EMPTY,

	GUIDE

	;
}
