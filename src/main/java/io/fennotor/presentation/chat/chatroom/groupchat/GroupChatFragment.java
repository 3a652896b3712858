package io.fennotor.presentation.chat.chatroom.groupchat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import io.fennotor.R;
import io.fennotor.presentation.chat.ChatViewModel;
import io.fennotor.presentation.chat.chatroom.ChatBaseActivity;
import io.fennotor.presentation.chat.chatroom.group.GroupChatMainFragment;
import io.fennotor.presentation.common.base.BaseFragment;
import io.fennotor.presentation.common.base.SlidingPagerAdapter;
import io.fennotor.presentation.common.widget.ViewPagerFixed;
import io.fennotor.util.FragmentUtils;
import io.fennotor.util.KeyboardUtils;

import io.reactivex.disposables.CompositeDisposable;

/**
 * A group chat room. A user who is not a member yet sees the room's door (its cover, title,
 * operator and a join button); once a member, a two-page pager shows the room (page 0) and its
 * side panel with the members and settings (page 1, narrower). Joining through the door turns the
 * door into the room and posts the join notice.
 */
public final class GroupChatFragment extends BaseFragment {

    private static final String KEY_GROUP_CHAT_ITEM = "key_group_chat_item";
    private static final int START_PANEL = 0;
    private static final int SIDE_PANEL = 1;

    /** The door's view model (activity-scoped): join results arrive through it. */
    GroupChatViewModel groupChatDoorViewModel;
    /** The room input's view model (activity-scoped): recording, playback and panel events. */
    io.fennotor.presentation.chat.chatroom.ChatRoomViewModel chatBaseViewModel;
    ChatViewModel chatManager;

    private final CompositeDisposable disposables = new CompositeDisposable();
    private boolean roomShown;

    public static GroupChatFragment newInstance(ChatBaseActivity.GroupChatItem item) {
        Bundle arguments = new Bundle();
        arguments.putParcelable(KEY_GROUP_CHAT_ITEM, item);
        GroupChatFragment fragment = new GroupChatFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    private ChatBaseActivity.GroupChatItem item() {
        ChatBaseActivity.GroupChatItem item = requireArguments().getParcelable(KEY_GROUP_CHAT_ITEM);
        if (item == null) {
            throw new NullPointerException();
        }
        return item;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_group_chat_home, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        chatManager.getAvailable().accept(Boolean.TRUE);
        ChatBaseActivity.GroupChatItem item = item();
        boolean wasShown = roomShown;
        roomShown = false;
        // A join through the door shows the room at once, with the join notice sent.
        groupChatDoorViewModel.getJoinSuccessLiveData().observe(getViewLifecycleOwner(), joined -> {
            if (Boolean.TRUE.equals(joined)) {
                showRoom(true);
            }
        });
        // The client connects first (it may not be yet when the room is opened from a link).
        disposables.add(chatManager.canEnterChannel(item.getChannelUrl()).subscribe(connected -> {
            if (item.isJoined() || wasShown) {
                showRoom(false);
            } else {
                showDoor();
            }
        }, e -> {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        }));
    }

    private void showDoor() {
        if (roomShown || getView() == null) {
            return;
        }
        View door = requireView().findViewById(R.id.fr_group_chat_home_door);
        door.setVisibility(View.VISIBLE);
        FragmentUtils.findOrAddFragment(getChildFragmentManager(), R.id.fr_group_chat_home_door, "groupChatDoor",
                () -> GroupChatDoorFragment.Companion.newInstance(item().getChannelUrl()));
    }

    private void showRoom(boolean joinedNow) {
        if (roomShown || getView() == null) {
            return;
        }
        roomShown = true;
        ChatBaseActivity.GroupChatItem item = item();
        View door = requireView().findViewById(R.id.fr_group_chat_home_door);
        door.setVisibility(View.GONE);
        androidx.fragment.app.Fragment doorFragment = getChildFragmentManager().findFragmentByTag("groupChatDoor");
        if (doorFragment != null) {
            getChildFragmentManager().beginTransaction().remove(doorFragment).commitAllowingStateLoss();
        }
        String userId = chatManager.getCurrentUserId();
        SlidingPagerAdapter adapter = new SlidingPagerAdapter(getChildFragmentManager()) {
            @Override
            public float getPageWidth(int position) {
                // The side panel takes 0.82 of the width, so the room stays in sight beside it.
                if (position == SIDE_PANEL) return 0.82F;
                return super.getPageWidth(position);
            }
        };
        adapter.addPages(
                () -> GroupChatMainFragment.create(item.getChannelUrl(), userId, item.getPunishedEndTimeMillis(), joinedNow,
                        item.getReferrerChannel()),
                () -> GroupChatNavigationFragment.Companion.newInstance(userId));
        ViewPagerFixed viewPager = requireView().findViewById(R.id.fr_group_chat_home_view_pager);
        viewPager.setVisibility(View.VISIBLE);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // On the side panel the room is dimmed and the keyboard closed.
                if (position == SIDE_PANEL) {
                    chatBaseViewModel.getMediaActionEvent().accept(Boolean.TRUE);
                    chatBaseViewModel.getDismissEvent().accept(Boolean.TRUE);
                    KeyboardUtils.hideKeyboard(viewPager);
                } else {
                    chatBaseViewModel.getSendEnabledEvent().accept(Boolean.TRUE);
                }
            }
        });
        viewPager.setCurrentItem(START_PANEL);
        // Swiping is off while a voice message is recorded.
        chatBaseViewModel.getSendEvent().observe(getViewLifecycleOwner(), enabled -> {
            if (enabled != null) {
                viewPager.setPagingEnabled(enabled);
            }
        });
        // The room's menu button opens the side panel, a tap on the dimmed room closes it.
        chatBaseViewModel.getPopupEvent().observe(getViewLifecycleOwner(), e -> viewPager.setCurrentItem(SIDE_PANEL));
        chatBaseViewModel.getDimEvent().observe(getViewLifecycleOwner(), e -> viewPager.setCurrentItem(START_PANEL));
    }

    @Override
    public void onPause() {
        super.onPause();
        chatBaseViewModel.pausePlayback();
        chatBaseViewModel.finishRecording();
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        chatManager.getAvailable().accept(Boolean.FALSE);
    }
}
