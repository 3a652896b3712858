/*
 * Listens for video size changes and passes the frame's width-over-height ratio to an ImageSizer
 * for the given view. First-frame events are ignored.
 */
package io.fennotor.presentation.talk;

import android.view.View;

import d.g.a.b.s0.VideoListener;

import io.fennotor.presentation.common.ImageSizer;

public class PhotoLoadProgressListener implements VideoListener {
    private ImageSizer listener;
    private View view;

    public PhotoLoadProgressListener(View view, ImageSizer listener) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        // Float division, so a 1920x1080 frame gives about 1.778. A height of 0 yields Infinity or
        // NaN rather than throwing.
        listener.applyRatio(view, ((float)width)/height);
    }

    @Override
    public void onRenderedFirstFrame() {
    }
}
