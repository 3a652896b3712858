/*
 * Shows a chat request with confirm and deny controls. Each control calls its listener once and
 * then hides the view. The shared `responded` flag lets only the first tap on either control take
 * effect. `setNickname` fills the title and body from string resources.
 */
package io.fennotor.presentation.chat.chatroom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.fennotor.R;

import java.util.concurrent.atomic.AtomicBoolean;

public class ChatWaitingView extends ConstraintLayout {

    @BindView(R.id.layout_group_chat_waiting_title)
    TextView titleView;

    @BindView(R.id.layout_group_chat_waiting_content)
    TextView contentView;

    @BindView(R.id.layout_group_chat_waiting_confirm)
    View confirmView;

    @BindView(R.id.layout_group_chat_waiting_denied)
    View deniedView;

    /**
     * Never cleared in this class, so after one answer the view ignores both controls for the rest
     * of its life.
     */
    private AtomicBoolean responded = new AtomicBoolean(false);

    private OnClickListener confirmListener = null;
    private OnClickListener deniedListener = null;

    public ChatWaitingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupListeners();
    }

    private void setupListeners() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_group_chat_waiting, this);

        ButterKnife.bind(this);

        confirmView.setOnClickListener(v -> {
            if (responded.get()) {
                return;
            }

            responded.set(true);

            if (confirmListener != null) {
                confirmListener.onClick(v);
            }

            // Hides only after the listener runs, so the listener still sees the view visible.
            setVisibility(GONE);
        });

        deniedView.setOnClickListener(v -> {
            if(responded.get()) {
                return;
            }

            responded.set(true);

            if(deniedListener != null) {
                deniedListener.onClick(v);
            }

            setVisibility(GONE);
        });
    }

    public void setConfirmListener(OnClickListener listener) {
        confirmListener = listener;
    }

    public void setDeniedListener(OnClickListener listener) {
        deniedListener = listener;
    }

    public void setNickname(String nickname) {
        // The resources use "%@" placeholders, which `String.format` does not understand. They are
        // rewritten to "%s" before formatting. For example, "%@ asked" with nickname "nick"
        // becomes "nick asked". `replaceAll` takes a regex, but "%@" contains no regex
        // metacharacters.
        titleView.setText(String.format(
            getContext().getResources().getString(R.string.chat_request_title).replaceAll("%@", "%s"),
            nickname));

        contentView.setText(String.format(
            getContext().getResources().getString(R.string.chat_request_body).replaceAll("%@", "%s"),
            nickname));
    }
}
