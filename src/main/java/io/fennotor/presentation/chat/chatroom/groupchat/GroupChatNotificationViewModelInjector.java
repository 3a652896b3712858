/*
 * Static setters for the dependency fields of ChatRoomViewModel, called by
 * GroupChatNotificationViewModelFactory.newInstance after the view model is constructed. Each
 * writes one field and has no other effect, so their order does not matter.
 */
package io.fennotor.presentation.chat.chatroom.groupchat;

import io.fennotor.data.author.AuthorPreferences;
import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.fcm.PushData;
import io.fennotor.fcm.PushHandler;
import io.fennotor.presentation.chat.ChatViewModel;
import io.fennotor.data.chat.ChatRepository;
import io.fennotor.analytics.amplitude.HolicAmplitude;

public final class GroupChatNotificationViewModelInjector implements e.b_2<ChatRoomViewModel> {
    public static void injectAmplitude(ChatRoomViewModel chatRoomViewModel, HolicAmplitude holicAmplitude) {
        chatRoomViewModel.holicAmplitude = holicAmplitude;
    }

    public static void injectAuthorPrefs(ChatRoomViewModel chatRoomViewModel, AuthorPreferences authorPreferences) {
        chatRoomViewModel.authorPrefs = authorPreferences;
    }

    public static void injectChatManager(ChatRoomViewModel chatRoomViewModel, ChatViewModel chatViewModel) {
        chatRoomViewModel.chatManager = chatViewModel;
    }

    public static void injectChatRepository(ChatRoomViewModel chatRoomViewModel, ChatRepository chatRepository) {
        chatRoomViewModel.chatRepository = chatRepository;
    }

    /**
     * The push-data event stream is stored in the field named pushData.
     */
    public static void injectPushDataSource(ChatRoomViewModel chatRoomViewModel, EventLiveData<PushData> eventLiveData) {
        chatRoomViewModel.pushData = eventLiveData;
    }

    /**
     * The PushHandler is stored in the field named pushPref, not in a field named after this
     * method.
     */
    public static void injectPushService(ChatRoomViewModel chatRoomViewModel, PushHandler pushHandler) {
        chatRoomViewModel.pushPref = pushHandler;
    }
}
