package io.fennotor.presentation.talk;

import androidx.fragment.app.Fragment;

import e.d.d_2;
import e.d.i_2;

import io.fennotor.presentation.youtube.YoutubeResultRequester;

public final class YoutubeControllerFactory implements d_2<YoutubeResultRequester> {

    /**
     * Delegates to TalkFragmentModule. The result must never be null, as the check's message
     * states.
     */
    public static YoutubeResultRequester provideYoutubeController(Fragment module) {
        YoutubeResultRequester requester = TalkFragmentModule.createYoutubeHelper(module);
        i_2.c(requester, "Cannot return null from a non-@Nullable @Provides method");
        return requester;
    }
}
