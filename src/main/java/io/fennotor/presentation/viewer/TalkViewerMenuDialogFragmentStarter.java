/*
 * Stores storyStyle for TalkViewerMenuDialogFragment in its arguments on creation, writes it into
 * an outgoing state Bundle on save, and restores it in fill, taking saved state before arguments.
 */
package io.fennotor.presentation.viewer;

import android.os.Bundle;

public final class TalkViewerMenuDialogFragmentStarter {
  private static final String STORY_STYLE_KEY = "io.fennotor.presentation.viewer.storyStyleStarterKey";

  /**
   * If neither bundle holds the key, storyStyle keeps its current value, 0 on a new fragment.
   */
  public static void fill(TalkViewerMenuDialogFragment target, Bundle state) {
    Bundle arguments_ = target.getArguments();
    if (state != null && state.containsKey(STORY_STYLE_KEY)) {
      target.storyStyle = state.getInt(STORY_STYLE_KEY);
    } else if (arguments_ != null && arguments_.containsKey(STORY_STYLE_KEY)) {
        target.storyStyle = arguments_.getInt(STORY_STYLE_KEY);
    }
  }

  public static TalkViewerMenuDialogFragment newInstance(int storyStyle) {
    TalkViewerMenuDialogFragment fragment_ = new TalkViewerMenuDialogFragment();
    Bundle bundler_ = new Bundle();
    bundler_.putInt(STORY_STYLE_KEY, storyStyle);
    fragment_.setArguments(bundler_);
    return fragment_;
  }

  public static void save(TalkViewerMenuDialogFragment target, Bundle state) {
    state.putInt(STORY_STYLE_KEY, target.storyStyle);
  }
}
