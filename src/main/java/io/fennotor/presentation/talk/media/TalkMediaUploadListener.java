/*
 * Turns upload progress into the last fifth of a combined progress bar and passes a failure on as
 * true, each through its own callback.
 */
package io.fennotor.presentation.talk.media;

import io.fennotor.data.upload.UploadRepository;
import io.fennotor.util.Callback;

class TalkMediaUploadListener implements UploadRepository.UploadProgressListener {

    final Callback<Long> progressCallback;
    final Callback<Boolean> failureCallback;

    TalkMediaUploadListener(TalkMediaViewModel viewModel, Callback<Long> progressCallback, Callback<Boolean> failureCallback) {

        this.progressCallback = progressCallback;
        this.failureCallback = failureCallback;
    }

    @Override
    public void onProgress(long progress) {
        // A progress of 50 gives 50 / 5 + 80 = 90, and 100 gives 100, following the 0 to 80 range
        // that uploadVideoStory reports for conversion.
        progressCallback.onResult(progress / 5 + 100L / 5 * 4);
    }

    @Override
    public void onFail() {
        failureCallback.onResult(true);
    }
}
