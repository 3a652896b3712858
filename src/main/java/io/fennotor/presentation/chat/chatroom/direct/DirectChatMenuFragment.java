/*
 * Shows a bottom-anchored menu for a 1:1 room. The other member's id comes from the arguments set
 * in newInstance, and every action reads or calls the injected DirectChatViewModel. The block
 * label and action are chosen once, from the view model's blocked status when the view is made.
 * Block, unblock and leave each open a confirmation alert in the parent fragment manager and then
 * dismiss this menu. Report opens its dialog there the same way, and cancel only dismisses.
 * presenter must be injected before onViewCreated, which reads it at once.
 */
package io.fennotor.presentation.chat.chatroom.direct;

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

import io.fennotor.R;
import io.fennotor.presentation.chat.ChatUserMetaData;
import io.fennotor.presentation.chat.ChatUserMetaDataKt;
import io.fennotor.presentation.common.base.BaseDialogFragment;
import io.fennotor.presentation.common.widget.AlertDialogFragment;
import io.fennotor.presentation.report.ReportWarningDialogFragment;

/**
 * The menu of a direct (1:1) room, anchored to the bottom: block or unblock the other member
 * (after a confirmation), report them, or leave the room. It acts on the activity's
 * DirectChatViewModel.
 */
public final class DirectChatMenuFragment extends BaseDialogFragment {

    private static final String KEY_OTHER_USER_ID = "key_other_user_id";

    /** The activity's direct room view model. */
    DirectChatViewModel presenter;

    /**
     * Build the menu only through here: otherUserId() calls requireArguments(), which throws if
     * the fragment has no arguments bundle at all.
     */
    public static DirectChatMenuFragment newInstance(String otherUserId) {
        Bundle arguments = new Bundle();
        arguments.putString(KEY_OTHER_USER_ID, otherUserId);
        DirectChatMenuFragment fragment = new DirectChatMenuFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * A bundle without the key yields the empty string, and block, unblock and report then receive
     * that.
     */
    private String otherUserId() {
        return requireArguments().getString(KEY_OTHER_USER_ID, "");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getDialog() is null when the fragment is not shown as a dialog, and its window can be
        // null too; in either case the layout still inflates, only without bottom gravity.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
            }
        }
        return inflater.inflate(R.layout.fragment_direct_chat_menu, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A null status counts as not blocked. The value is read only here, so if it changes while
        // the menu is open, the label and the action stay as they were.
        boolean blocked = Boolean.TRUE.equals(presenter.getBlockedStatus().getValue());
        TextView block = view.findViewById(R.id.fr_direct_chat_menu_block);
        block.setText(blocked ? R.string.chat_direct_menu_unblock : R.string.chat_direct_menu_block);
        block.setOnClickListener(v -> confirmBlock(blocked));
        view.findViewById(R.id.fr_direct_chat_menu_report).setOnClickListener(v -> {
            // If decode returns null, the report is filed with user seq 0L.
            ChatUserMetaData meta = ChatUserMetaDataKt.decode(otherUserId());
            ReportWarningDialogFragment.createForChannel(presenter.getChannelUrl(), meta != null ? meta.getUserSeq() : 0L, 0L, 1)
                    .show(getParentFragmentManager(), null);
            // The report dialog lives in the parent manager, so dismissing this menu straight
            // after does not take it down with it.
            dismissAllowingStateLoss();
        });
        view.findViewById(R.id.fr_direct_chat_menu_leave).setOnClickListener(v -> confirmLeave());
        view.findViewById(R.id.fr_direct_chat_menu_cancel).setOnClickListener(v -> dismissAllowingStateLoss());
    }

    private void confirmBlock(boolean blocked) {
        // Read now and captured by the confirm callback, which can only run after this menu has
        // been dismissed at the end of this method.
        String userId = otherUserId();
        AlertDialogFragment alert = AlertDialogFragment.newInstance();
        alert.setTitleRes(blocked ? R.string.common_unblock : R.string.action_block);
        alert.setContentRes(blocked ? R.string.alert_user_unblock_request : R.string.chat_user_block_request);
        // The blocked flag picks title, text, button label and action together: true leads to
        // unblockUser and false to blockUser, both with the same id.
        alert.setConfirmButtonWithBackground(blocked ? R.string.common_unblock : R.string.common_block, Color.parseColor("#ffffff"),
                R.drawable.shape_round_rect_ff2e6e_6dp, dialog -> {
                    if (blocked) {
                        presenter.unblockUser(userId);
                    } else {
                        presenter.blockUser(userId);
                    }
                });
        // #99000000 is ARGB: black at alpha 0x99, which is 153 of 255 or about 60%. Cancel just
        // closes the alert.
        alert.setCancelButton(R.string.common_cancel, Color.parseColor("#99000000"), dialog -> {
        });
        // Shown through the parent manager for the same reason as the report dialog.
        // dismissAllowingStateLoss also works after state has been saved, where a plain dismiss
        // would throw.
        alert.showInManager(getParentFragmentManager());
        dismissAllowingStateLoss();
    }

    private void confirmLeave() {
        AlertDialogFragment alert = AlertDialogFragment.newInstance();
        alert.setTitleRes(R.string.chat_leave_title);
        alert.setContentRes(R.string.chat_leave_notice);
        // Confirming calls presenter.trackChatOpened(); this alert makes no other call.
        alert.setConfirmButtonWithBackground(R.string.chat_leave, Color.parseColor("#ffffff"),
                R.drawable.shape_round_rect_ff2e6e_6dp, dialog -> presenter.trackChatOpened());
        alert.setCancelButton(R.string.common_cancel, Color.parseColor("#99000000"), dialog -> {
        });
        alert.showInManager(getParentFragmentManager());
        dismissAllowingStateLoss();
    }
}
