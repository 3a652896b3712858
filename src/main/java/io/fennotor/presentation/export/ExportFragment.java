/*
 * A dialog that turns a story into a video through ExportViewModel. onCreate asks the view model
 * to load the story named in the arguments, and the view hosts the theme and size choosers as
 * child fragments. The make button subscribes to createVideo and shows each progress result as it
 * arrives. makeVideo, onResult and the error callback share exportDisposable and outputPath. The
 * subscription is disposed when the view is destroyed, and share becomes available once a result
 * marked done has supplied a file path.
 */
package io.fennotor.presentation.export;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import io.fennotor.R;
import io.fennotor.data.stat.ShareTarget;
import io.fennotor.data.stat.StatFilter;
import io.fennotor.error.ErrorAlertHandler;
import io.fennotor.extension.aac.LifecycleProvider;
import io.fennotor.presentation.common.base.BaseDialogFragment;
import io.fennotor.presentation.export.maker.ExportResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;

/**
 * Exports a story as a video: the writer picks a theme (ThemeChooserFragment) and a frame size
 * (SizeChooserFragment), then "Make video" renders the story and encodes it, showing the
 * progress. The finished file can be shared.
 */
public class ExportFragment extends BaseDialogFragment {

    /**
     * Argument keys filled in by newInstance.
     */
    private static final String KEY_STORY_ID = "story_id";
    private static final String KEY_PUBLISHED = "published";

    ExportViewModel viewModel;
    LifecycleProvider lifecycleProvider;
    ErrorAlertHandler errorAlertHandler;

    /**
     * The running export, or null before the first one; a subscription that is still live blocks a
     * second start.
     */
    private Disposable exportDisposable;
    private ProgressBar progressBar;
    private TextView tvProgress;
    private View btnMake;
    private View btnShare;
    /**
     * Path of the last finished video. It stays null until a run completes, and share remains
     * hidden while it is null.
     */
    private String outputPath;

    public static ExportFragment newInstance(Long storyId, Boolean published) {
        ExportFragment fragment = new ExportFragment();
        Bundle args = new Bundle();
        // A null id is stored as -1 and a null published flag as false, because the Bundle holds
        // primitives here.
        args.putLong(KEY_STORY_ID, storyId == null ? -1L : storyId);
        args.putBoolean(KEY_PUBLISHED, published != null && published);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must be called before the dialog is created, which is why it sits in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_Dialog);
        // If the argument is absent, the same -1 default as newInstance applies.
        viewModel.loadStory(requireArguments().getLong(KEY_STORY_ID, -1L));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_export, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        progressBar = view.findViewById(R.id.progress_bar);
        tvProgress = view.findViewById(R.id.tv_progress);
        btnMake = view.findViewById(R.id.tv_export_make);
        btnShare = view.findViewById(R.id.tv_export_share);

        // Runs only on first creation. After recreation the child fragment manager restores both
        // choosers itself, and replacing them again would discard the restored ones.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.export_theme_container, ThemeChooserFragment.newInstance())
                    .replace(R.id.export_size_container, SizeChooserFragment.newInstance())
                    .commit();
        }

        btnMake.setOnClickListener(v -> makeVideo());
        btnShare.setOnClickListener(v -> shareVideo());
        view.findViewById(R.id.tv_export_close).setOnClickListener(v -> dismissAllowingStateLoss());
        // Starts in the idle layout: no progress shown, make visible, and share only if a path is
        // already known.
        showIdle();
    }

    private void showIdle() {
        progressBar.setVisibility(View.GONE);
        tvProgress.setVisibility(View.GONE);
        btnMake.setVisibility(View.VISIBLE);
        btnShare.setVisibility(outputPath == null ? View.GONE : View.VISIBLE);
    }

    private void makeVideo() {
        // Ignores taps while an earlier run's subscription is still active. A run that has
        // completed, failed or been disposed no longer blocks.
        if (exportDisposable != null && !exportDisposable.isDisposed()) {
            return;
        }
        // Make stays disabled until the run finishes or fails. The bar runs from 0 to 100, and the
        // text starts at 0.
        btnMake.setEnabled(false);
        progressBar.setVisibility(View.VISIBLE);
        progressBar.setMax(100);
        progressBar.setProgress(0);
        tvProgress.setVisibility(View.VISIBLE);
        tvProgress.setText(getString(R.string.export_progress, 0));
        exportDisposable = viewModel.createVideo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onResult, error -> {
                    // On failure the button is enabled again and the idle layout is restored, with
                    // share kept if an earlier video exists. The error is then shown.
                    btnMake.setEnabled(true);
                    showIdle();
                    errorAlertHandler.handle(getView(), error);
                });
    }

    private void onResult(ExportResult result) {
        // Skips results that arrive after the fragment was removed, when getString and the views
        // can no longer be used.
        if (!isAdded()) {
            return;
        }
        // The percent drives both the bar and the text; for example, 42 sets the bar to 42 of 100
        // and formats export_progress with 42.
        progressBar.setProgress(result.getPercent());
        tvProgress.setText(getString(R.string.export_progress, result.getPercent()));
        // On the done result, the progress text is replaced by the saved path and share appears.
        // The progress bar stays visible because showIdle is not called here.
        if (result.isDone()) {
            outputPath = result.getPath();
            btnMake.setEnabled(true);
            tvProgress.setText(getString(R.string.export_saved, outputPath));
            btnShare.setVisibility(View.VISIBLE);
            viewModel.setSuccess(true);
        }
    }

    private void shareVideo() {
        if (outputPath == null) {
            return;
        }
        File file = new File(outputPath);
        Uri uri;
        try {
            // The authority is the package name plus .provider. getUriForFile throws
            // IllegalArgumentException when the file lies outside the provider's configured paths,
            // and in that case a plain file URI is used instead.
            uri = FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".provider", file);
        } catch (IllegalArgumentException e) {
            uri = Uri.fromFile(file);
        }
        // Reported with the ETC target and the first StatFilter constant before the share sheet
        // opens.
        viewModel.share(ShareTarget.ETC, StatFilter.values()[0]);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("video/mp4");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Lets the receiving app read a content URI issued by the provider.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, getString(R.string.export_share)));
    }

    @Override
    public void onDestroyView() {
        // Disposed before the view goes away, so no later result or error touches released views.
        if (exportDisposable != null) {
            exportDisposable.dispose();
        }
        super.onDestroyView();
    }
}
