/*
 * Receives the thumbnail path produced by ThumbnailCallable. When the path is non-empty, it opens
 * TalkMediaActivity with the trimmed video as the single selected item; a null or empty path is
 * reported through the listener as a trim error.
 */
package io.fennotor.imagepicker.withpreview;

import android.text.TextUtils;

import io.reactivex.functions.Consumer;

import io.fennotor.data.story.StoryType;
import io.fennotor.imagepicker.SelectInfo;
import io.fennotor.imagepicker.SelectInfoList;
import io.fennotor.presentation.talk.media.TalkMediaActivity;
import io.fennotor.util.Callback;

import java.util.ArrayList;
import java.util.Arrays;

final class ThumbnailConsumer<T> implements Consumer<String> {
    final SelectInfo info;
    final TrimmerListener listener;

    ThumbnailConsumer(SelectInfo selectInfo, TrimmerListener trimmerListener, Callback callback) {
        this.info = selectInfo;
        this.listener = trimmerListener;
    }

    @Override
    public final void accept(String thumbnailPath) {
        if (TextUtils.isEmpty(thumbnailPath)) {
            this.listener.onVideoTrimError(new NullPointerException("Bitmap empty"));
            return;
        }
        // The selection list wraps exactly one SelectInfo, the trimmed file, and the story type
        // passed is VIDEO.
        TalkMediaActivity.startWithThumbnail(this.listener.activity, -1L, new SelectInfoList(new ArrayList<SelectInfo>(Arrays.asList(this.info))), StoryType.VIDEO.getValue(), thumbnailPath, true);
    }
}
