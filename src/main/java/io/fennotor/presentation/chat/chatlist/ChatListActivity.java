package io.fennotor.presentation.chat.chatlist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import io.fennotor.presentation.common.base.BaseActivity;
import io.fennotor.util.FragmentUtils;

/**
 * The chat list on a screen of its own (opened from a chat notification when the main screen is
 * not running). It has no layout: the list fragment fills android.R.id.content.
 */
public final class ChatListActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, ChatListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentUtils.replaceFragment(getSupportFragmentManager(), android.R.id.content, "chatListFragment",
                ChatListFragment::newInstance);
    }
}
