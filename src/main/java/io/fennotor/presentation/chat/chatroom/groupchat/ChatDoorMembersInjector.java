/*
 * Gives a GroupChatNavigationFragment its dependencies by writing its fields directly, one static
 * method per dependency, with no null checks. The fields must be reachable from this package and
 * assigned before the fragment uses them.
 */
package io.fennotor.presentation.chat.chatroom.groupchat;

import com.bumptech.glide.RequestManager;

import io.fennotor.analytics.amplitude.AmplitudeTracker;
import io.fennotor.presentation.chat.chatroom.ChatRoomViewModel;

public final class ChatDoorMembersInjector {
    public static void injectSharedViewModel(GroupChatNavigationFragment instance, SharedViewModel sharedViewModel) {
        // The SharedViewModel goes into the field named viewModel, while the ChatRoomViewModel
        // goes into chatBaseViewModel.
        instance.viewModel = sharedViewModel;
    }
    public static void injectChatRoomViewModel(GroupChatNavigationFragment instance, ChatRoomViewModel viewModel){
        instance.chatBaseViewModel = viewModel;
    }

    public static void injectAuxiliaryService(GroupChatNavigationFragment instance, AmplitudeTracker amplitudeTracker){
        instance.amplitudeTracker = amplitudeTracker;
    }

    public static void injectRequestManager(GroupChatNavigationFragment instance, RequestManager requestManager){
        instance.requestManager = requestManager;
    }
}
