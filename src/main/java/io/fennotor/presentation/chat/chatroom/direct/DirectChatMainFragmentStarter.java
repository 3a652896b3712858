/*
 * Moves the direct chat screen's six launch values between DirectChatMainFragment fields and
 * Bundles. newInstance packs them into the fragment's arguments, save copies the current fields
 * into a state Bundle, and fill writes them back into the fields. fill prefers the given Bundle
 * and falls back to the arguments key by key. All three methods share the same key strings, so
 * changing a key in one place only would stop that value from round-tripping.
 */
package io.fennotor.presentation.chat.chatroom.direct;

import android.os.Bundle;

import io.fennotor.event.amplitude.event.chat.AmplitudeChatRoomReferrerChannel;

public final class DirectChatMainFragmentStarter {
    private static final String EXTRA_GROUP_CHANNEL_URL_KEY =
            "io.fennotor.presentation.chat.chatroom.direct.extraGroupChannelUrlStarterKey";
    private static final String USER_ID_KEY = "io.fennotor.presentation.chat.chatroom.direct.userIdStarterKey";
    private static final String OTHER_USER_ID_KEY =
            "io.fennotor.presentation.chat.chatroom.direct.otherUserIdStarterKey";
    private static final String IS_FALLOW_ME_KEY = "io.fennotor.presentation.chat.chatroom.direct.isFallowMeStarterKey";
    private static final String PUNISHED_END_TIME_MILLIS_KEY =
            "io.fennotor.presentation.chat.chatroom.direct.punishedEndTimeMillisStarterKey";
    private static final String REFERRER_CHANNEL_KEY =
            "io.fennotor.presentation.chat.chatroom.direct.referrerChannelStarterKey";

    /**
     * Each field is resolved on its own: vars wins when it holds the key, otherwise the arguments
     * are used, and if neither holds it the field keeps its current value. With vars null and
     * arguments from newInstance, every field takes its argument value. With a Bundle written by
     * save, every key is present, so the arguments are never read.
     */
    public static void fill(final DirectChatMainFragment target, final Bundle vars) {
        final Bundle args = target.getArguments();
        if (vars != null && vars.containsKey(EXTRA_GROUP_CHANNEL_URL_KEY)) {
            //noinspection WrongConstant
            target.channelUrlArg = vars.getString(EXTRA_GROUP_CHANNEL_URL_KEY);
        } else if (args != null && args.containsKey(EXTRA_GROUP_CHANNEL_URL_KEY)) {
            //noinspection WrongConstant
            target.channelUrlArg = args.getString(EXTRA_GROUP_CHANNEL_URL_KEY);
        }
        if (vars != null && vars.containsKey(USER_ID_KEY)) {
            //noinspection WrongConstant
            target.currentUserId = vars.getString(USER_ID_KEY);
        } else if (args != null && args.containsKey(USER_ID_KEY)) {
            //noinspection WrongConstant
            target.currentUserId = args.getString(USER_ID_KEY);
        }
        if (vars != null && vars.containsKey(OTHER_USER_ID_KEY)) {
            //noinspection WrongConstant
            target.channelUrl = vars.getString(OTHER_USER_ID_KEY);
        } else if (args != null && args.containsKey(OTHER_USER_ID_KEY)) {
            //noinspection WrongConstant
            target.channelUrl = args.getString(OTHER_USER_ID_KEY);
        }
        // The containsKey check matters for primitives, because getBoolean on a missing key
        // returns false and would otherwise overwrite the field.
        if (vars != null && vars.containsKey(IS_FALLOW_ME_KEY)) {
            target.isBlockedArg = vars.getBoolean(IS_FALLOW_ME_KEY);
        } else if (args != null && args.containsKey(IS_FALLOW_ME_KEY)) {
            target.isBlockedArg = args.getBoolean(IS_FALLOW_ME_KEY);
        }
        if (vars != null && vars.containsKey(PUNISHED_END_TIME_MILLIS_KEY)) {
            target.punishTime = vars.getLong(PUNISHED_END_TIME_MILLIS_KEY);
        } else if (args != null && args.containsKey(PUNISHED_END_TIME_MILLIS_KEY)) {
            target.punishTime = args.getLong(PUNISHED_END_TIME_MILLIS_KEY);
        }
        // A null stored under this key still passes containsKey and yields a null referrerChannel.
        // The cast throws ClassCastException if a different Serializable type was stored there.
        if (vars != null && vars.containsKey(REFERRER_CHANNEL_KEY)) {
            //noinspection WrongConstant
            target.referrerChannel = (AmplitudeChatRoomReferrerChannel) vars.getSerializable(
                    REFERRER_CHANNEL_KEY
            );
        } else if (args != null && args.containsKey(REFERRER_CHANNEL_KEY)) {
            //noinspection WrongConstant
            target.referrerChannel = (AmplitudeChatRoomReferrerChannel) args.getSerializable(REFERRER_CHANNEL_KEY);
        }
    }

    /**
     * Parameters map to keys in order. The third one, channelUrl_, goes under OTHER_USER_ID_KEY,
     * and fill reads it back into channelUrl.
     */
    public static DirectChatMainFragment newInstance(final String channelUrlArg_, final String currentUserId_,
            final String channelUrl_, final boolean isBlockedArg_, final long punishTime_,
            final AmplitudeChatRoomReferrerChannel referrerChannel_) {
        final DirectChatMainFragment fragment = new DirectChatMainFragment();
        final Bundle args = new Bundle();
        args.putString(EXTRA_GROUP_CHANNEL_URL_KEY, channelUrlArg_);
        args.putString(USER_ID_KEY, currentUserId_);
        args.putString(OTHER_USER_ID_KEY, channelUrl_);
        args.putBoolean(IS_FALLOW_ME_KEY, isBlockedArg_);
        args.putLong(PUNISHED_END_TIME_MILLIS_KEY, punishTime_);
        args.putSerializable(REFERRER_CHANNEL_KEY, referrerChannel_);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * vars must be non-null. Every key is written, even for null values, so a later fill with this
     * Bundle never falls back to the arguments.
     */
    public static void save(final DirectChatMainFragment target, final Bundle vars) {
        vars.putString(EXTRA_GROUP_CHANNEL_URL_KEY, target.channelUrlArg);
        vars.putString(USER_ID_KEY, target.currentUserId);
        vars.putString(OTHER_USER_ID_KEY, target.channelUrl);
        vars.putBoolean(IS_FALLOW_ME_KEY, target.isBlockedArg);
        vars.putLong(PUNISHED_END_TIME_MILLIS_KEY, target.punishTime);
        vars.putSerializable(REFERRER_CHANNEL_KEY, target.referrerChannel);
    }
}
