package io.fennotor.presentation.chat;

import androidx.fragment.app.Fragment;

import com.annimon.stream.function.Supplier;

import io.fennotor.presentation.chat.chatlist.ChatListFragment;

/**
 * Gives a new ChatListFragment on each call and is shared through INSTANCE.
 */
final class ChatListSupplier<T> implements Supplier<Fragment> {

    public static final ChatListSupplier INSTANCE = new ChatListSupplier();

    @Override
    public final ChatListFragment get() {
        return ChatListFragment.newInstance();
    }
}
