/*
 * Shows the chat room list from ChatListViewModel and routes the user's actions. Observers set in
 * onViewCreated feed the adapter, the empty text, the progress dialog, error handling, push
 * dialogs and notice toasts. onResume clears chat notifications, starts the message listener and
 * reloads, and onPause stops the listener. The long-press menu passes only a room URL back, so
 * onPushToggle and onLeave look the channel up again in the current list before acting.
 */
package io.fennotor.presentation.chat.chatlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.Member;

import io.fennotor.R;
import io.fennotor.ToastUtils;
import io.fennotor.badge.NotificationHelper;
import io.fennotor.error.ErrorHandler;
import io.fennotor.event.amplitude.event.chat.AmplitudeChatRoomReferrerChannel;
import io.fennotor.presentation.chat.ChatViewModel;
import io.fennotor.presentation.chat.data.ChatChannelType;
import io.fennotor.presentation.common.base.BaseFragment;
import io.fennotor.presentation.common.base.DialogProgressController;
import io.fennotor.presentation.main.MainPresenter;
import io.fennotor.presentation.push.PushDialogFragment;

import java.util.List;

/**
 * The user's chat rooms, latest message first: a tap opens the room (a group room through the
 * member check), a long press opens the room menu (notifications, leave). The list is loaded
 * again on every resume and whenever a message arrives while it is shown.
 */
public class ChatListFragment extends BaseFragment implements ChatListMenuDialogFragment.Listener {

    /**
     * This and the fields below are written by ChatListFragment_MembersInjector and must be set
     * before onViewCreated runs.
     */
    ChatListViewModel chatListViewModel;
    /** The main screen's presenter: in-app pushes of chat messages arrive through it. */
    MainPresenter mainPresenter;
    ErrorHandler errorHandler;
    RequestManager requestManager;
    DialogProgressController progressController;
    NotificationHelper notificationHelper;

    /**
     * Points at the same object as chatListViewModel once onViewCreated has run.
     */
    private ChatListViewModel viewModel;
    /**
     * Taken from the view model, so the list and the rooms it opens share one chat manager.
     */
    private ChatViewModel chatManager;

    private ChatListAdapter adapter;
    private View emptyView;

    public static ChatListFragment newInstance() {
        return new ChatListFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_chat_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = chatListViewModel;
        // Needs the injected view model. A fragment created without injection fails here.
        chatManager = chatListViewModel.getChatManager();
        emptyView = view.findViewById(R.id.fr_chat_list_tv_empty_list);
        RecyclerView recyclerView = view.findViewById(R.id.fr_chat_list_rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ChatListAdapter(requestManager, new ChatListAdapter.Listener() {
            @Override
            public void onRoomClick(GroupChannel channel) {
                openRoom(channel);
            }

            @Override
            public void onRoomLongClick(GroupChannel channel) {
                // The dialog gets the URL and the current push state rather than the channel,
                // since only these go into its arguments. The choice comes back through
                // onPushToggle or onLeave.
                ChatListMenuDialogFragment.newInstance(channel.getUrl(), viewModel.isPushEnabled(channel))
                        .show(getChildFragmentManager(), "chatListMenu");
            }
        });
        recyclerView.setAdapter(adapter);
        // Near the end of the list the next page is asked for.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Fires on every scroll event once the last visible row is among the final five.
                // With 30 rows, positions 25 and up trigger it. Repeated calls are stopped by the
                // view model's hasMore and loadingMore checks.
                if (layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 5) {
                    viewModel.loadMoreChannels();
                }
            }
        });

        viewModel.getChannels().observe(getViewLifecycleOwner(), this::showChannels);
        viewModel.getError().observe(getViewLifecycleOwner(), e -> {
            if (e != null) {
                errorHandler.handle(getView(), e);
            }
        });
        viewModel.getLoading().observe(getViewLifecycleOwner(), loading -> {
            // The blocking progress dialog appears only while the list is empty, so reloading a
            // list already on screen does not cover it.
            if (Boolean.TRUE.equals(loading) && adapter.getItemCount() == 0) {
                progressController.with(getChildFragmentManager()).show();
            } else {
                progressController.with(getChildFragmentManager()).hide();
            }
        });
        // Without a main presenter, in-app chat pushes are not shown on this screen.
        if (mainPresenter != null) {
            mainPresenter.getPushData().observe(getViewLifecycleOwner(), pushData -> {
                if (pushData != null) {
                    PushDialogFragment.create(pushData).show(getChildFragmentManager(), null);
                }
            });
        }
        viewModel.getPushChanged().observe(getViewLifecycleOwner(), enabled -> {
            if (enabled != null) {
                // A true value means notifications were turned on and a false value means they
                // were turned off.
                ToastUtils.makeText(requireContext(), enabled ? R.string.chat_notification_on_notice
                        : R.string.chat_notification_off_notice, Toast.LENGTH_SHORT).show();
            }
        });
        // A room left or blocked inside it goes from the list at once.
        chatManager.getRemovedChannelUrl().observe(getViewLifecycleOwner(), url -> {
            if (url != null) {
                viewModel.removeChannel(url);
            }
        });
    }

    private void showChannels(List<GroupChannel> channels) {
        adapter.setChannels(channels, viewModel.getCurrentUserId());
        // The empty text shows for a null list as well as an empty one.
        emptyView.setVisibility(channels == null || channels.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void openRoom(GroupChannel channel) {
        // A group room is opened through the member check. A 1:1 room is opened with the other
        // member's id, or "" when there is none.
        if (ChatChannelType.fromCustomType(channel.getCustomType()) == ChatChannelType.GROUP_PUBLIC) {
            chatManager.openChatRoomWithMemberCheck(requireContext(), channel.getUrl(), false, false,
                    AmplitudeChatRoomReferrerChannel.CHAT_LIST);
        } else {
            Member other = ChatListAdapter.otherMember(channel, viewModel.getCurrentUserId());
            chatManager.openChatRoomFromFragment(this, channel.getUrl(), other != null ? other.getUserId() : "", true,
                    AmplitudeChatRoomReferrerChannel.CHAT_LIST);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The system notifications of chat messages are cleared while the list is shown.
        notificationHelper.cancelAllNotifications();
        // The message handler is registered before the load starts, and onPause removes it.
        // Messages that arrive while the screen is paused are picked up by this reload on the next
        // resume.
        viewModel.startListening();
        viewModel.loadChannels();
    }

    @Override
    public void onPause() {
        // Listening stops before super.onPause, so no reload is triggered while the screen is
        // leaving the foreground.
        viewModel.stopListening();
        super.onPause();
    }

    /**
     * Searches the current list by URL. It returns null if the room is no longer listed, and then
     * the menu's choice is ignored.
     */
    private GroupChannel findChannel(String url) {
        List<GroupChannel> list = viewModel.getChannels().getValue();
        if (list != null) {
            for (GroupChannel channel : list) {
                if (channel.getUrl().equals(url)) {
                    return channel;
                }
            }
        }
        return null;
    }

    @Override
    public void onPushToggle(String channelUrl, boolean enable) {
        GroupChannel channel = findChannel(channelUrl);
        if (channel != null) {
            viewModel.setPushEnabled(channel, enable);
        }
    }

    @Override
    public void onLeave(String channelUrl) {
        GroupChannel channel = findChannel(channelUrl);
        if (channel != null) {
            viewModel.leaveChannel(channel);
        }
    }
}
