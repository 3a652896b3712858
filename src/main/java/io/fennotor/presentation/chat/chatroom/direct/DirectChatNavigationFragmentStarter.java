/*
 * Packs DirectChatNavigationFragment's two user ids into its arguments with newInstance, copies
 * them into a state Bundle with save, and restores them with fill. fill prefers the given Bundle
 * and otherwise uses the arguments, key by key.
 */
package io.fennotor.presentation.chat.chatroom.direct;

import android.os.Bundle;

public final class DirectChatNavigationFragmentStarter {
  /**
   * These are the same key strings as in DirectChatMainFragmentStarter, so both fragments read the
   * user ids under identical names.
   */
  private static final String USER_ID_KEY = "io.fennotor.presentation.chat.chatroom.direct.userIdStarterKey";

  private static final String OTHER_USER_ID_KEY = "io.fennotor.presentation.chat.chatroom.direct.otherUserIdStarterKey";

  public static void fill(final DirectChatNavigationFragment target, final Bundle vars) {
    final Bundle args = target.getArguments();
    // If neither Bundle has the key, the field keeps its previous value.
    if (vars != null && vars.containsKey(USER_ID_KEY)) {
      //noinspection WrongConstant
      target.userId = vars.getString(USER_ID_KEY);
    } else  if (args != null && args.containsKey(USER_ID_KEY)) {
      //noinspection WrongConstant
      target.userId = args.getString(USER_ID_KEY);
    }
    if (vars != null && vars.containsKey(OTHER_USER_ID_KEY)) {
      //noinspection WrongConstant
      target.otherUserId = vars.getString(OTHER_USER_ID_KEY);
    } else  if (args != null && args.containsKey(OTHER_USER_ID_KEY)) {
      //noinspection WrongConstant
      target.otherUserId = args.getString(OTHER_USER_ID_KEY);
    }
  }

  public static DirectChatNavigationFragment newInstance(final String userId_,
      final String otherUserId_) {
    final DirectChatNavigationFragment fragment = new DirectChatNavigationFragment();
    final Bundle args = new Bundle();
    args.putString(USER_ID_KEY, userId_);
    args.putString(OTHER_USER_ID_KEY, otherUserId_);
    fragment.setArguments(args);
    return fragment;
  }

  public static void save(final DirectChatNavigationFragment target, final Bundle vars) {
    // Both keys are always written, even when null, so restoring from this Bundle never falls back
    // to the arguments.
    vars.putString(USER_ID_KEY, target.userId);
    vars.putString(OTHER_USER_ID_KEY, target.otherUserId);
  }
}
