/*
 * Shows a group room's member list, taken from the room view model and re-sorted so the user comes
 * first, then operators, then the rest, with the member count above it. newInstance stores the
 * user id in the arguments, and userId() reads it back for both the sort and the adapter. The
 * injected fields must be set before onViewCreated, which observes the members and builds a fresh
 * adapter on each update. A member pick pops this page and then hands the member to the room-input
 * view model.
 */
package io.fennotor.presentation.chat.chatroom.group;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.sendbird.android.Member;

import io.fennotor.R;
import io.fennotor.presentation.authorend.AuthorEndActivity;
import io.fennotor.presentation.chat.ChatUserMetaData;
import io.fennotor.presentation.chat.ChatUserMetaDataKt;
import io.fennotor.presentation.chat.chatroom.ChatRoomViewModel;
import io.fennotor.presentation.chat.chatroom.adapter.MemberClickListener;
import io.fennotor.presentation.chat.chatroom.adapter.MemberListAdapter;
import io.fennotor.presentation.chat.chatroom.groupchat.HolicMember;
import io.fennotor.presentation.common.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Every member of a group room, the user first, then the operators, then the others. A tap on a
 * member opens their author page; for an operator each other member has a menu button, which goes
 * back to the room with that member picked (where the remove and report menu opens).
 */
public final class GroupChatMemberFragment extends BaseFragment {

    private static final String KEY_USER_ID = "key_user_id";

    /** The activity's group room view model. */
    io.fennotor.presentation.chat.chatroom.groupchat.ChatRoomViewModel roomViewModel;
    /** The activity's room-input view model, which carries the picked member to the room. */
    ChatRoomViewModel chatBaseViewModel;
    RequestManager requestManager;

    public static GroupChatMemberFragment newInstance(String userId) {
        Bundle arguments = new Bundle();
        arguments.putString(KEY_USER_ID, userId);
        GroupChatMemberFragment fragment = new GroupChatMemberFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    private String userId() {
        // requireArguments throws if the fragment was built without arguments; newInstance always
        // sets them, and the default only covers a missing key.
        return requireArguments().getString(KEY_USER_ID, "");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_group_chat_member, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.fr_group_chat_member_back).setOnClickListener(v -> close());
        TextView count = view.findViewById(R.id.fr_group_chat_member_count);
        RecyclerView list = view.findViewById(R.id.fr_group_chat_member_list);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Each emission builds a new adapter, and isCurrentUserOperator is read at that moment, so
        // a role change shows only on the next member update. A null list is treated as empty,
        // which gives a count of 0 and an empty list.
        roomViewModel.getMembers2().observe(getViewLifecycleOwner(), members -> {
            List<HolicMember> all = members == null ? new ArrayList<>() : members;
            // The count is taken before ordering and includes the user, so it always equals the
            // number of rows submitted.
            count.setText(String.valueOf(all.size()));
            MemberListAdapter adapter = new MemberListAdapter(requestManager, listener, userId(),
                    roomViewModel.isCurrentUserOperator());
            list.setAdapter(adapter);
            adapter.submitList(ordered(all));
        });
    }

    /** The user first, then operators, then everyone else, each in list order. */
    private List<HolicMember> ordered(List<HolicMember> members) {
        List<HolicMember> me = new ArrayList<>();
        List<HolicMember> operators = new ArrayList<>();
        List<HolicMember> others = new ArrayList<>();
        // A single pass splits the members into three buckets, and each bucket keeps its input
        // order; for example, [B member, A operator, user, C operator] becomes [user, A, C, B].
        for (HolicMember member : members) {
            // The user check comes first, so an operator who is the user still lands at the top
            // rather than among the operators.
            if (member.getUserId().equals(userId())) {
                me.add(member);
            } else if (member.getRole() == Member.Role.OPERATOR) {
                operators.add(member);
            } else {
                others.add(member);
            }
        }
        me.addAll(operators);
        me.addAll(others);
        return me;
    }

    /**
     * Built with the fragment, before onViewCreated hands it to each new adapter, so every adapter
     * shares this one listener.
     */
    private final MemberClickListener listener = new MemberClickListener() {
        @Override
        public void onProfileClick(HolicMember member) {
            // Only members whose id decodes to metadata carrying an author id open a page; the tap
            // is ignored otherwise.
            ChatUserMetaData meta = ChatUserMetaDataKt.decode(member.getUserId());
            if (meta != null && meta.getAuthorId() != null) {
                AuthorEndActivity.start(requireContext(), meta.getAuthorId());
            }
        }

        @Override
        public void onMemberSelect(HolicMember member) {
            // The page is popped before the member is passed on, so the room is back in view when
            // it handles the pick.
            close();
            chatBaseViewModel.getViewStateEvent().accept(member);
        }
    };

    private void close() {
        // Pops this page from the parent's back stack; it is shared by the back button and the
        // member pick.
        getParentFragmentManager().popBackStack();
    }
}
