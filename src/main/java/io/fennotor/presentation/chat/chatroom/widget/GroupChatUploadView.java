/*
 * Upload card with a thumbnail, a progress bar with a count label, and retry and cancel controls,
 * whose behavior turns on the `pending` flag. The cancel control works in two steps. The first tap
 * sets `pending` and calls the pause listener. The next tap clears `pending`, hides the whole view
 * and calls the cancel listener. Retry reacts only while `pending` is set, and both `showRetry`
 * and a pause set it. Hiding the view through `setVisibility` clears `pending` and hides retry.
 * Callers report progress through `showProgress` and may leave any of the three listeners null.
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

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.l;

import io.fennotor.R;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

public class GroupChatUploadView extends ConstraintLayout {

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

    // True while the upload is paused or waiting for a retry.
    private AtomicBoolean pending = new AtomicBoolean(false);

    private OnClickListener retryListener = null;

    private OnClickListener pauseListener = null;

    private OnClickListener cancelListener = null;

    public GroupChatUploadView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.initView();
    }

    private void initView() {
        LayoutInflater.from(this.getContext()).inflate(R.layout.layout_group_chat_upload, this);
        ButterKnife.bind(this);

        this.retryView.setOnClickListener(this::onRetryClick);
        this.cancelView.setOnClickListener(this::onCancelClick);
    }

    private void onRetryClick(View view) {
        // A retry tap while not pending, such as before any pause or `showRetry`, is ignored.
        if (!this.pending.get()) return;
        this.pending.set(false);

        if (this.retryListener != null) this.retryListener.onClick(view);

        // The retry view is hidden after the listener returns, so it ends up `GONE` even if the
        // listener called `showRetry`, while `pending` stays as the listener left it.
        this.retryView.setVisibility(GONE);
    }

    private void onCancelClick(View view) {
        if (this.pending.get()) {
            this.pending.set(false);
            // The view is hidden before the cancel listener runs, and the overridden
            // `setVisibility` has already cleared retry by then.
            this.setVisibility(GONE);

            if (this.cancelListener != null) this.cancelListener.onClick(view);
        } else {
            // A pause sets `pending` without showing the retry view; only `showRetry` makes it
            // visible.
            this.pending.set(true);

            if (this.pauseListener != null) this.pauseListener.onClick(view);
        }
    }

    /**
     * Worked numbers: 50 of 200 shows "50/200" and sets progress 25. A total of zero or below
     * becomes 100, so 40 with a total of 0 shows "0/1" and sets progress 40.
     */
    public void showProgress(int bytesSent, int totalBytesSent) {
        if (totalBytesSent <= 0) {
            totalBytesSent = 100;
        }

        // A total of 100 is shown as a single item, with the value taken as a percentage.
        if (totalBytesSent == 100) {
            this.progressbarPercent.setText(String.format(Locale.getDefault(), "%d/%d", 0, 1));
        } else {
            this.progressbarPercent.setText(String.format(Locale.getDefault(), "%d/%d", bytesSent, totalBytesSent));
        }

        // Integer division truncates, so 1 of 3 gives 33.
        this.progressbar.setProgress((bytesSent * 100) / totalBytesSent);
    }

    public void setRetryClickListener(OnClickListener retryListener) {
        this.retryListener = retryListener;
    }

    public void setPauseClickListener(OnClickListener pauseListener) {
        this.pauseListener = pauseListener;
    }

    public void setCancelClickListener(OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    /**
     * The uri and a center-crop `RequestOptions` with animation turned off are passed along the
     * `rm` call chain, which ends at the thumbnail view.
     */
    public void loadThumbnail(l rm, String uri) {
        rm.a(uri)
                .a(RequestOptions.centerCropTransform().dontAnimate())
                .a(this.thumbnail);
    }

    public void hideRetry() {
        this.pending.set(false);
        this.retryView.setVisibility(GONE);
    }

    public void showRetry() {
        this.pending.set(true);
        this.retryView.setVisibility(VISIBLE);
    }

    @Override
    public void setVisibility(int visibility) {
        // Only `GONE` and `INVISIBLE` reset the retry state; `VISIBLE` keeps whatever state was
        // set before.
        if (visibility == GONE || visibility == INVISIBLE) this.hideRetry();
        super.setVisibility(visibility);
    }
}
