/*
 * Declares cursor arithmetic over story ids: turning an id into a cursor, collecting ids from
 * stories, picking between two cursors, and shifting a cursor around a like toggle.
 */
package io.fennotor.data.story.feedstory;

import java.util.List;

public interface StoryCursorCalculator {
  long toCursor(long storyId);

  List<Long> extractStoryIds(List<FeedStory> stories);

  long maxCursor(long currentCursor, long candidateCursor);

  long minCursor(long currentCursor, long candidateCursor);

  long cursorAfterToggle(long currentCursor, boolean currentLikeState);

  long cursorBeforeToggle(long currentCursor, boolean currentLikeState);
}
