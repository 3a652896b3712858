/*
 * Reads and writes ViewerSingleImageFragment's four string fields under fixed bundle keys.
 * newInstance puts them into the arguments, save copies the current fields into the saved-state
 * bundle, and fill restores them. For each key, the saved bundle takes priority over the
 * arguments.
 */
package io.fennotor.presentation.viewer.media;

import android.os.Bundle;

public final class ViewerSingleImageFragmentStarter {
  /**
   * Keys carry the package path so they do not clash with other entries sharing the bundle.
   */
  private static final String TITLE_KEY = "io.fennotor.presentation.viewer.media.titleStarterKey";

  private static final String SUB_TITLE_KEY = "io.fennotor.presentation.viewer.media.subTitleStarterKey";

  private static final String CONTENT_PATH_KEY = "io.fennotor.presentation.viewer.media.contentPathStarterKey";

  private static final String MIME_TYPE_KEY = "io.fennotor.presentation.viewer.media.mimeTypeStarterKey";

  public static void fill(final ViewerSingleImageFragment target, final Bundle savedInstanceState) {
    // savedInstanceState may be null; a key found in neither bundle leaves the field at its
    // current value.
    final Bundle extras = target.getArguments();
    // Example: arguments holding title "A" and a saved bundle without the title key give title
    // "A"; a saved title "B" gives "B".
    if (savedInstanceState != null && savedInstanceState.containsKey(TITLE_KEY)) {
      target.title = savedInstanceState.getString(TITLE_KEY);
    } else if (extras != null && extras.containsKey(TITLE_KEY)) {
      target.title = extras.getString(TITLE_KEY);
    }

    if (savedInstanceState != null && savedInstanceState.containsKey(SUB_TITLE_KEY)) {
      target.subTitle = savedInstanceState.getString(SUB_TITLE_KEY);
    } else if (extras != null && extras.containsKey(SUB_TITLE_KEY)) {
      target.subTitle = extras.getString(SUB_TITLE_KEY);
    }

    if (savedInstanceState != null && savedInstanceState.containsKey(CONTENT_PATH_KEY)) {
      target.contentPath = savedInstanceState.getString(CONTENT_PATH_KEY);
    } else if (extras != null && extras.containsKey(CONTENT_PATH_KEY)) {
      target.contentPath = extras.getString(CONTENT_PATH_KEY);
    }

    if (savedInstanceState != null && savedInstanceState.containsKey(MIME_TYPE_KEY)) {
      target.mimeType = savedInstanceState.getString(MIME_TYPE_KEY);
    } else if (extras != null && extras.containsKey(MIME_TYPE_KEY)) {
      target.mimeType = extras.getString(MIME_TYPE_KEY);
    }
  }

  public static ViewerSingleImageFragment newInstance(String title, String subTitle,
      String contentPath, String mimeType) {
    ViewerSingleImageFragment fragment = new ViewerSingleImageFragment();
    Bundle args = new Bundle();
    // Null values are still stored and containsKey reports them, so fill sets the matching field
    // to null.
    args.putString(TITLE_KEY, title);
    args.putString(SUB_TITLE_KEY, subTitle);
    args.putString(CONTENT_PATH_KEY, contentPath);
    args.putString(MIME_TYPE_KEY, mimeType);
    fragment.setArguments(args);
    return fragment;
  }

  public static void save(final ViewerSingleImageFragment target, final Bundle outState) {
    // Overwrites the four keys with the fields' current values, null ones included.
    outState.putString(TITLE_KEY, target.title);
    outState.putString(SUB_TITLE_KEY, target.subTitle);
    outState.putString(CONTENT_PATH_KEY, target.contentPath);
    outState.putString(MIME_TYPE_KEY, target.mimeType);
  }
}
