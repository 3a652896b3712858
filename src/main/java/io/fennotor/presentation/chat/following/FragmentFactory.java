package io.fennotor.presentation.chat.following;

import androidx.fragment.app.Fragment;

import d.d.a.j.j_2;

/**
 * Builds a new ChatFollowingFragment on every get(), so one shared instance suffices.
 */
final class FragmentFactory<T> implements j_2<Fragment> {
    @Override
    public final ChatFollowingFragment get() {
        return ChatFollowingFragment.newInstance();
    }

    public static final FragmentFactory INSTANCE = new FragmentFactory<>();
}
