/*
 * Stores the story id in a fragment's Bundle under one key and reads it back. newInstance puts the
 * id in the arguments, and save writes it into a state bundle. fill restores it and prefers the
 * given bundle over the arguments.
 */
package io.fennotor.presentation.remove;

import android.os.Bundle;

public final class StoryRemoveDialogFragmentStarter {
  public StoryRemoveDialogFragmentStarter() {
  }

  private static final String STORY_ID_KEY = "io.fennotor.presentation.remove.storyIdStarterKey";

  public static void fill(StoryRemoveDialogFragment acceptor, Bundle bundle) {
    Bundle extras;
    // A saved-state bundle wins over the arguments; if neither holds the key, storyId keeps its
    // current value, which is 0 for a new fragment.
    if (bundle != null && bundle.containsKey(STORY_ID_KEY)) {
      acceptor.storyId = bundle.getLong(STORY_ID_KEY);
    } else if ((extras = acceptor.getArguments()) != null && extras.containsKey(STORY_ID_KEY)) {
      acceptor.storyId = extras.getLong(STORY_ID_KEY);
    }
  }

  public static StoryRemoveDialogFragment newInstance(long storyId) {
    StoryRemoveDialogFragment fragment = new StoryRemoveDialogFragment();
    Bundle bundle = new Bundle();
    bundle.putLong(STORY_ID_KEY, storyId);
    fragment.setArguments(bundle);
    return fragment;
  }

  public static void save(StoryRemoveDialogFragment acceptor, Bundle bundle) {
    bundle.putLong(STORY_ID_KEY, acceptor.storyId);
  }
}
