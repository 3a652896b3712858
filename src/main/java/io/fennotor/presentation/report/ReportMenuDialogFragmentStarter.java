/*
 * Builds ReportMenuDialogFragment instances with their arguments in a Bundle, and copies six of
 * the fragment's fields into and out of Bundles. Each newInstance overload writes only the keys
 * for its own parameters and attaches them with setArguments. fill reads each key back into its
 * field, taking savedInstanceState first and the arguments second. save writes all six fields. The
 * keys map to fields as follows: story id to targetId, comment seq to parentId, channel url to
 * message, user seq to commentId, message id to replyId, and channel type to page.
 */
package io.fennotor.presentation.report;

import android.os.Bundle;

public final class ReportMenuDialogFragmentStarter {
  /**
   * Every key carries the package path as a prefix, so it is unlikely to clash with other keys
   * stored in the same Bundle.
   */
  private static final String STORY_ID_KEY = "io.fennotor.presentation.report.storyIdStarterKey";

  private static final String COMMENT_SEQ_KEY = "io.fennotor.presentation.report.commentSeqStarterKey";

  private static final String CHANNEL_URL_KEY = "io.fennotor.presentation.report.channelUrlStarterKey";

  private static final String USER_SEQ_KEY = "io.fennotor.presentation.report.userSeqStarterKey";

  private static final String MESSAGE_ID_KEY = "io.fennotor.presentation.report.messageIdStarterKey";

  private static final String CHANNEL_TYPE_KEY = "io.fennotor.presentation.report.channelTypeStarterKey";
  
  /**
   * Restores the six fields, and savedInstanceState may be null. For each key the saved state wins
   * if it holds the key, otherwise the arguments are used, and otherwise the field is left as it
   * is. Example: the arguments hold targetId 10 and the saved state holds 42, so targetId becomes
   * 42; with a null saved state it becomes 10.
   */
  public static void fill(final ReportMenuDialogFragment target,
      final Bundle savedInstanceState) {
    // This is null for a fragment made by the no-argument newInstance, because that overload never
    // calls setArguments; the null checks below handle that case.
    Bundle extras = target.getArguments();
    if (savedInstanceState != null && savedInstanceState.containsKey(STORY_ID_KEY)) {
      target.targetId = savedInstanceState.getLong(STORY_ID_KEY);
    } else if (extras != null && extras.containsKey(STORY_ID_KEY)) {
      target.targetId = extras.getLong(STORY_ID_KEY);
    }
    if (savedInstanceState != null && savedInstanceState.containsKey(COMMENT_SEQ_KEY)) {
      target.parentId = savedInstanceState.getLong(COMMENT_SEQ_KEY);
    } else if (extras != null && extras.containsKey(COMMENT_SEQ_KEY)) {
      target.parentId = extras.getLong(COMMENT_SEQ_KEY);
    }
    if (savedInstanceState != null && savedInstanceState.containsKey(CHANNEL_URL_KEY)) {
      // A key saved with a null message is still present, so getString returns null here and
      // message is set back to null rather than taken from the arguments.
      target.message = savedInstanceState.getString(CHANNEL_URL_KEY);
    } else if (extras != null && extras.containsKey(CHANNEL_URL_KEY)) {
      target.message = extras.getString(CHANNEL_URL_KEY);
    }
    if (savedInstanceState != null && savedInstanceState.containsKey(USER_SEQ_KEY)) {
      target.commentId = savedInstanceState.getLong(USER_SEQ_KEY);
    } else if (extras != null && extras.containsKey(USER_SEQ_KEY)) {
      target.commentId = extras.getLong(USER_SEQ_KEY);
    }
    if (savedInstanceState != null && savedInstanceState.containsKey(MESSAGE_ID_KEY)) {
      target.replyId = savedInstanceState.getLong(MESSAGE_ID_KEY);
    } else if (extras != null && extras.containsKey(MESSAGE_ID_KEY)) {
      target.replyId = extras.getLong(MESSAGE_ID_KEY);
    }
    if (savedInstanceState != null && savedInstanceState.containsKey(CHANNEL_TYPE_KEY)) {
      // Every writer stores this key with putInt. A long stored under it would not come back from
      // getInt, which would return the default 0 instead.
      target.page = savedInstanceState.getInt(CHANNEL_TYPE_KEY);
    } else if (extras != null && extras.containsKey(CHANNEL_TYPE_KEY)) {
      target.page = extras.getInt(CHANNEL_TYPE_KEY);
    }
  }
  
