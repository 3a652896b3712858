package io.fennotor.presentation.chathome;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.fennotor.R;
import io.fennotor.presentation.chat.ChatTypeChooserFragment;
import io.fennotor.presentation.chat.chatlist.ChatListFragment;
import io.fennotor.presentation.common.base.BaseFragment;
import io.fennotor.presentation.common.widget.TitleBar;
import io.fennotor.util.FragmentUtils;

/**
 * Chat home: the title bar, whose right button starts a new chat (1:1 or group), over the chat
 * list. Unlike the chat tab it has no phone-verify cover.
 */
public final class ChatHomeFragment extends BaseFragment {

    public static ChatHomeFragment newInstance() {
        return new ChatHomeFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_chat, container, false);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TitleBar) view.findViewById(R.id.fr_chat_title_bar)).getRightDrawableClicks()
                .subscribe(o -> ChatTypeChooserFragment.newInstance().show(getChildFragmentManager(), null));
        // The list is added once; after a re-creation the fragment manager restores it.
        FragmentUtils.findOrAddFragment(getChildFragmentManager(), R.id.fr_chat_list, "chatlist",
                ChatListFragment::newInstance);
    }
}
