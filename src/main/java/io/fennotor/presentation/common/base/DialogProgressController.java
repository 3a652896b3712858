package io.fennotor.presentation.common.base;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Shows and hides the blocking progress dialog of a screen. A screen asks for the handle of its
 * own fragment manager ({@code with}, or one of its other names) and calls show() or hide() on it;
 * at most one progress dialog is shown per fragment manager.
 */
public class DialogProgressController {

    static final String TAG = "dialog_progress";

    /** The dialog last shown per fragment manager; used on the main thread only. */
    private static final Map<FragmentManager, DialogFragment> PENDING = new WeakHashMap<>();

    public DialogProgressController() {
    }

    public Progress with(FragmentManager fragmentManager) {
        return new Progress(fragmentManager);
    }

    public Progress of(FragmentManager fragmentManager) {
        return with(fragmentManager);
    }

    public Progress from(FragmentManager fragmentManager) {
        return with(fragmentManager);
    }

    public Progress attach(FragmentManager fragmentManager) {
        return with(fragmentManager);
    }

    public Progress get(FragmentManager fragmentManager) {
        return with(fragmentManager);
    }

    public Progress getDialog(FragmentManager fragmentManager) {
        return with(fragmentManager);
    }

    public Progress forManager(FragmentManager fragmentManager) {
        return with(fragmentManager);
    }

    public Progress show(FragmentManager fragmentManager) {
        return with(fragmentManager);
    }

    /**
     * The progress dialog of one fragment manager.
     */
    public static final class Progress {

        private final FragmentManager fragmentManager;

        Progress(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        private boolean unusable() {
            return fragmentManager == null || fragmentManager.isDestroyed() || fragmentManager.isStateSaved();
        }

        private DialogFragment current() {
            DialogFragment pending = PENDING.get(fragmentManager);
            if (pending != null && !pending.isRemoving()) {
                return pending;
            }
            Fragment added = fragmentManager.findFragmentByTag(TAG);
            if (added instanceof DialogFragment && !added.isRemoving()) {
                return (DialogFragment) added;
            }
            return null;
        }

        /**
         * Adds the dialog unless one is already added or pending for this manager.
         */
        public void show() {
            if (unusable() || current() != null) {
                return;
            }
            ProgressDialogFragment dialog = new ProgressDialogFragment();
            // Remembered until hidden, so a hide() that comes before the transaction has run
            // still finds the dialog.
            PENDING.put(fragmentManager, dialog);
            fragmentManager.beginTransaction().add(dialog, TAG).commitAllowingStateLoss();
        }

        public void hide() {
            if (fragmentManager == null || fragmentManager.isDestroyed()) {
                return;
            }
            DialogFragment dialog = current();
            PENDING.remove(fragmentManager);
            if (dialog != null) {
                dialog.dismissAllowingStateLoss();
            }
        }

        public void dismiss() {
            hide();
        }

        /** Obfuscated name of show. */
        public void d() {
            show();
        }

        /** Obfuscated name of hide. */
        public void a() {
            hide();
        }
    }

    /**
     * A transparent, non-cancelable dialog holding a spinner.
     */
    public static class ProgressDialogFragment extends DialogFragment {

        public ProgressDialogFragment() {
            setCancelable(false);
        }

        @NonNull
        @Override
        public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
            AppCompatDialog dialog = new AppCompatDialog(requireContext());
            FrameLayout root = new FrameLayout(requireContext());
            ProgressBar progressBar = new ProgressBar(requireContext());
            root.addView(progressBar, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            dialog.setContentView(root);
            dialog.setCanceledOnTouchOutside(false);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setDimAmount(0f);
            }
            return dialog;
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            PENDING.values().remove(this);
        }
    }
}
