/*
 * Carries the story id for StoryShareDialogFragment in a Bundle. newInstance writes the id into
 * the arguments, save writes it into saved state, and fill reads it back.
 */
package io.fennotor.presentation.share;

import android.os.Bundle;

public final class StoryShareDialogFragmentStarter {
  private static final String STORY_ID_KEY = "io.fennotor.presentation.share.storyIdStarterKey";

  public static void fill(StoryShareDialogFragment target, Bundle state) {
    Bundle args = target.getArguments();
    // Saved state is checked before the arguments; if neither bundle holds the key, storyId keeps
    // whatever value it already had.
    if (state != null && state.containsKey(STORY_ID_KEY)) {
      target.storyId = state.getLong(STORY_ID_KEY);
    } else if (args != null && args.containsKey(STORY_ID_KEY)) {
      target.storyId = args.getLong(STORY_ID_KEY);
    }
  }

  public static StoryShareDialogFragment newInstance(long storyId) {
    StoryShareDialogFragment fragment = new StoryShareDialogFragment();
    Bundle args = new Bundle();
    args.putLong(STORY_ID_KEY, storyId);
    fragment.setArguments(args);
    return fragment;
  }

  public static void save(StoryShareDialogFragment target, Bundle state) {
    state.putLong(STORY_ID_KEY, target.storyId);
  }
}
