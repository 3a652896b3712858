/*
 * Chat request prompt that builds its title and body from a nickname and asks the user to confirm
 * or deny. Each choice calls its listener and then hides the view. The `responded` flag lets only
 * the first choice through and is never reset, so the prompt answers at most once for the life of
 * the view. `setNickname` fills both texts, and the listeners may be set at any time before a tap
 * or left null.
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

public class GroupChatWaitingView extends ConstraintLayout {

    @BindView(R.id.layout_group_chat_waiting_title)
    TextView titleView;

    @BindView(R.id.layout_group_chat_waiting_content)
    TextView contentView;

    @BindView(R.id.layout_group_chat_waiting_confirm)
    View confirmView;

    @BindView(R.id.layout_group_chat_waiting_denied)
    View deniedView;

    private AtomicBoolean responded = new AtomicBoolean(false);

    private OnClickListener confirmListener = null;

    private OnClickListener deniedListener = null;

    public GroupChatWaitingView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.initView();
    }

    private void initView() {
        LayoutInflater.from(this.getContext()).inflate(R.layout.layout_group_chat_waiting, this);
        ButterKnife.bind(this);

        this.confirmView.setOnClickListener(this::onConfirmClick);
        this.deniedView.setOnClickListener(this::onDeniedClick);
    }

    private void onConfirmClick(View view) {
        // A second tap, or a tap on the other button after the first, stops here.
        if (responded.get()) return;
        responded.set(true);

        if (this.confirmListener != null) this.confirmListener.onClick(view);
        // The view is hidden only after the listener returns, so the listener still runs while the
        // prompt is visible.
        this.setVisibility(GONE);
    }

    private void onDeniedClick(View view) {
        if (responded.get()) return;
        responded.set(true);

        if (this.deniedListener != null) this.deniedListener.onClick(view);
        this.setVisibility(GONE);
    }

    /**
     * Every "%@" in the two string resources becomes "%s" so that `String.format` can insert the
     * nickname. For example, "%@ wants to chat" with nickname "mika" becomes "mika wants to chat".
     * The pattern "%@" has no special regex characters, so `replaceAll` matches it literally.
     */
    public void setNickname(String nickname) {
        this.titleView.setText(
                String.format(
                        this.getContext().getResources().getString(R.string.chat_request_title).replaceAll("%@", "%s"),
                        nickname
                )
        );

        this.contentView.setText(
                String.format(
                        this.getContext().getResources().getString(R.string.chat_request_body).replaceAll("%@", "%s"),
                        nickname
                )
        );
    }

    public void setConfirmListener(OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void setDeniedListener(OnClickListener deniedListener) {
        this.deniedListener = deniedListener;
    }
}