  /**
   * Writes all six fields unconditionally, including a null message. After a round trip, fill
   * therefore takes every field from the saved state and never falls back to the arguments.
   * outState is dereferenced without a check, so it must be non-null.
   */
  public static void save(final ReportMenuDialogFragment target,
      final Bundle outState) {
    outState.putLong(STORY_ID_KEY, target.targetId);
    outState.putLong(COMMENT_SEQ_KEY, target.parentId);
    outState.putString(CHANNEL_URL_KEY, target.message);
    outState.putLong(USER_SEQ_KEY, target.commentId);
    outState.putLong(MESSAGE_ID_KEY, target.replyId);
    outState.putInt(CHANNEL_TYPE_KEY, target.page);
  }
  
  /**
   * This is the only overload that sets every key. The parameter named messageId is stored under
   * USER_SEQ_KEY, so fill puts it into commentId.
   */
  public static ReportMenuDialogFragment newInstance(long targetId, long parentId, String message,
      long messageId, long replyId, int page) {
    ReportMenuDialogFragment fragment = new ReportMenuDialogFragment();
    Bundle extras = new Bundle();
    extras.putLong(STORY_ID_KEY, targetId);
    extras.putLong(COMMENT_SEQ_KEY, parentId);
    extras.putString(CHANNEL_URL_KEY, message);
    extras.putLong(USER_SEQ_KEY, messageId);
    extras.putLong(MESSAGE_ID_KEY, replyId);
    extras.putInt(CHANNEL_TYPE_KEY, page);
    fragment.setArguments(extras);
    return fragment;
  }
  
  /**
   * Overloads that differ only in whether the last number is long or int are chosen by Java at
   * compile time. newInstance(1L, 2L, "m", 3L, 4L) lands here and sets replyId to 4.
   * newInstance(1L, 2L, "m", 3L, 4) picks the int overload, which is more specific, so it sets
   * page to 4 and leaves replyId unset.
   */
  public static ReportMenuDialogFragment newInstance(long targetId, long parentId, String message,
      long messageId, long replyId) {
    ReportMenuDialogFragment fragment = new ReportMenuDialogFragment();
    Bundle extras = new Bundle();
    extras.putLong(STORY_ID_KEY, targetId);
    extras.putLong(COMMENT_SEQ_KEY, parentId);
    extras.putString(CHANNEL_URL_KEY, message);
    extras.putLong(USER_SEQ_KEY, messageId);
    extras.putLong(MESSAGE_ID_KEY, replyId);
    fragment.setArguments(extras);
    return fragment;
  }
  
  public static ReportMenuDialogFragment newInstance(long targetId, long parentId, String message,
      long messageId, int page) {
    ReportMenuDialogFragment fragment = new ReportMenuDialogFragment();
    Bundle extras = new Bundle();
    extras.putLong(STORY_ID_KEY, targetId);
    extras.putLong(COMMENT_SEQ_KEY, parentId);
    extras.putString(CHANNEL_URL_KEY, message);
    extras.putLong(USER_SEQ_KEY, messageId);
    extras.putInt(CHANNEL_TYPE_KEY, page);
    fragment.setArguments(extras);
    return fragment;
  }
  
  public static ReportMenuDialogFragment newInstance(long targetId, long parentId, String message,
      long messageId) {
    ReportMenuDialogFragment fragment = new ReportMenuDialogFragment();
    Bundle extras = new Bundle();
    extras.putLong(STORY_ID_KEY, targetId);
    extras.putLong(COMMENT_SEQ_KEY, parentId);
    extras.putString(CHANNEL_URL_KEY, message);
    extras.putLong(USER_SEQ_KEY, messageId);
    fragment.setArguments(extras);
    return fragment;
  }
  
