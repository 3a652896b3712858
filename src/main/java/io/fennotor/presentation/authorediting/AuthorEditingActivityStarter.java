/*
 * Builds, starts and restores the extras for AuthorEditingActivity. Each getIntent overload puts a
 * different subset of the two extras, start and startWithFlags wrap them, save writes both fields
 * into an instance-state Bundle, and fill reads them back, preferring the Bundle over the launch
 * intent.
 */
package io.fennotor.presentation.authorediting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class AuthorEditingActivityStarter {
  /**
   * getIntent, save and fill all use these keys, so renaming one stops fill from finding values
   * written under the old name.
   */
  private static final String AUTHOR_SEQ_KEY =
      "io.fennotor.presentation.authorediting.authorSeqStarterKey";

  private static final String BOTTOM_TO_TOP_TRANSITION_KEY =
      "io.fennotor.presentation.authorediting.bottomToTopTransitionStarterKey";

  /**
   * For each field a saved Bundle wins over the intent, so after recreation the saved value is
   * used even though the launch extras remain; with neither source the field keeps its default, -1
   * or false.
   */
  public static void fill(AuthorEditingActivity activity, Bundle state) {
    Intent intent = activity.getIntent();
    if (state != null && state.containsKey(AUTHOR_SEQ_KEY)) {
      activity.authorSeq = state.getLong(AUTHOR_SEQ_KEY);
    } else if (intent.hasExtra(AUTHOR_SEQ_KEY)) {
      activity.authorSeq = intent.getLongExtra(AUTHOR_SEQ_KEY, -1);
    }

    if (state != null && state.containsKey(BOTTOM_TO_TOP_TRANSITION_KEY)) {
      activity.bottomToTopTransition = state.getBoolean(BOTTOM_TO_TOP_TRANSITION_KEY);
    } else if (intent.hasExtra(BOTTOM_TO_TOP_TRANSITION_KEY)) {
      activity.bottomToTopTransition = intent.getBooleanExtra(BOTTOM_TO_TOP_TRANSITION_KEY, false);
    }
  }

  public static Intent getIntent(Context context, long authorSeq, boolean bottomToTopTransition) {
    Intent intent = new Intent(context, AuthorEditingActivity.class);
    intent.putExtra(AUTHOR_SEQ_KEY, authorSeq);
    intent.putExtra(BOTTOM_TO_TOP_TRANSITION_KEY, bottomToTopTransition);
    return intent;
  }

  /**
   * state must be non-null; both fields are always written, so a later fill reads them from the
   * Bundle rather than the intent.
   */
  public static void save(AuthorEditingActivity activity, Bundle state) {
    state.putLong(AUTHOR_SEQ_KEY, activity.authorSeq);
    state.putBoolean(BOTTOM_TO_TOP_TRANSITION_KEY, activity.bottomToTopTransition);
  }

  public static void start(Context context, long authorSeq, boolean bottomToTopTransition) {
    context.startActivity(getIntent(context, authorSeq, bottomToTopTransition));
  }

  public static void startWithFlags(Context context, long authorSeq, boolean bottomToTopTransition,
      int flags) {
    Intent intent = getIntent(context, authorSeq, bottomToTopTransition);
    // addFlags ORs the given flags into the intent, which starts with none here.
    intent.addFlags(flags);
    context.startActivity(intent);
  }

  public static void start(Context context, long authorSeq) {
    context.startActivity(getIntent(context, authorSeq));
  }

  /**
   * Carries no transition extra, so fill leaves bottomToTopTransition false.
   */
  public static Intent getIntent(Context context, long authorSeq) {
    Intent intent = new Intent(context, AuthorEditingActivity.class);
    intent.putExtra(AUTHOR_SEQ_KEY, authorSeq);
    return intent;
  }

  public static void startWithFlags(Context context, long authorSeq, int flags) {
    Intent intent = getIntent(context, authorSeq);
    intent.addFlags(flags);
    context.startActivity(intent);
  }

  public static void start(Context context, boolean bottomToTopTransition) {
    context.startActivity(getIntent(context, bottomToTopTransition));
  }

  /**
   * Carries no sequence extra, so the activity keeps -1 and load treats it as a new author.
   */
  public static Intent getIntent(Context context, boolean bottomToTopTransition) {
    Intent intent = new Intent(context, AuthorEditingActivity.class);
    intent.putExtra(BOTTOM_TO_TOP_TRANSITION_KEY, bottomToTopTransition);
    return intent;
  }

  public static void start(Context context) {
    context.startActivity(getIntent(context));
  }

  public static void startWithFlags(Context context, boolean bottomToTopTransition, int flags) {
    Intent intent = getIntent(context, bottomToTopTransition);
    intent.addFlags(flags);
    context.startActivity(intent);
  }

  /**
   * With no extras at all, the screen opens in new-author mode without the bottom-to-top flag.
   */
  public static Intent getIntent(Context context) {
    return new Intent(context, AuthorEditingActivity.class);
  }

  public static void startWithFlags(Context context, int flags) {
    Intent intent = getIntent(context);
    intent.addFlags(flags);
    context.startActivity(intent);
  }
}
