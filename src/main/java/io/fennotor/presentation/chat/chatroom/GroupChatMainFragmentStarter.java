/*
 * Moves GroupChatMainFragment's four inputs between a fragment argument bundle and saved state:
 * the user id, the other user's id, isFallowMe and punishedEndTimeMillis. newInstance writes them
 * as arguments. fill copies them into the fragment's fields, preferring saved state over
 * arguments, and save writes them back under the same keys.
 */
package io.fennotor.presentation.chat.chatroom;

import android.os.Bundle;

public final class GroupChatMainFragmentStarter {
  private static final String USER_ID_KEY = "io.fennotor.presentation.chat.chatroom.userIdStarterKey";

  private static final String OTHER_USER_ID_KEY = "io.fennotor.presentation.chat.chatroom.otherUserIdStarterKey";

  private static final String IS_FALLOW_ME_KEY = "io.fennotor.presentation.chat.chatroom.isFallowMeStarterKey";

  private static final String PUNISHED_END_TIME_MILLIS_KEY = "io.fennotor.presentation.chat.chatroom.punishedEndTimeMillisStarterKey";

  /**
   * Either bundle may be null. A field found in neither keeps its current value; for example, with
   * no state and arguments lacking USER_ID_KEY, userId is left as it was.
   */
  public static void fill(GroupChatMainFragment target, Bundle state) {
    Bundle args = target.getArguments();
    if (state != null && state.containsKey(USER_ID_KEY)) {
      target.userId = state.getString(USER_ID_KEY);
    } else if (args != null && args.containsKey(USER_ID_KEY)) {
      target.userId = args.getString(USER_ID_KEY);
    }
    if (state != null && state.containsKey(OTHER_USER_ID_KEY)) {
      target.otherUserId = state.getString(OTHER_USER_ID_KEY);
    } else if (args != null && args.containsKey(OTHER_USER_ID_KEY)) {
      target.otherUserId = args.getString(OTHER_USER_ID_KEY);
    }
    if (state != null && state.containsKey(IS_FALLOW_ME_KEY)) {
      target.isFallowMe = state.getBoolean(IS_FALLOW_ME_KEY);
    } else if (args != null && args.containsKey(IS_FALLOW_ME_KEY)) {
      target.isFallowMe = args.getBoolean(IS_FALLOW_ME_KEY);
    }
    if (state != null && state.containsKey(PUNISHED_END_TIME_MILLIS_KEY)) {
      target.punishedEndTimeMillis = state.getLong(PUNISHED_END_TIME_MILLIS_KEY);
    } else if (args != null && args.containsKey(PUNISHED_END_TIME_MILLIS_KEY)) {
      // This read gives no explicit default, so Bundle's own 0L is returned if the stored value is
      // not a long.
      target.punishedEndTimeMillis = args.getLong(PUNISHED_END_TIME_MILLIS_KEY);
    }
  }

  public static void save(GroupChatMainFragment target, Bundle state) {
    state.putString(USER_ID_KEY, target.userId);
    state.putString(OTHER_USER_ID_KEY, target.otherUserId);
    state.putBoolean(IS_FALLOW_ME_KEY, target.isFallowMe);
    state.putLong(PUNISHED_END_TIME_MILLIS_KEY, target.punishedEndTimeMillis);
  }

  /**
   * Arguments are set before returning so the values survive recreation by the system, which
   * rebuilds the fragment with the same argument bundle.
   */
  public static GroupChatMainFragment newInstance(String userId, String otherUserId, boolean isFallowMe, long punishedEndTimeMillis) {
    GroupChatMainFragment fragment = new GroupChatMainFragment();
    Bundle args = new Bundle();
    args.putString(USER_ID_KEY, userId);
    args.putString(OTHER_USER_ID_KEY, otherUserId);
    args.putBoolean(IS_FALLOW_ME_KEY, isFallowMe);
    args.putLong(PUNISHED_END_TIME_MILLIS_KEY, punishedEndTimeMillis);
    fragment.setArguments(args);
    return fragment;
  }
}