  /**
   * The int parameter is stored under CHANNEL_TYPE_KEY, so fill puts it into page whatever its
   * name says; commentId and replyId are not written.
   */
  public static ReportMenuDialogFragment newInstance(long targetId, long parentId, String message,
      int replyId) {
    ReportMenuDialogFragment fragment = new ReportMenuDialogFragment();
    Bundle extras = new Bundle();
    extras.putLong(STORY_ID_KEY, targetId);
    extras.putLong(COMMENT_SEQ_KEY, parentId);
    extras.putString(CHANNEL_URL_KEY, message);
    extras.putInt(CHANNEL_TYPE_KEY, replyId);
    fragment.setArguments(extras);
    return fragment;
  }
  
  public static ReportMenuDialogFragment newInstance(long targetId, long parentId, String message) {
    ReportMenuDialogFragment fragment = new ReportMenuDialogFragment();
    Bundle extras = new Bundle();
    extras.putLong(STORY_ID_KEY, targetId);
    extras.putLong(COMMENT_SEQ_KEY, parentId);
    extras.putString(CHANNEL_URL_KEY, message);
    fragment.setArguments(extras);
    return fragment;
  }
  
  /**
   * In the overloads that start with two longs and have no String, the third long goes under
   * USER_SEQ_KEY (commentId) and the fourth under MESSAGE_ID_KEY (replyId). The message key is
   * never written.
   */
  public static ReportMenuDialogFragment newInstance(long targetId, long parentId, long message,
      long commentId, int replyId) {
    ReportMenuDialogFragment fragment = new ReportMenuDialogFragment();
    Bundle extras = new Bundle();
    extras.putLong(STORY_ID_KEY, targetId);
    extras.putLong(COMMENT_SEQ_KEY, parentId);
    extras.putLong(USER_SEQ_KEY, message);
    extras.putLong(MESSAGE_ID_KEY, commentId);
    extras.putInt(CHANNEL_TYPE_KEY, replyId);
    fragment.setArguments(extras);
    return fragment;
  }
  
  public static ReportMenuDialogFragment newInstance(long targetId, long parentId, long message,
      long commentId) {
    ReportMenuDialogFragment fragment = new ReportMenuDialogFragment();
    Bundle extras = new Bundle();
    extras.putLong(STORY_ID_KEY, targetId);
    extras.putLong(COMMENT_SEQ_KEY, parentId);
    extras.putLong(USER_SEQ_KEY, message);
    extras.putLong(MESSAGE_ID_KEY, commentId);
    fragment.setArguments(extras);
    return fragment;
  }
  
  public static ReportMenuDialogFragment newInstance(long targetId, long parentId, long message,
      int commentId) {
    ReportMenuDialogFragment fragment = new ReportMenuDialogFragment();
    Bundle extras = new Bundle();
    extras.putLong(STORY_ID_KEY, targetId);
    extras.putLong(COMMENT_SEQ_KEY, parentId);
    extras.putLong(USER_SEQ_KEY, message);
    extras.putInt(CHANNEL_TYPE_KEY, commentId);
    fragment.setArguments(extras);
    return fragment;
  }
  
  public static ReportMenuDialogFragment newInstance(long targetId, long parentId, long message) {
    ReportMenuDialogFragment fragment = new ReportMenuDialogFragment();
    Bundle extras = new Bundle();
    extras.putLong(STORY_ID_KEY, targetId);
    extras.putLong(COMMENT_SEQ_KEY, parentId);
    extras.putLong(USER_SEQ_KEY, message);
    fragment.setArguments(extras);
    return fragment;
  }
  
  /**
   * An int third argument makes this overload beat the (long, long, long) one. So newInstance(1L,
   * 2L, 3) sets page to 3, not commentId.
   */
  public static ReportMenuDialogFragment newInstance(long targetId, long parentId, int message) {
    ReportMenuDialogFragment fragment = new ReportMenuDialogFragment();
    Bundle extras = new Bundle();
    extras.putLong(STORY_ID_KEY, targetId);
    extras.putLong(COMMENT_SEQ_KEY, parentId);
    extras.putInt(CHANNEL_TYPE_KEY, message);
    fragment.setArguments(extras);
    return fragment;
  }
  
