package io.fennotor.videotrimmer.listener;

import java.io.File;

import io.fennotor.util.Callback;

/**
 * What the video trimmer tells its screen: a trim runs (show/hide progress), a trimmed file is
 * ready, the trim failed, or the video cannot be played at all.
 */
public interface TrimListener {

    void showMenuModalProgress();

    void hideMenuModalProgress();

    /**
     * The trimmed file. The screen calls back with true once it is done with it, and the trimmer
     * takes input again.
     */
    void onTrimComplete(File file, Callback<Boolean> callback);

    void onVideoTrimError(Throwable throwable);

    void onVideoFailed();
}
