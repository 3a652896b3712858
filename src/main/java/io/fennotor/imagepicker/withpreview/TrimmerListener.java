/*
 * Receives the trimmer's callbacks for TrimmerActivity and hands its UI work to
 * HandlerUtils.runOnMainThread. onTrimComplete tests the output size against the server limit,
 * zero and a short-section floor, and posts one of three notifiers on failure. Otherwise it builds
 * a SelectInfo, writes a thumbnail and lets ThumbnailConsumer open the media screen.
 * showMenuModalProgress shows the progress dialog from controllerOf, and the other callbacks
 * dismiss it, each checking visibility first.
 */
package io.fennotor.imagepicker.withpreview;

import android.os.Environment;
import android.text.format.Formatter;
import android.webkit.MimeTypeMap;

import g.a.w;

import io.reactivex.functions.Action;

import kotlin.jvm.internal.Intrinsics;

import io.fennotor.DebugSettings;
import io.fennotor.R;
import io.fennotor.ResourceIds;
import io.fennotor.ToastMessages;
import io.fennotor.ToastUtils;
import io.fennotor.imagepicker.ImageItem;
import io.fennotor.imagepicker.SelectInfo;
import io.fennotor.util.Callback;
import io.fennotor.util.HandlerUtils;
import io.fennotor.util.Logger;
import io.fennotor.videotrimmer.K4LVideoTrimmer;
import io.fennotor.videotrimmer.listener.TrimListener;

import java.io.File;

import org.apache.commons.io.FilenameUtils;

public final class TrimmerListener implements TrimListener {
    /**
     * Package-visible so the notifiers and ThumbnailConsumer can reach the activity, the trimmer
     * and its context.
     */
    final TrimmerActivity activity;
    final String path;
    final K4LVideoTrimmer trimmer;

    TrimmerListener(K4LVideoTrimmer k4LVideoTrimmer, TrimmerActivity trimmerActivity, String path) {
        this.trimmer = k4LVideoTrimmer;
        this.activity = trimmerActivity;
        this.path = path;
    }

    @Override
    public void onVideoTrimError(final Throwable th) {
        Intrinsics.checkParameterIsNotNull(th, "throwable");
        HandlerUtils.runOnMainThread(new Runnable() {
            @Override
            public final void run() {
                if (TrimmerActivity.controllerOf(TrimmerListener.this.activity) != null
                        && TrimmerActivity.controllerOf(TrimmerListener.this.activity).isVisible()) {
                    TrimmerActivity.controllerOf(TrimmerListener.this.activity).dismissAllowingStateLoss();
                }
                K4LVideoTrimmer activityTrimmer = (K4LVideoTrimmer)TrimmerListener.this.activity.getViewCached(ResourceIds.activity_trimmer);
                Intrinsics.checkExpressionValueIsNotNull(activityTrimmer, "activity_trimmer");
                // The user sees the not-supported message for every trim error, including an empty
                // thumbnail reported by ThumbnailConsumer; the raw exception text appears only
                // with debug settings on.
                ToastMessages.createResourceMessage(activityTrimmer, R.string.error_not_supported_video).show();
                if (DebugSettings.INSTANCE.isEnabled()) {
                    ToastUtils.makeText(TrimmerListener.this.trimmer.getContext(), th.getMessage(), 0).show();
                }
            }
        });
    }

