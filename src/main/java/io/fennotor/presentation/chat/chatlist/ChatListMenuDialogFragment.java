/*
 * Builds the long-press menu of one chat room from a room URL and its push state, both kept in the
 * fragment's arguments. Toggling notifications reports straight to the parent's Listener. Leaving
 * first shows a confirmation alert in the parent's fragment manager, and only the alert's confirm
 * button reports the leave. Each path dismisses the menu.
 */
package io.fennotor.presentation.chat.chatlist;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import io.fennotor.R;
import io.fennotor.presentation.common.base.BaseDialogFragment;
import io.fennotor.presentation.common.widget.AlertDialogFragment;

/**
 * The menu of one chat room in the chat list, anchored to the bottom: turn the room's
 * notifications on or off, or leave the room after a confirmation. The choice goes to the parent
 * fragment, which must implement Listener.
 */
public class ChatListMenuDialogFragment extends BaseDialogFragment {

    private static final String KEY_CHANNEL_URL = "key_channel_url";
    private static final String KEY_PUSH_ENABLED = "key_push_enabled";

    public interface Listener {
        void onPushToggle(String channelUrl, boolean enable);

        void onLeave(String channelUrl);
    }

    /**
     * The values go into arguments so they survive a recreation of the dialog.
     */
    public static ChatListMenuDialogFragment newInstance(String channelUrl, boolean pushEnabled) {
        Bundle arguments = new Bundle();
        arguments.putString(KEY_CHANNEL_URL, channelUrl);
        arguments.putBoolean(KEY_PUSH_ENABLED, pushEnabled);
        ChatListMenuDialogFragment fragment = new ChatListMenuDialogFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    private String channelUrl() {
        // A missing URL reads as "", which matches no listed room.
        return requireArguments().getString(KEY_CHANNEL_URL, "");
    }

    private boolean pushEnabled() {
        // A missing value reads as on, so the item then offers to turn notifications off.
        return requireArguments().getBoolean(KEY_PUSH_ENABLED, true);
    }

    @Nullable
    private Listener listener() {
        // The parent is looked up on each use, not stored. Without a Listener parent, choices only
        // close the menu.
        Fragment parent = getParentFragment();
        return parent instanceof Listener ? (Listener) parent : null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Puts the dialog window at the bottom of the screen.
                window.setGravity(Gravity.BOTTOM);
            }
        }
        return inflater.inflate(R.layout.fragment_chat_list_menu_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView alarm = view.findViewById(R.id.fr_chat_list_menu_tv_alarm);
        // The item offers the opposite of the room's current state.
        alarm.setText(pushEnabled() ? R.string.chat_list_menu_notification_off : R.string.chat_list_menu_notification_on);
        alarm.setOnClickListener(v -> {
            Listener listener = listener();
            if (listener != null) {
                // Sends the opposite of the stored state. If notifications were on, this sends
                // false.
                listener.onPushToggle(channelUrl(), !pushEnabled());
            }
            // Allowing state loss lets the menu close even after the host's state was saved.
            dismissAllowingStateLoss();
        });
        view.findViewById(R.id.fr_chat_list_menu_leave_chat).setOnClickListener(v -> confirmLeave());
        view.findViewById(R.id.fr_chat_list_menu_cancel).setOnClickListener(v -> dismissAllowingStateLoss());
    }

    private void confirmLeave() {
        // The listener and URL are captured now because the confirm action runs after this menu is
        // dismissed, when it no longer has a parent fragment.
        Listener listener = listener();
        String url = channelUrl();
        AlertDialogFragment alert = AlertDialogFragment.newInstance();
        alert.setTitleRes(R.string.chat_leave_title);
        alert.setContentRes(R.string.chat_leave_notice);
        alert.setConfirmButtonWithBackground(R.string.chat_leave, Color.parseColor("#ffffff"),
                R.drawable.shape_round_rect_ff2e6e_6dp, dialog -> {
                    if (listener != null) {
                        listener.onLeave(url);
                    }
                });
        // The cancel action does nothing, so cancelling leaves the room as it is.
        alert.setCancelButton(R.string.common_cancel, Color.parseColor("#99000000"), dialog -> {
        });
        // Shown from the list, so the alert outlives this menu.
        Fragment parent = getParentFragment();
        // Without a parent fragment, the alert goes to the manager this menu itself was shown in.
        alert.showInManager(parent != null ? parent.getChildFragmentManager() : getParentFragmentManager());
        dismissAllowingStateLoss();
    }
}
