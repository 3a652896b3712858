/*
 * Returns a new ChatFollowingFragment on each get. ChatFollowingActivity passes the shared
 * INSTANCE to FragmentUtils.replaceFragment.
 */
package io.fennotor.presentation.chat.following;

import androidx.fragment.app.Fragment;

import com.annimon.stream.function.Supplier;

final class FragmentFactory<T> implements Supplier<Fragment> {
    @Override
    public final ChatFollowingFragment get() {
        return ChatFollowingFragment.newInstance();
    }

    public static final FragmentFactory INSTANCE = new FragmentFactory<>();
}
