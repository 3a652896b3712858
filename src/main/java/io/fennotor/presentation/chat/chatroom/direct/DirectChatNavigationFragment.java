/*
 * Shows the side panel of a one-to-one chat: a member list without the current user, a push
 * notification toggle and a leave action. After the view is created, the user ids are restored
 * through DirectChatNavigationFragmentStarter and the adapter is built with userId. Three
 * DirectChatViewModel streams then drive the UI: member items fill the list, the push state sets
 * the icon, label and alarmOn, and push setting changes show a toast. Clicks on the alert row ask
 * the view model to flip alarmOn, and member selection is forwarded to the shared
 * ChatRoomViewModel.
 */
package io.fennotor.presentation.chat.chatroom.direct;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.k_2;

import io.fennotor.R;
import io.fennotor.ToastUtils;
import io.fennotor.presentation.authorend.AuthorEndActivity;
import io.fennotor.presentation.chat.chatroom.ChatRoomViewModel;
import io.fennotor.presentation.chat.chatroom.adapter.MemberClickListener;
import io.fennotor.presentation.chat.chatroom.adapter.MemberListAdapter;
import io.fennotor.presentation.chat.chatroom.groupchat.HolicMember;
import io.fennotor.presentation.common.base.BaseFragment;
import io.fennotor.presentation.common.widget.AlertDialogFragment;
import io.fennotor.presentation.chat.ChatUserMetaDataKt;
import io.fennotor.presentation.chat.ChatUserMetaData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

public class DirectChatNavigationFragment extends BaseFragment {
    private static final String TAG = DirectChatNavigationFragment.class.getSimpleName();

    @BindView(R.id.fr_direct_chat_navigation_members)
    RecyclerView recyclerView;
    @BindView(R.id.fr_direct_chat_navigation_alert_icon)
    ImageView alertIcon;
    @BindView(R.id.fr_direct_chat_navigation_alert_text)
    TextView alertText;
    @BindView(R.id.fr_direct_chat_navigation_alert_text_dummy)
    TextView dummyText;
    @BindView(R.id.fr_direct_chat_navigation_alert_layout)
    View alertView;
    @BindView(R.id.fr_direct_chat_navigation_leave_layout)
    View leaveView;

    /**
     * Set only by the starter's fill in onViewCreated. userId is passed to the adapter and is also
     * used to drop the current user from the list.
     */
    String userId;
    String otherUserId;

    @Inject
    k_2 glideRequestManager;
    @Inject
    ChatRoomViewModel chatRoom;

    @Inject
    DirectChatViewModel presenter;

    private MemberListAdapter adapter;
    /**
     * Mirrors the last push state emitted by the view model and starts as true. The alert row
     * click reads it to request the opposite state.
     */
    private AtomicBoolean alarmOn = new AtomicBoolean(true);
    private MemberClickListener memberListener = new MemberClickListener() {
        @Override
        public void onProfileClick(HolicMember member) {
            // The member's user id is decoded into metadata, and a member without an author id
            // opens nothing.
            ChatUserMetaData chatUserMetadata = ChatUserMetaDataKt.decode(member.getUserId());
            if (chatUserMetadata.getAuthorId() != null) {
                AuthorEndActivity.start(requireContext(), chatUserMetadata.getAuthorId());
            }
        }

        @Override
        public void onMemberSelect(HolicMember member) {
            chatRoom.getViewStateEvent().w(member);
        }
    };

    public static DirectChatNavigationFragment newInstance(final String currentUserId_, final String otherUserId_) {
        return DirectChatNavigationFragmentStarter.newInstance(
                currentUserId_, otherUserId_);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_direct_chat_navigation, container, false);
    }

    @Override
    public void onSaveInstanceState(final Bundle vars) {
        super.onSaveInstanceState(vars);
        DirectChatNavigationFragmentStarter.save(this, vars);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // On first creation fill reads the arguments. After recreation it reads the Bundle from
        // onSaveInstanceState and falls back to the arguments for any key missing there. This must
        // run before the adapter is built, because the adapter receives userId.
        if (savedInstanceState == null) {
            DirectChatNavigationFragmentStarter.fill(this, this.getArguments());
        } else {
            DirectChatNavigationFragmentStarter.fill(this, savedInstanceState);
        }

        adapter = new MemberListAdapter(glideRequestManager, memberListener,userId, true);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        presenter.getMemberItems().u(this).N(members -> {
                    // Builds a new list rather than changing members. With members [A, B] and
                    // userId equal to A's id, only [B] is submitted. TextUtils.equals treats two
                    // nulls as equal, so a null userId also drops members whose id is null.
                    List<HolicMember> data = new ArrayList<>();
                    for (HolicMember m : members) {
                        if (!TextUtils.equals(m.getUserId(), userId)) {
                            data.add(m);
                        }
                    }
                    adapter.submitList(data);

                })
                .E0();

        // Size the hidden dummy text to the longer label so the layout width stays stable
        {
            String onString = getString(R.string.chat_notification_on);
            String offString = getString(R.string.chat_notification_off);
            // When both labels have the same length, the off label is used.
            dummyText.setText(onString.length() > offString.length() ? onString : offString);
        }

        presenter.getPushEnabled().u(this).N(pushEnabled -> {
                    if (pushEnabled) {
                        // alarmOn is only set in this handler, so the click toggle always follows
                        // the state the view model last reported.
                        alarmOn.set(true);
                        alertIcon.setImageResource(R.drawable.ic_chatinfo_alarm_on);
                        alertText.setText(getString(R.string.chat_notification_on));
                    } else {
                        alarmOn.set(false);
                        alertIcon.setImageResource(R.drawable.ic_chatinfo_alarm_off);
                        alertText.setText(getString(R.string.chat_notification_off));
                    }
                })
                .E0();

        presenter.getPushSettingChanged().u(this)
                .N(pushEnabled -> {
                    if (pushEnabled) {
                        ToastUtils.makeText(getContext(), getString(R.string.chat_notification_on_notice), 0).show();
                    } else {
                        ToastUtils.makeText(getContext(), getString(R.string.chat_notification_off_notice), 0).show();
                    }
                })
                .E0();
        // The click changes neither the icon nor alarmOn. They update only when getPushEnabled
        // delivers the new state.
        alertView.setOnClickListener(v -> presenter.setPushEnabled(!alarmOn.get()));

        leaveView.setOnClickListener(v -> {
            AlertDialogFragment fragment = AlertDialogFragment.newInstance();
            fragment.setTitleRes(R.string.chat_leave_title);
            fragment.setContentRes(R.string.chat_leave_notice);
            // The confirm button draws its label in white on the rounded background drawable, and
            // confirming calls trackChatOpened. The cancel callback does nothing.
            fragment.setConfirmButtonWithBackground(R.string.chat_leave, Color.parseColor("#ffffff"), R.drawable.shape_round_rect_ff2e6e_6dp, dialog -> presenter.trackChatOpened());
            fragment.setCancelButton(R.string.common_cancel, Color.parseColor("#99000000"),dialog -> {});
            fragment.showInManager(requireFragmentManager());
        });
    }
}
