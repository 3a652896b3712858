/*
 * Shows a chat upload's thumbnail and progress, with a pause/cancel control and a retry control. A
 * single `paused` flag drives both controls. A first cancel tap pauses and a second cancels.
 * `showRetry` also sets the flag, so retry or cancel can follow it. Hiding the view always clears
 * the flag and hides retry, so the next upload starts unpaused.
 */
package io.fennotor.presentation.chat.chatroom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.r.h_2;

import io.fennotor.R;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

public class ChatUploadView extends ConstraintLayout {

    @BindView(R.id.layout_group_chat_upload_thumbnail)
    ImageView thumbnail;

    @BindView(R.id.layout_group_chat_upload_progressbar)
    ProgressBar progressbar;

    @BindView(R.id.layout_group_chat_upload_percent)
    TextView progressbarPercent;

    @BindView(R.id.layout_group_chat_upload_retry)
    View retryView;

    @BindView(R.id.layout_group_chat_upload_cancel)
    View cancelView;

    /**
     * Set by a pause tap or `showRetry`. It is cleared by retry, by cancel-while-paused and by
     * `resetState`.
     */
    private AtomicBoolean paused = new AtomicBoolean(false);

    private OnClickListener retryListener = null;
    private OnClickListener pauseListener = null;
    private OnClickListener cancelListener = null;

    public ChatUploadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupListeners();
    }

    private void setupListeners() {
        // Inflates into this layout, then binds the fields. The click wiring below relies on both
        // steps having run.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_group_chat_upload, this);

        ButterKnife.bind(this);

        retryView.setOnClickListener(v -> {
            // Retry is ignored unless paused, so a stray tap during an active upload does not
            // restart it.
            if (!paused.get()) {
                return;
            }

            paused.set(false);

            if (retryListener != null) {
                retryListener.onClick(v);
            }

            retryView.setVisibility(View.GONE);
        });

        // A tap pauses the upload; a tap while paused cancels it and hides the view.
        cancelView.setOnClickListener(v -> {
            if(paused.get()) {
                paused.set(false);

                // Hiding first resets state through the overridden `setVisibility`, so the cancel
                // listener sees a cleared view.
                setVisibility(View.GONE);

                if(cancelListener != null) {
                    cancelListener.onClick(v);
                }
            } else {
                paused.set(true);

                if(pauseListener != null) {
                    pauseListener.onClick(v);
                }
            }
        });
    }

    @Override
    public void setVisibility(int visibility) {
        if(visibility == GONE || visibility == INVISIBLE) {
            resetState();
        }

        super.setVisibility(visibility);
    }

    public void setCancelClickListener(OnClickListener listener) {
        cancelListener = listener;
    }

    public void setPauseClickListener(OnClickListener listener) {
        pauseListener = listener;
    }

    public void setRetryClickListener(OnClickListener listener) {
        retryListener = listener;
    }

    public void resetState() {
        paused.set(false);

        retryView.setVisibility(GONE);
    }

    public void setProgress(int progress, int max) {
        // A non-positive max falls back to 100, which also avoids dividing by zero below.
        if(max <= 0) {
            max = 100;
        }

        if(max == 100) {
            progressbarPercent.setText(String.format(Locale.getDefault(), "%d/%d", 0, 1));
        } else {
            progressbarPercent.setText(String.format(Locale.getDefault(), "%d/%d", progress, max));
        }

        // Integer percent, truncated. For example, progress 3 of max 4 gives 300/4 = 75, and 1 of
        // 3 gives 33.
        progressbar.setProgress(progress * 100 / max);
    }

    /**
     * Marking paused here makes the next cancel tap cancel rather than pause, and enables the
     * retry tap.
     */
    public void showRetry() {
        paused.set(true);
        retryView.setVisibility(View.VISIBLE);
    }

    public void loadThumbnail(RequestManager requestManager, String path) {
        requestManager
            .load(path)
            .apply(h_2.q0().j())
            .into(thumbnail);
    }
}
