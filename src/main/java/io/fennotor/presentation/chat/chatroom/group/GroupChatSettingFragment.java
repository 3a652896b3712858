/*
 * Builds a group room's settings page from the room view model. The title follows the chat meta
 * stream, while the created date and the visibility of the edit and copy-link rows are read once
 * when the view is created. The notification row follows getPushEnabled, and its observers are
 * registered before checkPushEnabled is called. The editor opened from the edit row returns
 * through onActivityResult under REQUEST_EDIT, and the meta it returns is pushed back into the
 * chat meta stream, which this page's own observer then shows as the new title.
 */
package io.fennotor.presentation.chat.chatroom.group;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.fennotor.R;
import io.fennotor.ToastUtils;
import io.fennotor.data.chat.ChatMeta;
import io.fennotor.presentation.chat.editor.GroupChatEditorActivity;
import io.fennotor.presentation.common.base.BaseFragment;
import io.fennotor.presentation.common.widget.AlertDialogFragment;
import io.fennotor.util.MessageDateUtils;

/**
 * A group room's settings: its title and creation date, the user's notifications for it, the
 * share link (while the room has an operator), editing the room (operators), and leaving it.
 */
public final class GroupChatSettingFragment extends BaseFragment {

    /**
     * Matched only in onActivityResult to pick out the editor's result.
     */
    private static final int REQUEST_EDIT = 1000;

    /** The activity's group room view model. */
    io.fennotor.presentation.chat.chatroom.groupchat.ChatRoomViewModel roomViewModel;

    /**
     * Cached from the last emission so the alarm row can send its negation; until the first
     * emission it is true, so a tap would send false.
     */
    private boolean pushEnabled = true;

    public static GroupChatSettingFragment newInstance() {
        return new GroupChatSettingFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_group_chat_setting, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.fr_group_chat_setting_back).setOnClickListener(v -> getParentFragmentManager().popBackStack());
        TextView title = view.findViewById(R.id.fr_group_chat_setting_room_title);
        TextView createdAt = view.findViewById(R.id.fr_group_chat_setting_created_at);
        ImageView alarmIcon = view.findViewById(R.id.fr_group_chat_setting_alarm_icon);
        TextView alarmText = view.findViewById(R.id.fr_group_chat_setting_alarm_text);
        View edit = view.findViewById(R.id.fr_group_chat_setting_edit);
        View copyLink = view.findViewById(R.id.fr_group_chat_setting_copy_link);

        roomViewModel.getChatMeta().observe(getViewLifecycleOwner(), meta -> {
            if (meta != null) {
                title.setText(meta.getChatTitle());
            }
        });
        // Read once from the channel, so getChannel must already be available when the view is
        // created.
        createdAt.setText(MessageDateUtils.formatChatDate(requireContext(), roomViewModel.getChannel().getCreatedAt()));
        // Both visibilities are fixed at view creation; a change of operator while the page is
        // open shows only after the view is recreated.
        edit.setVisibility(roomViewModel.isCurrentUserOperator() ? View.VISIBLE : View.GONE);
        copyLink.setVisibility(roomViewModel.hasOperatorMember() ? View.VISIBLE : View.GONE);

        roomViewModel.getPushEnabled().observe(getViewLifecycleOwner(), enabled -> {
            // Only an explicit FALSE turns notifications off: null and TRUE both count as on.
            pushEnabled = !Boolean.FALSE.equals(enabled);
            alarmIcon.setImageResource(pushEnabled ? R.drawable.ic_chatinfo_alarm_on : R.drawable.ic_chatinfo_alarm_off);
            alarmText.setText(pushEnabled ? R.string.chat_notification_on : R.string.chat_notification_off);
        });
        roomViewModel.getPushOptionChanged().observe(getViewLifecycleOwner(), enabled -> {
            // A null emission shows no toast; true and false each show their own notice.
            if (enabled != null) {
                ToastUtils.makeText(requireContext(), enabled ? R.string.chat_notification_on_notice
                        : R.string.chat_notification_off_notice, Toast.LENGTH_SHORT).show();
            }
        });
        roomViewModel.checkPushEnabled();

        // Sends the opposite of the cached state; the icon and text change only when
        // getPushEnabled emits again.
        view.findViewById(R.id.fr_group_chat_setting_alarm).setOnClickListener(v -> roomViewModel.setPushEnabled(!pushEnabled));
        // Started from this fragment, so the result arrives in this fragment's onActivityResult
        // with REQUEST_EDIT.
        edit.setOnClickListener(v -> GroupChatEditorActivity.startForResult(this, false, roomViewModel.getChannelUrl(), REQUEST_EDIT));
        copyLink.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // The copied text is whatever buildChatUrl returns at the moment of the tap.
            clipboard.setPrimaryClip(ClipData.newPlainText("", roomViewModel.buildChatUrl()));
            ToastUtils.makeText(requireContext(), R.string.alert_chat_link_copied, Toast.LENGTH_SHORT).show();
        });
        view.findViewById(R.id.fr_group_chat_setting_leave).setOnClickListener(v -> {
            AlertDialogFragment alert = AlertDialogFragment.newInstance();
            alert.setTitleRes(R.string.chat_leave_title);
            alert.setContentRes(R.string.chat_leave_notice);
            // Confirming only calls logGroupChatEvent on the room view model; the cancel callback
            // does nothing.
            alert.setConfirmButtonWithBackground(R.string.chat_leave, Color.parseColor("#ffffff"),
                    R.drawable.shape_round_rect_ff2e6e_6dp, dialog -> roomViewModel.logGroupChatEvent());
            alert.setCancelButton(R.string.common_cancel, Color.parseColor("#99000000"), dialog -> {
            });
            // Shown in the child manager, so the dialog belongs to this fragment.
            alert.showInManager(getChildFragmentManager());
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The editor hands back the saved meta: the room shows the new title at once.
        if (requestCode == REQUEST_EDIT && resultCode == Activity.RESULT_OK && data != null) {
            // The extra's key must match the one the editor writes; a missing or null meta leaves
            // the title unchanged.
            ChatMeta meta = data.getParcelableExtra("result_chat_meta");
            if (meta != null) {
                roomViewModel.getChatMeta().accept(meta);
            }
        }
    }
}
