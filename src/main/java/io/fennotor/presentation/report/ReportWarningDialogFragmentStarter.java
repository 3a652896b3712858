/*
 * Builds ReportWarningDialogFragment instances whose arguments Bundle holds only the values passed
 * in. It also copies those values back into the fragment's fields and saves them across
 * recreation. Each newInstance overload puts its parameters under six fixed keys. fill reads each
 * key from the saved state first and otherwise from the arguments, and leaves a field untouched
 * when neither holds the key. save writes all six fields, so once save has run, the saved-state
 * branch in fill supplies every field.
 */
package io.fennotor.presentation.report;

import android.os.Bundle;

public final class ReportWarningDialogFragmentStarter {
  /**
   * These six keys are shared by newInstance, fill and save. Changing one string here changes it
   * for all three, so values saved before such a change are no longer found.
   */
  private static final String STORY_ID_KEY = "io.fennotor.presentation.report.storyIdStarterKey";

  private static final String COMMENT_SEQ_KEY = "io.fennotor.presentation.report.commentSeqStarterKey";

  private static final String CHANNEL_URL_KEY = "io.fennotor.presentation.report.channelUrlStarterKey";

  private static final String USER_SEQ_KEY = "io.fennotor.presentation.report.userSeqStarterKey";

  private static final String MESSAGE_ID_KEY = "io.fennotor.presentation.report.messageIdStarterKey";

  private static final String CHANNEL_TYPE_KEY = "io.fennotor.presentation.report.channelTypeStarterKey";

