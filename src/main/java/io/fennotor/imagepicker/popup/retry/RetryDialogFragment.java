/*
 * Builds a dialog from four strings, fills its views from RetryViewModel and passes button taps to
 * it. The strings travel in the fragment arguments first and in the saved state after recreation,
 * and the view model is loaded from whichever bundle applies before any view reads it.
 */
package io.fennotor.imagepicker.popup.retry;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.fennotor.R;
import io.fennotor.presentation.common.base.BaseDialogFragment;

/**
 * Tells that an upload stopped and offers to retry it. An empty label hides its button. The
 * choice goes to the screen through the shared {@link RetryViewModel}.
 */
public class RetryDialogFragment extends BaseDialogFragment {

    RetryViewModel viewModel;

    public static RetryDialogFragment newInstance(String title, String subtitle, String positiveLabel, String negativeLabel) {
        RetryDialogFragment fragment = new RetryDialogFragment();
        Bundle args = new Bundle();
        args.putString("key-title", title);
        args.putString("key-subtitle", subtitle);
        args.putString("key-positive", positiveLabel);
        args.putString("key-negative", negativeLabel);
        fragment.setArguments(args);
        // Not cancelable, so back presses and outside taps leave it open.
        fragment.setCancelable(false);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_retry_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The saved bundle wins over the arguments, so a recreated dialog shows what
        // onSaveInstanceState wrote; this must run before the getters below.
        viewModel.restoreState(savedInstanceState != null ? savedInstanceState : requireArguments());

        ((TextView) view.findViewById(R.id.tv_title)).setText(viewModel.getTitle());
        TextView subtitle = view.findViewById(R.id.tv_subtitle);
        subtitle.setText(viewModel.getSubtitle());
        // A null or empty subtitle hides the line; both buttons follow the same rule.
        subtitle.setVisibility(TextUtils.isEmpty(viewModel.getSubtitle()) ? View.GONE : View.VISIBLE);

        TextView positive = view.findViewById(R.id.tv_positive);
        positive.setText(viewModel.getPositiveLabel());
        positive.setVisibility(TextUtils.isEmpty(viewModel.getPositiveLabel()) ? View.GONE : View.VISIBLE);
        positive.setOnClickListener(v -> {
            viewModel.positive();
            // The view model hears the choice first; the state-loss variant lets the tap dismiss
            // even after the host has saved its state.
            dismissAllowingStateLoss();
        });

        TextView negative = view.findViewById(R.id.tv_negative);
        negative.setText(viewModel.getNegativeLabel());
        negative.setVisibility(TextUtils.isEmpty(viewModel.getNegativeLabel()) ? View.GONE : View.VISIBLE);
        negative.setOnClickListener(v -> {
            viewModel.negative();
            dismissAllowingStateLoss();
        });
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the view model's strings into the bundle that onViewCreated prefers on
        // recreation.
        viewModel.saveState(outState);
    }
}
