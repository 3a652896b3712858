/*
 * Shows a message as a borderless dialog pinned to the top of the window and reports how it
 * closed. newInstance puts the message and colour into the arguments, and onCreateDialog builds
 * the bar from them. onStart arms the close timer and onStop cancels it. onDismiss then emits the
 * tapped flag once and completes the subject.
 */
package io.fennotor.error;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import g.a.p;
import io.reactivex.subjects.BehaviorSubject;

/**
 * A short notice on a coloured bar at the top of the screen (a report was sent, a story was
 * saved, something failed). It closes when tapped or after a few seconds. observeResult gives true
 * when the user tapped it, false when it went away by itself.
 */
public class ErrorNotificationFragment extends DialogFragment {

    private static final String ARG_MESSAGE = "message";
    private static final String ARG_COLOR = "color";
    /**
     * Counted from each onStart; onStop cancels the pending close, so after a restart the bar gets
     * the full time again.
     */
    private static final long SHOW_MILLIS = 2500L;

    /**
     * A BehaviorSubject keeps the last value, so a subscriber that arrives after the dismissal
     * still gets the flag and the completion.
     */
    private final BehaviorSubject<Boolean> result = BehaviorSubject.create();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Held in a field so onStop can remove this same Runnable instance. dismissAllowingStateLoss
     * lets a late timer close the dialog without an exception if state was already saved.
     */
    private final Runnable autoDismiss = this::dismissAllowingStateLoss;
    /**
     * Only the click listener sets this. It stays false when the timer closes the bar.
     */
    private boolean tapped;

    public static ErrorNotificationFragment newInstance(String message, String color) {
        ErrorNotificationFragment fragment = new ErrorNotificationFragment();
        Bundle args = new Bundle();
        args.putString(ARG_MESSAGE, message);
        args.putString(ARG_COLOR, color);
        fragment.setArguments(args);
        return fragment;
    }

    /** true when the notice was tapped, false when it closed by itself. */
    public p<Boolean> observeResult() {
        return p.of(result);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // A fragment built without newInstance still gets a Bundle, so it shows no text on the
        // fallback colour.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        TextView text = new TextView(requireContext());
        // 16dp in pixels for this screen, for example 32 px at density 2.0.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        text.setPadding(padding, padding, padding, padding);
        text.setGravity(Gravity.CENTER);
        text.setTextColor(Color.WHITE);
        text.setText(args.getString(ARG_MESSAGE));
        text.setBackgroundColor(parseColor(args.getString(ARG_COLOR)));
        text.setOnClickListener(v -> {
            tapped = true;
            dismissAllowingStateLoss();
        });
        dialog.setContentView(text);

        Window window = dialog.getWindow();
        if (window != null) {
            // With a transparent background and no dimming, only the bar is visible, full width at
            // the top, and the screen behind stays undimmed.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.TOP);
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        handler.postDelayed(autoDismiss, SHOW_MILLIS);
    }

    @Override
    public void onStop() {
        handler.removeCallbacks(autoDismiss);
        super.onStop();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Both the tap and the timer end here, so one place sends the result.
        result.onNext(tapped);
        result.onComplete();
    }

    /**
     * Color.parseColor throws IllegalArgumentException for an unknown string and a
     * NullPointerException for null; both are caught. For example "#FF0000" gives red, while
     * "not-a-color" or a missing argument gives dark grey.
     */
    private static int parseColor(String color) {
        try {
            return Color.parseColor(color);
        } catch (RuntimeException e) {
            return Color.DKGRAY;
        }
    }
}