  /**
   * Only the story key is stored. After fill, commentSeq stays -1 and channelUrl stays null, which
   * sends the confirm button down the story/comment path.
   */
  public static ReportWarningDialogFragment newInstance(long storyId) {
    ReportWarningDialogFragment fragment = new ReportWarningDialogFragment();
    Bundle args = new Bundle();
    args.putLong(STORY_ID_KEY, storyId);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Used by createForComment. Because both arguments are long, createForComment(10, 3) selects
   * this overload and stores storyId 10 and commentSeq 3.
   */
  public static ReportWarningDialogFragment newInstance(long storyId, long commentSeq) {
    ReportWarningDialogFragment fragment = new ReportWarningDialogFragment();
    Bundle args = new Bundle();
    args.putLong(STORY_ID_KEY, storyId);
    args.putLong(COMMENT_SEQ_KEY, commentSeq);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * channelUrl is stored even when it is null. The key is then present, and fill sets the field to
   * null.
   */
  public static ReportWarningDialogFragment newInstance(long storyId, String channelUrl) {
    ReportWarningDialogFragment fragment = new ReportWarningDialogFragment();
    Bundle args = new Bundle();
    args.putLong(STORY_ID_KEY, storyId);
    args.putString(CHANNEL_URL_KEY, channelUrl);
    fragment.setArguments(args);
    return fragment;
  }

  public static ReportWarningDialogFragment newInstance(long storyId, long commentSeq, String channelUrl) {
    ReportWarningDialogFragment fragment = new ReportWarningDialogFragment();
    Bundle args = new Bundle();
    args.putLong(STORY_ID_KEY, storyId);
    args.putLong(COMMENT_SEQ_KEY, commentSeq);
    args.putString(CHANNEL_URL_KEY, channelUrl);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Keys not passed, here messageId and channelType, are left out. fill then leaves those fields
   * at whatever they already hold.
   */
  public static ReportWarningDialogFragment newInstance(long storyId, long commentSeq, String channelUrl, long userSeq) {
    ReportWarningDialogFragment fragment = new ReportWarningDialogFragment();
    Bundle args = new Bundle();
    args.putLong(STORY_ID_KEY, storyId);
    args.putLong(COMMENT_SEQ_KEY, commentSeq);
    args.putString(CHANNEL_URL_KEY, channelUrl);
    args.putLong(USER_SEQ_KEY, userSeq);
    fragment.setArguments(args);
    return fragment;
  }

  public static ReportWarningDialogFragment newInstance(long storyId, long commentSeq, String channelUrl, long userSeq, long messageId) {
    ReportWarningDialogFragment fragment = new ReportWarningDialogFragment();
    Bundle args = new Bundle();
    args.putLong(STORY_ID_KEY, storyId);
    args.putLong(COMMENT_SEQ_KEY, commentSeq);
    args.putString(CHANNEL_URL_KEY, channelUrl);
    args.putLong(USER_SEQ_KEY, userSeq);
    args.putLong(MESSAGE_ID_KEY, messageId);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * This is the only overload that sets all six keys, so a fragment built here needs no field
   * defaults.
   */
  public static ReportWarningDialogFragment newInstance(long storyId, long commentSeq, String channelUrl, long userSeq, long messageId,
      int channelType) {
    ReportWarningDialogFragment fragment = new ReportWarningDialogFragment();
    Bundle args = new Bundle();
    args.putLong(STORY_ID_KEY, storyId);
    args.putLong(COMMENT_SEQ_KEY, commentSeq);
    args.putString(CHANNEL_URL_KEY, channelUrl);
    args.putLong(USER_SEQ_KEY, userSeq);
    args.putLong(MESSAGE_ID_KEY, messageId);
    args.putInt(CHANNEL_TYPE_KEY, channelType);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Overload choice follows the argument types. An int last argument selects the channelType
   * variants, and a long one selects userSeq.
   */
  public static ReportWarningDialogFragment newInstance(long storyId, long commentSeq, String channelUrl, int channelType) {
    ReportWarningDialogFragment fragment = new ReportWarningDialogFragment();
    Bundle args = new Bundle();
    args.putLong(STORY_ID_KEY, storyId);
    args.putLong(COMMENT_SEQ_KEY, commentSeq);
    args.putString(CHANNEL_URL_KEY, channelUrl);
    args.putInt(CHANNEL_TYPE_KEY, channelType);
    fragment.setArguments(args);
    return fragment;
  }

  public static ReportWarningDialogFragment newInstance(long storyId, long commentSeq, String channelUrl, long userSeq, int channelType) {
    ReportWarningDialogFragment fragment = new ReportWarningDialogFragment();
    Bundle args = new Bundle();
    args.putLong(STORY_ID_KEY, storyId);
    args.putLong(COMMENT_SEQ_KEY, commentSeq);
    args.putString(CHANNEL_URL_KEY, channelUrl);
    args.putLong(USER_SEQ_KEY, userSeq);
    args.putInt(CHANNEL_TYPE_KEY, channelType);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * With no channel url stored, the confirm button takes the story/comment branch even though
   * userSeq and messageId are set.
   */
  public static ReportWarningDialogFragment newInstance(long storyId, long commentSeq, long userSeq, long messageId) {
    ReportWarningDialogFragment fragment = new ReportWarningDialogFragment();
    Bundle args = new Bundle();
    args.putLong(STORY_ID_KEY, storyId);
    args.putLong(COMMENT_SEQ_KEY, commentSeq);
    args.putLong(USER_SEQ_KEY, userSeq);
    args.putLong(MESSAGE_ID_KEY, messageId);
    fragment.setArguments(args);
    return fragment;
  }

  public static ReportWarningDialogFragment newInstance(long storyId, long commentSeq, long userSeq, long messageId, int channelType) {
    ReportWarningDialogFragment fragment = new ReportWarningDialogFragment();
    Bundle args = new Bundle();
    args.putLong(STORY_ID_KEY, storyId);
    args.putLong(COMMENT_SEQ_KEY, commentSeq);
    args.putLong(USER_SEQ_KEY, userSeq);
    args.putLong(MESSAGE_ID_KEY, messageId);
    args.putInt(CHANNEL_TYPE_KEY, channelType);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Calling newInstance(7L, 2L, 4) picks this overload, which stores 4 as channelType, not as
   * userSeq.
   */
  public static ReportWarningDialogFragment newInstance(long storyId, long commentSeq, int channelType) {
    ReportWarningDialogFragment fragment = new ReportWarningDialogFragment();
    Bundle args = new Bundle();
    args.putLong(STORY_ID_KEY, storyId);
    args.putLong(COMMENT_SEQ_KEY, commentSeq);
    args.putInt(CHANNEL_TYPE_KEY, channelType);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Here a long third argument is read as userSeq. newInstance(7L, 2L, 4L) therefore stores 4
   * under the userSeq key.
   */
  public static ReportWarningDialogFragment newInstance(long storyId, long commentSeq, long userSeq) {
    ReportWarningDialogFragment fragment = new ReportWarningDialogFragment();
    Bundle args = new Bundle();
    args.putLong(STORY_ID_KEY, storyId);
    args.putLong(COMMENT_SEQ_KEY, commentSeq);
    args.putLong(USER_SEQ_KEY, userSeq);
    fragment.setArguments(args);
    return fragment;
  }

  public static ReportWarningDialogFragment newInstance(long storyId, long commentSeq, long userSeq,
      int channelType) {
    ReportWarningDialogFragment fragment = new ReportWarningDialogFragment();
    Bundle args = new Bundle();
    args.putLong(STORY_ID_KEY, storyId);
    args.putLong(COMMENT_SEQ_KEY, commentSeq);
    args.putLong(USER_SEQ_KEY, userSeq);
    args.putInt(CHANNEL_TYPE_KEY, channelType);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * The mixed story-and-channel overloads store a storyId. The channel branch of the dialog does
   * not pass storyId to the menu.
   */
  public static ReportWarningDialogFragment newInstance(long storyId, String channelUrl, long userSeq,
      long messageId, int channelType) {
    ReportWarningDialogFragment fragment = new ReportWarningDialogFragment();
    Bundle args = new Bundle();
    args.putLong(STORY_ID_KEY, storyId);
    args.putString(CHANNEL_URL_KEY, channelUrl);
    args.putLong(USER_SEQ_KEY, userSeq);
    args.putLong(MESSAGE_ID_KEY, messageId);
    args.putInt(CHANNEL_TYPE_KEY, channelType);
    fragment.setArguments(args);
    return fragment;
  }

  public static ReportWarningDialogFragment newInstance(long storyId, String channelUrl, long userSeq,
      long messageId) {
    ReportWarningDialogFragment fragment = new ReportWarningDialogFragment();
    Bundle args = new Bundle();
    args.putLong(STORY_ID_KEY, storyId);
    args.putString(CHANNEL_URL_KEY, channelUrl);
    args.putLong(USER_SEQ_KEY, userSeq);
    args.putLong(MESSAGE_ID_KEY, messageId);
    fragment.setArguments(args);
    return fragment;
  }

  public static ReportWarningDialogFragment newInstance(long storyId, String channelUrl, long userSeq) {
    ReportWarningDialogFragment fragment = new ReportWarningDialogFragment();
    Bundle args = new Bundle();
    args.putLong(STORY_ID_KEY, storyId);
    args.putString(CHANNEL_URL_KEY, channelUrl);
    args.putLong(USER_SEQ_KEY, userSeq);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * No story or comment key is stored, so storyId stays at its current value and commentSeq at -1.
   */
  public static ReportWarningDialogFragment newInstance(String channelUrl, long userSeq, long messageId) {
    ReportWarningDialogFragment fragment = new ReportWarningDialogFragment();
    Bundle args = new Bundle();
    args.putString(CHANNEL_URL_KEY, channelUrl);
    args.putLong(USER_SEQ_KEY, userSeq);
    args.putLong(MESSAGE_ID_KEY, messageId);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Used by createForChannel. A non-empty channelUrl makes the confirm button call
   * newInstanceWithContent with these four values.
   */
  public static ReportWarningDialogFragment newInstance(String channelUrl, long userSeq, long messageId,
      int channelType) {
    ReportWarningDialogFragment fragment = new ReportWarningDialogFragment();
    Bundle args = new Bundle();
    args.putString(CHANNEL_URL_KEY, channelUrl);
    args.putLong(USER_SEQ_KEY, userSeq);
    args.putLong(MESSAGE_ID_KEY, messageId);
    args.putInt(CHANNEL_TYPE_KEY, channelType);
    fragment.setArguments(args);
    return fragment;
  }

  public static ReportWarningDialogFragment newInstance(long storyId, String channelUrl, long userSeq,
      int channelType) {
    ReportWarningDialogFragment fragment = new ReportWarningDialogFragment();
    Bundle args = new Bundle();
    args.putLong(STORY_ID_KEY, storyId);
    args.putString(CHANNEL_URL_KEY, channelUrl);
    args.putLong(USER_SEQ_KEY, userSeq);
    args.putInt(CHANNEL_TYPE_KEY, channelType);
    fragment.setArguments(args);
    return fragment;
  }

  public static ReportWarningDialogFragment newInstance(long storyId, String channelUrl, int channelType) {
    ReportWarningDialogFragment fragment = new ReportWarningDialogFragment();
    Bundle args = new Bundle();
    args.putLong(STORY_ID_KEY, storyId);
    args.putString(CHANNEL_URL_KEY, channelUrl);
    args.putInt(CHANNEL_TYPE_KEY, channelType);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * With messageId absent, fill leaves the field at its current value, 0 on a new instance, when
   * the channel menu is opened.
   */
  public static ReportWarningDialogFragment newInstance(String channelUrl, long userSeq) {
    ReportWarningDialogFragment fragment = new ReportWarningDialogFragment();
    Bundle args = new Bundle();
    args.putString(CHANNEL_URL_KEY, channelUrl);
    args.putLong(USER_SEQ_KEY, userSeq);
    fragment.setArguments(args);
    return fragment;
  }

  public static ReportWarningDialogFragment newInstance(String channelUrl, long userSeq, int channelType) {
    ReportWarningDialogFragment fragment = new ReportWarningDialogFragment();
    Bundle args = new Bundle();
    args.putString(CHANNEL_URL_KEY, channelUrl);
    args.putLong(USER_SEQ_KEY, userSeq);
    args.putInt(CHANNEL_TYPE_KEY, channelType);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * newInstance(5L, 3) resolves here, not to (long storyId, long commentSeq), because an int
   * argument matches int more specifically than long. The 3 is stored as channelType, and
   * commentSeq stays -1.
   */
  public static ReportWarningDialogFragment newInstance(long storyId, int channelType) {
    ReportWarningDialogFragment fragment = new ReportWarningDialogFragment();
    Bundle args = new Bundle();
    args.putLong(STORY_ID_KEY, storyId);
    args.putInt(CHANNEL_TYPE_KEY, channelType);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * An int second argument after a String selects this overload rather than (String, long
   * userSeq).
   */
  public static ReportWarningDialogFragment newInstance(String channelUrl, int channelType) {
    ReportWarningDialogFragment fragment = new ReportWarningDialogFragment();
    Bundle args = new Bundle();
    args.putString(CHANNEL_URL_KEY, channelUrl);
    args.putInt(CHANNEL_TYPE_KEY, channelType);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * A null or empty url here makes the dialog take the story/comment branch, with storyId left at
   * its current value.
   */
  public static ReportWarningDialogFragment newInstance(String channelUrl) {
    ReportWarningDialogFragment fragment = new ReportWarningDialogFragment();
    Bundle args = new Bundle();
    args.putString(CHANNEL_URL_KEY, channelUrl);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Only the channel type is stored. All other fields keep their initial values.
   */
  public static ReportWarningDialogFragment newInstance(int channelType) {
    ReportWarningDialogFragment fragment = new ReportWarningDialogFragment();
    Bundle args = new Bundle();
    args.putInt(CHANNEL_TYPE_KEY, channelType);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * No arguments are set, so getArguments returns null. fill's null check on extras then skips
   * every arguments branch.
   */
  public static ReportWarningDialogFragment newInstance() {
    ReportWarningDialogFragment fragment = new ReportWarningDialogFragment();
    return fragment;
  }

  /**
   * Each field is written only when one of the two bundles holds its key, so missing keys never
   * overwrite existing values. Either bundle may be null.
   */
  public static void fill(ReportWarningDialogFragment target, Bundle savedInstanceState) {
    Bundle extras = target.getArguments();
    // The saved state wins per key. A field found there ignores the value from the original
    // arguments.
    if (savedInstanceState != null && savedInstanceState.containsKey(STORY_ID_KEY)) {
      target.storyId = (long) savedInstanceState.getLong(STORY_ID_KEY);
    } else if (extras != null && extras.containsKey(STORY_ID_KEY)) {
      target.storyId = (long) extras.getLong(STORY_ID_KEY);
    }
    if (savedInstanceState != null && savedInstanceState.containsKey(COMMENT_SEQ_KEY)) {
      target.commentSeq = (long) savedInstanceState.getLong(COMMENT_SEQ_KEY);
    } else if (extras != null && extras.containsKey(COMMENT_SEQ_KEY)) {
      target.commentSeq = (long) extras.getLong(COMMENT_SEQ_KEY);
    }
    // getString can return null when the key was stored with a null value, so channelUrl may
    // become null here.
    if (savedInstanceState != null && savedInstanceState.containsKey(CHANNEL_URL_KEY)) {
      target.channelUrl = (String) savedInstanceState.getString(CHANNEL_URL_KEY);
    } else if (extras != null && extras.containsKey(CHANNEL_URL_KEY)) {
      target.channelUrl = (String) extras.getString(CHANNEL_URL_KEY);
    }
    if (savedInstanceState != null && savedInstanceState.containsKey(USER_SEQ_KEY)) {
      target.userSeq = (long) savedInstanceState.getLong(USER_SEQ_KEY);
    } else if (extras != null && extras.containsKey(USER_SEQ_KEY)) {
      target.userSeq = (long) extras.getLong(USER_SEQ_KEY);
    }
    if (savedInstanceState != null && savedInstanceState.containsKey(MESSAGE_ID_KEY)) {
      target.messageId = (long) savedInstanceState.getLong(MESSAGE_ID_KEY);
    } else if (extras != null && extras.containsKey(MESSAGE_ID_KEY)) {
      target.messageId = (long) extras.getLong(MESSAGE_ID_KEY);
    }
    // The channel type is read with getInt to match putInt. Reading it with getLong would miss the
    // stored value.
    if (savedInstanceState != null && savedInstanceState.containsKey(CHANNEL_TYPE_KEY)) {
      target.channelType = (int) savedInstanceState.getInt(CHANNEL_TYPE_KEY);
    } else if (extras != null && extras.containsKey(CHANNEL_TYPE_KEY)) {
      target.channelType = (int) extras.getInt(CHANNEL_TYPE_KEY);
    }
  }

  /**
   * savedInstanceState must not be null. All six fields are written whatever they hold, so a
   * story-only fragment saves commentSeq -1, and fill restores that -1 on recreation.
   */
  public static void save(ReportWarningDialogFragment target, Bundle savedInstanceState) {
    savedInstanceState.putLong(STORY_ID_KEY, target.storyId);
    savedInstanceState.putLong(COMMENT_SEQ_KEY, target.commentSeq);
    // A null channelUrl is saved as a null entry. fill reads that entry back as null, not from the
    // arguments, which keeps the story/comment branch.
    savedInstanceState.putString(CHANNEL_URL_KEY, (String) target.channelUrl);
    savedInstanceState.putLong(USER_SEQ_KEY, target.userSeq);
    savedInstanceState.putLong(MESSAGE_ID_KEY, target.messageId);
    savedInstanceState.putInt(CHANNEL_TYPE_KEY, target.channelType);
  }
}
