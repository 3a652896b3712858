/*
 * Moves a GroupChatNavigationFragment's two user ids in and out of Bundles. newInstance packs them
 * into the arguments, save writes them into a state bundle, and fill copies them back, preferring
 * the given bundle over the arguments for each key.
 */
package io.fennotor.presentation.chat.chatroom;

import android.os.Bundle;

public final class GroupChatNavigationFragmentStarter {
	/**
	 * newInstance, save and fill share both keys, so a changed key no longer matches bundles saved
	 * earlier.
	 */
	private static final String USER_ID_KEY = "io.fennotor.presentation.chat.chatroom.userIdStarterKey";
	private static final String OTHER_USER_ID_KEY = "io.fennotor.presentation.chat.chatroom.otherUserIdStarterKey";

	public static void fill(GroupChatNavigationFragment obj, final Bundle b) {
	Bundle args = obj.getArguments();
	// A key absent from both bundles leaves the field unchanged. A key present with a null value
	// still sets null.
	if (b != null && b.containsKey(USER_ID_KEY)) {
		obj.userId = b.getString(USER_ID_KEY);
	} else if (args != null && args.containsKey(USER_ID_KEY)) {
		obj.userId = args.getString(USER_ID_KEY);
	}
	if (b != null && b.containsKey(OTHER_USER_ID_KEY)) {
		obj.otherUserId = b.getString(OTHER_USER_ID_KEY);
	} else if (args != null && args.containsKey(OTHER_USER_ID_KEY)) {
		obj.otherUserId = args.getString(OTHER_USER_ID_KEY);
	}
	}

	public static void save(GroupChatNavigationFragment obj, final Bundle b) {
	// Null ids are stored as null and come back as null through fill.
	b.putString(USER_ID_KEY, obj.userId);
		b.putString(OTHER_USER_ID_KEY, obj.otherUserId);
	}

	public static GroupChatNavigationFragment newInstance(String userId, String otherUserId) {
	GroupChatNavigationFragment fragment = new GroupChatNavigationFragment();
	Bundle args = new Bundle();
	args.putString(USER_ID_KEY, userId);
			args.putString(OTHER_USER_ID_KEY, otherUserId);
		// fill later falls back to these arguments.
		fragment.setArguments(args);
		return fragment;
	}
}
