/*
 * Carries GroupChatActivity's four launch values through intents and saved state. getIntent writes
 * the channel URL, the other user's id, isFallowMe and punishedEndTimeMillis as extras, and the
 * start methods send that intent, optionally with added flags. fill copies the values into the
 * activity's fields, and save writes them to a state bundle under the same keys so fill can
 * restore them after recreation.
 */
package io.fennotor.presentation.chat.chatroom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class GroupChatActivityStarter {
  private static final String EXTRA_GROUP_CHANNEL_URL_KEY = "io.fennotor.presentation.chat.chatroom.extraGroupChannelUrlStarterKey";

  private static final String OTHER_USER_ID_KEY = "io.fennotor.presentation.chat.chatroom.otherUserIdStarterKey";

  private static final String IS_FALLOW_ME_KEY = "io.fennotor.presentation.chat.chatroom.isFallowMeStarterKey";

  private static final String PUNISHED_END_TIME_MILLIS_KEY = "io.fennotor.presentation.chat.chatroom.punishedEndTimeMillisStarterKey";

  /**
   * For each field, saved state wins over the intent; when neither holds the key, the field keeps
   * its current value. A null state bundle, as on a first creation, falls straight through to the
   * intent.
   */
  public static void fill(GroupChatActivity target, Bundle state) {
    Intent intent = target.getIntent();
    if (state != null && state.containsKey(EXTRA_GROUP_CHANNEL_URL_KEY)) {
      target.channelUrl = state.getString(EXTRA_GROUP_CHANNEL_URL_KEY);
    } else if (intent.hasExtra(EXTRA_GROUP_CHANNEL_URL_KEY)) {
      target.channelUrl = intent.getStringExtra(EXTRA_GROUP_CHANNEL_URL_KEY);
    }
    if (state != null && state.containsKey(OTHER_USER_ID_KEY)) {
      target.otherUserId = state.getString(OTHER_USER_ID_KEY);
    } else if (intent.hasExtra(OTHER_USER_ID_KEY)) {
      target.otherUserId = intent.getStringExtra(OTHER_USER_ID_KEY);
    }
    if (state != null && state.containsKey(IS_FALLOW_ME_KEY)) {
      target.isFallowMe = state.getBoolean(IS_FALLOW_ME_KEY);
    } else if (intent.hasExtra(IS_FALLOW_ME_KEY)) {
      target.isFallowMe = intent.getBooleanExtra(IS_FALLOW_ME_KEY, false);
    }
    if (state != null && state.containsKey(PUNISHED_END_TIME_MILLIS_KEY)) {
      target.punishedEndTimeMillis = state.getLong(PUNISHED_END_TIME_MILLIS_KEY);
    } else if (intent.hasExtra(PUNISHED_END_TIME_MILLIS_KEY)) {
      // The -1 default applies only if the extra exists but is not a long, because hasExtra was
      // checked first; for example, an extra stored as an int returns -1 here.
      target.punishedEndTimeMillis = intent.getLongExtra(PUNISHED_END_TIME_MILLIS_KEY, -1);
    }
  }
  /**
   * save needs a non-null bundle and writes every key, null strings included, so a later fill
   * takes all four values from state rather than from the intent.
   */
  public static void save(GroupChatActivity target, Bundle state) {
    state.putString(EXTRA_GROUP_CHANNEL_URL_KEY, target.channelUrl);

    state.putString(OTHER_USER_ID_KEY, target.otherUserId);

    state.putBoolean(IS_FALLOW_ME_KEY, target.isFallowMe);

    state.putLong(PUNISHED_END_TIME_MILLIS_KEY, target.punishedEndTimeMillis);
  }

  /**
   * The keys are package-qualified strings. OTHER_USER_ID_KEY, IS_FALLOW_ME_KEY and
   * PUNISHED_END_TIME_MILLIS_KEY have the same string values as GroupChatMainFragmentStarter's
   * keys.
   */
  public static Intent getIntent(Context context, String channelUrl, String otherUserId, boolean isFallowMe, long punishedEndTimeMillis) {
    Intent intent = new Intent(context, GroupChatActivity.class);
    intent.putExtra(EXTRA_GROUP_CHANNEL_URL_KEY, channelUrl);
    intent.putExtra(OTHER_USER_ID_KEY, otherUserId);
    intent.putExtra(IS_FALLOW_ME_KEY, isFallowMe);
    intent.putExtra(PUNISHED_END_TIME_MILLIS_KEY, punishedEndTimeMillis);
    return intent;
  }

  public static void start(Context context, String channelUrl, String otherUserId, boolean isFallowMe, long punishedEndTimeMillis) {
    Intent intent = getIntent(context, channelUrl, otherUserId, isFallowMe, punishedEndTimeMillis);
    context.startActivity(intent);
  }

  /**
   * flags are added to any flags already on the built intent rather than replacing them.
   */
  public static void startWithFlags(Context context, String channelUrl, String otherUserId, boolean isFallowMe, long punishedEndTimeMillis, int flags) {
    Intent intent = getIntent(context, channelUrl, otherUserId, isFallowMe, punishedEndTimeMillis);
    intent.addFlags(flags);
    context.startActivity(intent);
  }
}