  public static ReportMenuDialogFragment newInstance(long targetId, long parentId) {
    ReportMenuDialogFragment fragment = new ReportMenuDialogFragment();
    Bundle extras = new Bundle();
    extras.putLong(STORY_ID_KEY, targetId);
    extras.putLong(COMMENT_SEQ_KEY, parentId);
    fragment.setArguments(extras);
    return fragment;
  }
  
  /**
   * In the overloads with a String second, the long after it goes to commentId (USER_SEQ_KEY) and
   * the next long to replyId (MESSAGE_ID_KEY). COMMENT_SEQ_KEY, and so parentId, is never written
   * by this group.
   */
  public static ReportMenuDialogFragment newInstance(long targetId, String message, long parentId,
      long commentId, int replyId) {
    ReportMenuDialogFragment fragment = new ReportMenuDialogFragment();
    Bundle extras = new Bundle();
    extras.putLong(STORY_ID_KEY, targetId);
    extras.putString(CHANNEL_URL_KEY, message);
    extras.putLong(USER_SEQ_KEY, parentId);
    extras.putLong(MESSAGE_ID_KEY, commentId);
    extras.putInt(CHANNEL_TYPE_KEY, replyId);
    fragment.setArguments(extras);
    return fragment;
  }
  
  public static ReportMenuDialogFragment newInstance(long targetId, String message, long parentId,
      long commentId) {
    ReportMenuDialogFragment fragment = new ReportMenuDialogFragment();
    Bundle extras = new Bundle();
    extras.putLong(STORY_ID_KEY, targetId);
    extras.putString(CHANNEL_URL_KEY, message);
    extras.putLong(USER_SEQ_KEY, parentId);
    extras.putLong(MESSAGE_ID_KEY, commentId);
    fragment.setArguments(extras);
    return fragment;
  }
  
  public static ReportMenuDialogFragment newInstance(long targetId, String message, long parentId,
      int commentId) {
    ReportMenuDialogFragment fragment = new ReportMenuDialogFragment();
    Bundle extras = new Bundle();
    extras.putLong(STORY_ID_KEY, targetId);
    extras.putString(CHANNEL_URL_KEY, message);
    extras.putLong(USER_SEQ_KEY, parentId);
    extras.putInt(CHANNEL_TYPE_KEY, commentId);
    fragment.setArguments(extras);
    return fragment;
  }
  
  public static ReportMenuDialogFragment newInstance(long targetId, String message, long parentId) {
    ReportMenuDialogFragment fragment = new ReportMenuDialogFragment();
    Bundle extras = new Bundle();
    extras.putLong(STORY_ID_KEY, targetId);
    extras.putString(CHANNEL_URL_KEY, message);
    extras.putLong(USER_SEQ_KEY, parentId);
    fragment.setArguments(extras);
    return fragment;
  }
  
  public static ReportMenuDialogFragment newInstance(long targetId, String message, int parentId) {
    ReportMenuDialogFragment fragment = new ReportMenuDialogFragment();
    Bundle extras = new Bundle();
    extras.putLong(STORY_ID_KEY, targetId);
    extras.putString(CHANNEL_URL_KEY, message);
    extras.putInt(CHANNEL_TYPE_KEY, parentId);
    fragment.setArguments(extras);
    return fragment;
  }
  
  public static ReportMenuDialogFragment newInstance(long targetId, String message) {
    ReportMenuDialogFragment fragment = new ReportMenuDialogFragment();
    Bundle extras = new Bundle();
    extras.putLong(STORY_ID_KEY, targetId);
    extras.putString(CHANNEL_URL_KEY, message);
    fragment.setArguments(extras);
    return fragment;
  }
  