    @Override
    public void onTrimComplete(File file, final Callback<Boolean> callback) {
        // A null file does nothing: no notifier runs and the callback is never called.
        if (file != null) {
            // The checks run in this order, so a file above the limit is reported as oversize
            // before the zero and short tests. With a limit above 30720 bytes, a 20000-byte file
            // goes to ShortSectionNotifier and a 30720-byte one passes.
            if (file.length() > io.fennotor.presentation.main.setting.ServerSettings.getInstance().getMaxVideoSize()) {
                HandlerUtils.runOnMainThread(new OversizeNotifier(file, this, callback));
            } else if (file.length() == 0) {
                HandlerUtils.runOnMainThread(new EmptyFileNotifier(file, this, callback));
            } else if (file.length() < 30720) {
                // files under 30 KB are treated as a too short section
                HandlerUtils.runOnMainThread(new ShortSectionNotifier(file, this, callback));
            } else {
                Logger.debug("File Size : ", Formatter.formatFileSize(this.trimmer.getContext(), new File(file.getPath()).length()));
                // The MIME type comes from the file extension, so "mp4" gives video/mp4, while an
                // unknown extension yields null.
                SelectInfo selectInfo = new SelectInfo(new ImageItem(file.getPath(), file.getName(), System.currentTimeMillis(),
                        MimeTypeMap.getSingleton().getMimeTypeFromExtension(FilenameUtils.getExtension(file.getPath())), 0), true,
                        file.getPath());
                File cacheDir = this.activity.getCacheDir();
                Intrinsics.checkExpressionValueIsNotNull(cacheDir, "cacheDir");
                // The name joins the Downloads directory constant to the current time in
                // milliseconds, so the file sits directly in the internal cache directory, for
                // example <cache>/Download<millis>.jpg.
                String thumbnailPath = cacheDir.getPath() + File.separator + Environment.DIRECTORY_DOWNLOADS + System.currentTimeMillis() + ".jpg";
                // ThumbnailCallable, the io scheduler, ThumbnailConsumer and the Action below are
                // combined through the chain's calls. Its final Disposable is stored with
                // setDisposable so TrimmerActivity can dispose it in onDestroy.
                TrimmerActivity.setDisposable(this.activity,
                        w.B(new ThumbnailCallable(file, thumbnailPath)).N(io.reactivex.schedulers.Schedulers.io()).u(new ThumbnailConsumer<>(selectInfo, this, callback))
                        .p(new Action() {
                    @Override
                    public final void run() {
                        // The Action's work is posted to the main thread. There it closes the
                        // progress dialog if visible and, when a callback was given, reports
                        // Boolean.TRUE to it.
                        HandlerUtils.runOnMainThread(new Runnable() {
                            @Override
                            public final void run() {
                                if (TrimmerActivity.controllerOf(TrimmerListener.this.activity) != null
                                        && TrimmerActivity.controllerOf(TrimmerListener.this.activity).isVisible()) {
                                    TrimmerActivity.controllerOf(TrimmerListener.this.activity).dismissAllowingStateLoss();
                                }
                                Callback resultCallback = callback;
                                if (resultCallback != null) {
                                    resultCallback.onResult(Boolean.TRUE);
                                }
                            }
                        });
                    }
                }).J());
            }
        }
    }

    @Override
    public void showMenuModalProgress() {
        HandlerUtils.runOnMainThread(new Runnable() {
            @Override
            public final void run() {
                // Shown only when not already visible, so repeated calls do not show the dialog
                // twice.
                if (TrimmerActivity.controllerOf(TrimmerListener.this.activity) != null
                        && !TrimmerActivity.controllerOf(TrimmerListener.this.activity).isVisible()) {
                    TrimmerActivity.controllerOf(TrimmerListener.this.activity)
                            .show(TrimmerListener.this.activity.getSupportFragmentManager());
                }
            }
        });
    }

    @Override
    public void hideMenuModalProgress() {
        HandlerUtils.runOnMainThread(new Runnable() {
            @Override
            public final void run() {
                if (TrimmerActivity.controllerOf(TrimmerListener.this.activity) != null
                        && TrimmerActivity.controllerOf(TrimmerListener.this.activity).isVisible()) {
                    TrimmerActivity.controllerOf(TrimmerListener.this.activity).dismissAllowingStateLoss();
                }
            }
        });
    }

    @Override
    public void onVideoFailed() {
        HandlerUtils.runOnMainThread(new Runnable() {
            @Override
            public final void run() {
                if (TrimmerActivity.controllerOf(TrimmerListener.this.activity) != null
                        && TrimmerActivity.controllerOf(TrimmerListener.this.activity).isVisible()) {
                    TrimmerActivity.controllerOf(TrimmerListener.this.activity).dismissAllowingStateLoss();
                }
            }
        });
        // These two calls run right away on the calling thread, while the dismissal above is
        // posted and may run after the trimmer is destroyed and finish has been requested.
        this.trimmer.destroy();
        this.activity.finish();
    }
}
