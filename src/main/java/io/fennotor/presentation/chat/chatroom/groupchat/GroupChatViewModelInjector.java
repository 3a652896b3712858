/*
 * Static setters that GroupChatViewModelFactory.newInstance uses to fill the four injected fields
 * of GroupChatViewModel after construction. Each writes one field and nothing else, and a field
 * left unset makes the view model's matching getter throw on first use.
 */
package io.fennotor.presentation.chat.chatroom.groupchat;

import io.fennotor.data.author.AuthorPreferences;
import io.fennotor.data.chat.ChatRepository;
import io.fennotor.presentation.chat.ChatViewModel;
import io.fennotor.analytics.amplitude.HolicAmplitude;

public final class GroupChatViewModelInjector implements e.b_2<GroupChatViewModel> {
    public static void injectAmplitude(GroupChatViewModel groupChatViewModel, HolicAmplitude holicAmplitude) {
        groupChatViewModel.holicAmplitude = holicAmplitude;
    }

    public static void injectAuthorPrefs(GroupChatViewModel groupChatViewModel, AuthorPreferences authorPreferences) {
        groupChatViewModel.authorPrefs = authorPreferences;
    }

    public static void injectChatManager(GroupChatViewModel groupChatViewModel, ChatViewModel chatViewModel) {
        groupChatViewModel.chatManager = chatViewModel;
    }

    public static void injectChatRepository(GroupChatViewModel groupChatViewModel, ChatRepository chatRepository) {
        groupChatViewModel.chatRepository = chatRepository;
    }
}
