/*
 * A Dagger factory that produces a YoutubeResultRequester for one stored Fragment by calling
 * TalkFragmentModule.createYoutubeHelper on every get, with no caching.
 */
package io.fennotor.presentation.talk;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.fennotor.presentation.youtube.YoutubeResultRequester;

public final class FragmentYoutubeProvider implements Factory<YoutubeResultRequester> {
    private final Fragment fragment;

    public FragmentYoutubeProvider(Fragment fragment) {
        this.fragment = fragment;
    }

    public static YoutubeResultRequester provideYoutubeFragment(Fragment fragment) {
        // Preconditions.checkNotNull throws a NullPointerException carrying this message if the
        // module returns null.
        return Preconditions.checkNotNull(TalkFragmentModule.createYoutubeHelper(fragment), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public YoutubeResultRequester get() {
        return provideYoutubeFragment(fragment);
    }

}
