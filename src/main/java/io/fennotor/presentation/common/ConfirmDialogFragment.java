/*
 * Builds a confirmation dialog from a title and a message kept in the fragment arguments, and
 * reports the outcome through two optional listeners. OK sets a confirmed flag, calls the confirm
 * listener, then dismisses. Every way of closing ends in onDismiss, which calls the cancel
 * listener only while that flag is unset. The listeners are plain fields, so they must be set
 * after newInstance and before the user can press a button.
 */
package io.fennotor.presentation.common;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import io.fennotor.R;
import io.fennotor.presentation.common.base.BaseDialogFragment;

/**
 * Asks the user to confirm an action: an optional title, a message, and Cancel / OK. OK calls the
 * confirm listener and closes the dialog; Cancel (or back, or a touch outside) only closes it,
 * telling the cancel listener when one is set.
 */
public class ConfirmDialogFragment extends BaseDialogFragment {

    /**
     * The texts travel in the arguments bundle, so a dialog that the fragment manager rebuilds
     * still shows them. The listener fields of such a rebuilt instance start out null.
     */
    private static final String ARG_TITLE = "title";
    private static final String ARG_MESSAGE = "message";

    /** Told when the user pressed OK. */
    public interface OnConfirmListener {
        void onConfirm();
    }

    /** Told when the user closed the dialog without confirming. */
    public interface OnCancelListener {
        void onCancel();
    }

    private OnConfirmListener onConfirmListener;
    private OnCancelListener onCancelListener;
    /**
     * Set by OK before dismissing, so the onDismiss that follows does not also report a cancel.
     */
    private boolean confirmed;

    public static ConfirmDialogFragment newInstance(@Nullable String title, @Nullable String message) {
        ConfirmDialogFragment fragment = new ConfirmDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_MESSAGE, message);
        fragment.setArguments(args);
        return fragment;
    }

    public OnConfirmListener getOnConfirmListener() {
        return onConfirmListener;
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public OnCancelListener getOnCancelListener() {
        return onCancelListener;
    }

    public void setOnCancelListener(OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No window title: the layout carries its own title view, which is hidden when the title
        // is empty.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme_Dialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_confirm_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Missing arguments count as an empty bundle, which hides both text views.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        String title = args.getString(ARG_TITLE);
        String message = args.getString(ARG_MESSAGE);

        TextView titleView = view.findViewById(R.id.fr_confirm_dialog_title);
        TextView messageView = view.findViewById(R.id.fr_confirm_dialog_message);
        titleView.setText(title);
        // A null or empty text hides its view; for example, newInstance(null, "Delete?") shows
        // only the message.
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        messageView.setText(message);
        messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);

        view.findViewById(R.id.fr_confirm_dialog_ok).setOnClickListener(v -> {
            confirmed = true;
            if (onConfirmListener != null) {
                onConfirmListener.onConfirm();
            }
            dismissAllowingStateLoss();
        });
        // Cancel only dismisses. The cancel listener is reached through onDismiss, the same path
        // that back and an outside touch take.
        view.findViewById(R.id.fr_confirm_dialog_cancel).setOnClickListener(v -> dismissAllowingStateLoss());
    }

    @Override
    public void onDismiss(@NonNull android.content.DialogInterface dialog) {
        super.onDismiss(dialog);
        if (!confirmed && onCancelListener != null) {
            onCancelListener.onCancel();
        }
    }
}
