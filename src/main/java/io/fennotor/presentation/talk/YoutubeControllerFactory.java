/*
 * Supplies a YoutubeResultRequester by calling TalkFragmentModule.createYoutubeHelper with the
 * fragment. If that returns null, Dagger's Preconditions.checkNotNull throws NullPointerException
 * with the given message.
 */
package io.fennotor.presentation.talk;

import androidx.fragment.app.Fragment;

import e.d.d_2;
import dagger.internal.Preconditions;

import io.fennotor.presentation.youtube.YoutubeResultRequester;

public final class YoutubeControllerFactory implements d_2<YoutubeResultRequester> {

    public static YoutubeResultRequester provideYoutubeController(Fragment module) {
        YoutubeResultRequester requester = TalkFragmentModule.createYoutubeHelper(module);
        Preconditions.checkNotNull(requester, "Cannot return null from a non-@Nullable @Provides method");
        return requester;
    }
}
