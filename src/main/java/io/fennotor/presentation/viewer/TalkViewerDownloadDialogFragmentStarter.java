/*
 * Carries position and isVideo for TalkViewerDownloadDialogFragment through a Bundle: newInstance
 * stores them as arguments, save writes them into an outgoing state Bundle, and fill restores
 * them, taking saved state first and arguments second.
 */
package io.fennotor.presentation.viewer;

import android.os.Bundle;

public final class TalkViewerDownloadDialogFragmentStarter {
  private static final String POSITION_KEY = "io.fennotor.presentation.viewer.positionStarterKey";

  private static final String IS_VIDEO_KEY = "io.fennotor.presentation.viewer.isVideoStarterKey";

  /**
   * A key missing from both bundles leaves the field as it was, which on a new fragment is 0 or
   * false; a null state falls straight to the arguments.
   */
  public static void fill(TalkViewerDownloadDialogFragment target, Bundle state) {
    Bundle arguments_ = target.getArguments();
    if (state != null && state.containsKey(POSITION_KEY)) {
      target.position = state.getInt(POSITION_KEY);
    } else if (arguments_ != null && arguments_.containsKey(POSITION_KEY)) {
        target.position = arguments_.getInt(POSITION_KEY);
    }
    if (state != null && state.containsKey(IS_VIDEO_KEY)) {
      target.isVideo = state.getBoolean(IS_VIDEO_KEY);
    } else if (arguments_ != null && arguments_.containsKey(IS_VIDEO_KEY)) {
      target.isVideo = arguments_.getBoolean(IS_VIDEO_KEY);
    }
  }

  public static TalkViewerDownloadDialogFragment newInstance(int position, boolean isVideo) {
    TalkViewerDownloadDialogFragment fragment_ = new TalkViewerDownloadDialogFragment();
    Bundle bundler_ = new Bundle();
    bundler_.putInt(POSITION_KEY, position);
    bundler_.putBoolean(IS_VIDEO_KEY, isVideo);
    fragment_.setArguments(bundler_);
    return fragment_;
  }

  public static void save(TalkViewerDownloadDialogFragment target, Bundle state) {
    state.putInt(POSITION_KEY, target.position);
    state.putBoolean(IS_VIDEO_KEY, target.isVideo);
  }
}
