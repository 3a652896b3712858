package io.fennotor.presentation.common;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import io.fennotor.presentation.common.base.BaseDialogFragment;

/**
 * The progress spinner shown over a screen while work runs (making a story, trimming a video): a
 * spinner on a dimmed, untouchable window that the user cannot close. One instance can be shown
 * and dismissed again and again; showing it while it is shown does nothing.
 */
public class CommonDialogFragment extends BaseDialogFragment {

    private static final String TAG = "common-progress";

    public static CommonDialogFragment newInstance() {
        return new CommonDialogFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, 0);
        setCancelable(false);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(false);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        ProgressBar progressBar = new ProgressBar(inflater.getContext());
        progressBar.setIndeterminate(true);
        root.addView(progressBar, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return root;
    }

    /** Shows the spinner over the fragment (in its child fragment manager). */
    public void showIn(Fragment fragment) {
        if (fragment.isAdded()) {
            show(fragment.getChildFragmentManager());
        }
    }

    /** Shows the spinner unless it is already shown or the state is saved. */
    public void show(FragmentManager manager) {
        if (isAdded() || manager.isStateSaved() || manager.isDestroyed()) {
            return;
        }
        showNow(manager, TAG);
    }

    @Override
    public void dismissAllowingStateLoss() {
        if (isAdded()) {
            super.dismissAllowingStateLoss();
        }
    }
}
