package io.fennotor.presentation.authorend;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Class for launching io.fennotor.presentation.authorend.AuthorEndActivity.
 * @see io.fennotor.presentation.authorend.AuthorEndActivityStarter#getIntent(Context context, String authorId)
 * @see io.fennotor.presentation.authorend.AuthorEndActivityStarter#getIntent(Context context, String authorId, long highlightStoryId)
 */
public final class AuthorEndActivityStarter {
  /**
   * Keys carry the package prefix so they don't collide with other extras in the same intent or
   * bundle.
   */
  private static final String AUTHOR_ID_KEY = "io.fennotor.presentation.authorend.authorIdStarterKey";
  private static final String HIGHLIGHT_STORY_ID_KEY = "io.fennotor.presentation.authorend.highlightStoryIdStarterKey";

  /**
   * Create an intent to launch io.fennotor.presentation.authorend.AuthorEndActivity.
   * @param context anything that extends Context.
   */
  public static Intent getIntent(Context context, String authorId) {
    // This overload sets no highlight extra, so the activity keeps -1L for it.
    Intent intent = new Intent(context, AuthorEndActivity.class);

    intent.putExtra(AUTHOR_ID_KEY, authorId);

    return intent;
  }

  /**
   * Create an intent to launch io.fennotor.presentation.authorend.AuthorEndActivity.
   * @param context anything that extends Context.
   */
  public static Intent getIntent(Context context, String authorId, long highlightStoryId) {
    Intent intent = new Intent(context, AuthorEndActivity.class);

    intent.putExtra(AUTHOR_ID_KEY, authorId);

    intent.putExtra(HIGHLIGHT_STORY_ID_KEY, highlightStoryId);

    return intent;
  }

  /**
   * Starts io.fennotor.presentation.authorend.AuthorEndActivity as an Activity.
   * @param context anything that extends Context.
   */
  public static void start(Context context, String authorId) {
    context.startActivity(getIntent(context, authorId));
  }

  /**
   * Starts io.fennotor.presentation.authorend.AuthorEndActivity as an Activity.
   * @param context anything that extends Context.
   */
  public static void startWithFlags(Context context, String authorId, int flags) {
    // addFlags combines with flags already on the intent rather than replacing them.
    Intent intent = getIntent(context, authorId);
    intent.addFlags(flags);
    context.startActivity(intent);
  }

  /**
   * Starts io.fennotor.presentation.authorend.AuthorEndActivity as an Activity.
   * @param context anything that extends Context.
   */
  public static void start(Context context, String authorId, long highlightStoryId) {
    context.startActivity(getIntent(context, authorId, highlightStoryId));
  }

  /**
   * Starts io.fennotor.presentation.authorend.AuthorEndActivity as an Activity.
   * @param context anything that extends Context.
   */
  public static void startWithFlags(Context context, String authorId, long highlightStoryId,
      int flags) {
    Intent intent = getIntent(context, authorId, highlightStoryId);
    intent.addFlags(flags);
    context.startActivity(intent);
  }

  /**
   * Copy the extras from the saved state or the intent to the activity.
   * @param activity the io.fennotor.presentation.authorend.AuthorEndActivity that needs the extras.
   */
  public static void fill(AuthorEndActivity activity, Bundle savedInstanceState) {
    final Intent intent = activity.getIntent();

    // Saved state takes precedence over the launch intent. If neither holds the key, the field
    // keeps its current value.
    if (savedInstanceState != null && savedInstanceState.containsKey(AUTHOR_ID_KEY)) {
        activity.authorId = savedInstanceState.getString(AUTHOR_ID_KEY);

    } else if (intent.hasExtra(AUTHOR_ID_KEY)) {
        activity.authorId = intent.getStringExtra(AUTHOR_ID_KEY);
    }

    // Same precedence as authorId: the bundle first, then the intent, otherwise the field is
    // unchanged.
    if (savedInstanceState != null && savedInstanceState.containsKey(HIGHLIGHT_STORY_ID_KEY)) {
        activity.highlightStoryId = savedInstanceState.getLong(HIGHLIGHT_STORY_ID_KEY);

    } else if (intent.hasExtra(HIGHLIGHT_STORY_ID_KEY)) {
        // hasExtra was already checked, so -1L only results when the stored value is not a long.
        activity.highlightStoryId = intent.getLongExtra(HIGHLIGHT_STORY_ID_KEY, -1L);
    }

  }

  /**
   * Save instance state for the io.fennotor.presentation.authorend.AuthorEndActivity.
   * @param activity the io.fennotor.presentation.authorend.AuthorEndActivity that needs its instance state saved.
   */
  public static void save(AuthorEndActivity activity, Bundle bundle) {
    // Both keys are always written, so a later fill() takes both from the bundle. A null authorId
    // is saved and restored as null.
    bundle.putString(AUTHOR_ID_KEY, activity.authorId);

    bundle.putLong(HIGHLIGHT_STORY_ID_KEY, activity.highlightStoryId);

  }
}