  /**
   * An int parameter is more specific than a long one, so newInstance(5L, 9) lands here and sets
   * page to 9. newInstance(5, 9) also lands here, with 5 widened into targetId.
   */
  public static ReportMenuDialogFragment newInstance(long targetId, int message) {
    ReportMenuDialogFragment fragment = new ReportMenuDialogFragment();
    Bundle extras = new Bundle();
    extras.putLong(STORY_ID_KEY, targetId);
    extras.putInt(CHANNEL_TYPE_KEY, message);
    fragment.setArguments(extras);
    return fragment;
  }
  
  /**
   * This overload is chosen only for a long argument. newInstance(5) with an int literal resolves
   * to newInstance(int) below, which sets page to 5 and leaves targetId unset.
   */
  public static ReportMenuDialogFragment newInstance(long targetId) {
    ReportMenuDialogFragment fragment = new ReportMenuDialogFragment();
    Bundle extras = new Bundle();
    extras.putLong(STORY_ID_KEY, targetId);
    fragment.setArguments(extras);
    return fragment;
  }
  
  /**
   * In the overloads that start with a String, the first long goes to commentId and the second to
   * replyId. The targetId and parentId keys are never written.
   */
  public static ReportMenuDialogFragment newInstance(String message, long commentId, long parentId,
      int replyId) {
    ReportMenuDialogFragment fragment = new ReportMenuDialogFragment();
    Bundle extras = new Bundle();
    extras.putString(CHANNEL_URL_KEY, message);
    extras.putLong(USER_SEQ_KEY, commentId);
    extras.putLong(MESSAGE_ID_KEY, parentId);
    extras.putInt(CHANNEL_TYPE_KEY, replyId);
    fragment.setArguments(extras);
    return fragment;
  }
  
  public static ReportMenuDialogFragment newInstance(String message, long commentId, long parentId) {
    ReportMenuDialogFragment fragment = new ReportMenuDialogFragment();
    Bundle extras = new Bundle();
    extras.putString(CHANNEL_URL_KEY, message);
    extras.putLong(USER_SEQ_KEY, commentId);
    extras.putLong(MESSAGE_ID_KEY, parentId);
    fragment.setArguments(extras);
    return fragment;
  }
  
  public static ReportMenuDialogFragment newInstance(String message, long commentId, int parentId) {
    ReportMenuDialogFragment fragment = new ReportMenuDialogFragment();
    Bundle extras = new Bundle();
    extras.putString(CHANNEL_URL_KEY, message);
    extras.putLong(USER_SEQ_KEY, commentId);
    extras.putInt(CHANNEL_TYPE_KEY, parentId);
    fragment.setArguments(extras);
    return fragment;
  }
  
  public static ReportMenuDialogFragment newInstance(String message, long commentId) {
    ReportMenuDialogFragment fragment = new ReportMenuDialogFragment();
    Bundle extras = new Bundle();
    extras.putString(CHANNEL_URL_KEY, message);
    extras.putLong(USER_SEQ_KEY, commentId);
    fragment.setArguments(extras);
    return fragment;
  }
  
  public static ReportMenuDialogFragment newInstance(String message, int commentId) {
    ReportMenuDialogFragment fragment = new ReportMenuDialogFragment();
    Bundle extras = new Bundle();
    extras.putString(CHANNEL_URL_KEY, message);
    extras.putInt(CHANNEL_TYPE_KEY, commentId);
    fragment.setArguments(extras);
    return fragment;
  }
  
  public static ReportMenuDialogFragment newInstance(String message) {
    ReportMenuDialogFragment fragment = new ReportMenuDialogFragment();
    Bundle extras = new Bundle();
    extras.putString(CHANNEL_URL_KEY, message);
    fragment.setArguments(extras);
    return fragment;
  }
  
  public static ReportMenuDialogFragment newInstance(int message) {
    ReportMenuDialogFragment fragment = new ReportMenuDialogFragment();
    Bundle extras = new Bundle();
    extras.putInt(CHANNEL_TYPE_KEY, message);
    fragment.setArguments(extras);
    return fragment;
  }
  
  /**
   * No arguments Bundle is attached, so fill can restore fields only from the saved state.
   */
  public static ReportMenuDialogFragment newInstance() {
    ReportMenuDialogFragment fragment = new ReportMenuDialogFragment();
    return fragment;
  }
}
