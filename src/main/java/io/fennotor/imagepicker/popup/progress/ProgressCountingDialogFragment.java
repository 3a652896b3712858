/*
 * Shows upload progress in a non-cancellable dialog backed by the shared ProgressCounter. On first
 * creation the arguments set the counter's title, max and start index, and after recreation the
 * counter restores them from the saved bundle instead. Each progress value the counter publishes
 * goes through setProgress, which clamps it to the max and renders either a count of max or a
 * percent, depending on the video flag. The cancel button reports through the counter, and the
 * dialog closes when the counter's dismiss event turns true.
 */
package io.fennotor.imagepicker.popup.progress;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.fennotor.R;
import io.fennotor.presentation.common.base.BaseDialogFragment;

/**
 * Modal upload progress: a title, "n / max" for images or a percentage for a video, a bar, and a
 * cancel button. Counts come from the shared {@link ProgressCounter}; cancel is reported back
 * through it.
 */
public class ProgressCountingDialogFragment extends BaseDialogFragment {

    private static final String KEY_TITLE = "progress-title";
    private static final String KEY_MAX = "progress-max";
    private static final String KEY_START = "progress-start-index";
    private static final String KEY_VIDEO = "progress-video";

    /**
     * Not set in this class, yet onViewCreated reads it unconditionally, so it must be assigned
     * before the view is created.
     */
    ProgressCounter viewModel;

    private TextView tvTitle;
    private TextView tvCount;
    private ProgressBar progressBar;
    private int progress;

    /**
     * Counts images: max is the number of files, startIndex how many were already uploaded.
     */
    public static ProgressCountingDialogFragment newImageInstance(String title, int max, int startIndex) {
        return newInstance(title, max, startIndex, false);
    }

    /**
     * Counts percent of one video, 0 to max.
     */
    public static ProgressCountingDialogFragment newVideoInstance(String title, int max) {
        return newInstance(title, max, 0, true);
    }

    private static ProgressCountingDialogFragment newInstance(String title, int max, int startIndex, boolean video) {
        ProgressCountingDialogFragment fragment = new ProgressCountingDialogFragment();
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        args.putInt(KEY_MAX, max);
        args.putInt(KEY_START, startIndex);
        args.putBoolean(KEY_VIDEO, video);
        fragment.setArguments(args);
        // Back presses and outside taps cannot close the dialog, which leaves the cancel button as
        // the only way for the user to leave it.
        fragment.setCancelable(false);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_progress_counting_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvTitle = view.findViewById(R.id.tv_title);
        tvCount = view.findViewById(R.id.tv_count);
        progressBar = view.findViewById(R.id.progress_bar);

        Bundle args = savedInstanceState != null ? savedInstanceState : requireArguments();
        // On recreation the counter reloads its state from the saved bundle, so progress survives
        // a rotation. The arguments are read only on first creation.
        if (savedInstanceState != null) {
            viewModel.restoreState(savedInstanceState);
        } else {
            viewModel.setProgressInfo(args.getString(KEY_TITLE, ""), args.getInt(KEY_MAX), args.getInt(KEY_START));
        }
        tvTitle.setText(viewModel.getTitle());
        // Max is raised to at least 1 so a zero max neither leaves the bar without a range nor
        // divides by zero in setProgress.
        progressBar.setMax(Math.max(1, viewModel.getMax()));
        setProgress(viewModel.getStartIndex());

        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> viewModel.cancel());
        // Observing with the view lifecycle owner drops these observers when the view is
        // destroyed, so a recreated view does not collect duplicates.
        viewModel.getProgress().observe(getViewLifecycleOwner(), this::setProgress);
        viewModel.getDismissEvent().observe(getViewLifecycleOwner(), dismiss -> {
            if (Boolean.TRUE.equals(dismiss)) {
                // dismissAllowingStateLoss lets the event close the dialog even after state was
                // saved, where a plain dismiss would throw.
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        viewModel.saveState(outState);
        outState.putBoolean(KEY_VIDEO, isVideo());
    }

    private boolean isVideo() {
        Bundle args = getArguments();
        return args != null && args.getBoolean(KEY_VIDEO);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(Integer count) {
        if (count == null) {
            return;
        }
        progress = count;
        // A count that arrives before the views exist is kept in progress but not shown.
        if (progressBar == null) {
            return;
        }
        int max = Math.max(1, viewModel.getMax());
        progressBar.setProgress(Math.min(count, max));
        if (isVideo()) {
            // For example, count 30 with max 60 gives 30 * 100 / 60 = 50 percent, and a count
            // above max is capped at 100.
            tvCount.setText(getString(R.string.progress_counting_percent, Math.min(100, count * 100 / max)));
        } else {
            // For example, max 5 and count 7 shows 5 of 5, and the bar also stops at 5.
            tvCount.setText(getString(R.string.progress_counting_count, Math.min(count, max), max));
        }
    }
}
