/*
 * Hosts the K4LVideoTrimmer view for one video whose path arrives as the "extra_path" intent
 * extra, set by Launcher.launch or start. onCreate gives the trimmer its duration limits, a
 * TrimmerListener and a destination folder, then loads the video. The listener reports back
 * through controllerOf and setDisposable. onPause pauses the trimmer, onDestroy destroys it and
 * disposes the thumbnail work, and onStart closes the screen whenever the shared supervisor's
 * active flag is set.
 */
package io.fennotor.imagepicker.withpreview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.fennotor.R;
import io.fennotor.ResourceIds;
import io.fennotor.presentation.common.CommonDialogFragment;
import io.fennotor.videotrimmer.K4LVideoTrimmer;

import java.io.File;
import java.util.HashMap;

public final class TrimmerActivity extends AppCompatActivity {
    public static final Launcher Companion = new Launcher(null);
    /**
     * Progress dialog that TrimmerListener and the notifiers reach through controllerOf.
     * It is created together with the activity.
     */
    private final CommonDialogFragment controller = CommonDialogFragment.newInstance();
    /**
     * Lazily created map from view id to the View found for it; see getViewCached.
     */
    private HashMap viewCache;
    /**
     * Subscription for the thumbnail work started by TrimmerListener.onTrimComplete; disposed in
     * onDestroy.
     */
    private Disposable disposable;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_trimmer);
        // keep the screen on while trimming
        getWindow().addFlags(128);
        String stringExtra = getIntent().getStringExtra("extra_path");
        if (stringExtra != null) {
            K4LVideoTrimmer k4LVideoTrimmer = (K4LVideoTrimmer)getViewCached(ResourceIds.activity_trimmer);
            k4LVideoTrimmer.setMaxDuration(60);
            k4LVideoTrimmer.setMinDuration(3, null);
            // The listener keeps this activity and the trimmer so its callbacks can reach the
            // progress dialog and the cached trimmer view.
            k4LVideoTrimmer.setOnTrimVideoListener(new TrimmerListener(k4LVideoTrimmer, this, stringExtra));
            StringBuilder sb = new StringBuilder();
            File externalCacheDir = getExternalCacheDir();
            // Output goes to the app's external cache directory when one exists, otherwise to the
            // root of external storage. A separator is appended, giving for example "<external
            // cache>/" as the destination folder.
            String path = externalCacheDir != null ? externalCacheDir.getPath() : null;
            if (path == null) {
                File externalStorageDirectory = Environment.getExternalStorageDirectory();
                Intrinsics.checkExpressionValueIsNotNull(externalStorageDirectory, "Environment.getExternalStorageDirectory()");
                path = externalStorageDirectory.getPath();
            }
            sb.append(path);
            sb.append(File.separator);
            k4LVideoTrimmer.setDestinationPath(sb.toString());
            k4LVideoTrimmer.setVideoURI(Uri.parse(stringExtra));
            return;
        }
        throw new NullPointerException("Empty EXTRA_PATH");
    }

    @Override
    protected void onDestroy() {
        ((K4LVideoTrimmer)getViewCached(ResourceIds.activity_trimmer)).destroy();
        // Disposing stops the pending thumbnail work from reaching this activity after it is
        // destroyed.
        Disposable currentDisposable = this.disposable;
        if (currentDisposable != null) {
            currentDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        ((K4LVideoTrimmer)getViewCached(ResourceIds.activity_trimmer)).pause();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The flag is only read here. When it is true at any start, including a return from
        // another screen, the activity finishes at once.
        if (MultiPickerViewStackSupervisor.Companion.getInstance().getActive().get()) {
            finish();
        }
    }

    public static final class Launcher {
        private Launcher() {
        }

        public Launcher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void launch(Context context, String path) {
            // A null context or path throws immediately, before any intent is built.
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(path, "path");
            Intent intent = new Intent(context, TrimmerActivity.class);
            intent.putExtra("extra_path", path);
            context.startActivity(intent);
        }
    }

    public static final CommonDialogFragment controllerOf(TrimmerActivity trimmerActivity) {
        return trimmerActivity.controller;
    }

    public static final void setDisposable(TrimmerActivity trimmerActivity, Disposable newDisposable) {
        trimmerActivity.disposable = newDisposable;
    }

    public static final void start(Context context, String path) {
        Companion.launch(context, path);
    }

    /**
     * Finds a view once and caches it by id. A null lookup is stored but looked up again next
     * time, because a null map value counts as a miss.
     */
    public View getViewCached(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View)this.viewCache.get(Integer.valueOf(viewId));
        if (view == null) {
            view = findViewById(viewId);
            this.viewCache.put(Integer.valueOf(viewId), view);
        }
        return view;
    }
}
