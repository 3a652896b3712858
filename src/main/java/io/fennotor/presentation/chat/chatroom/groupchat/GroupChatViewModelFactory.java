/*
 * Builds GroupChatViewModel instances from five javax.inject providers. get passes the stored
 * providers to newInstance, which constructs the view model with the Application and then sets the
 * repository, analytics, chat manager and author preferences through GroupChatViewModelInjector.
 * Nothing is cached, so each get returns a new view model and calls get on every provider again.
 */
package io.fennotor.presentation.chat.chatroom.groupchat;

import android.app.Application;

import io.fennotor.data.author.AuthorPreferences;
import io.fennotor.data.chat.ChatRepository;
import io.fennotor.presentation.chat.ChatViewModel;
import io.fennotor.analytics.amplitude.HolicAmplitude;

public final class GroupChatViewModelFactory implements e.d.d_2<GroupChatViewModel> {
    private final javax.inject.Provider<Application> applicationProvider;
    private final javax.inject.Provider<AuthorPreferences> authorPrefsProvider;
    private final javax.inject.Provider<ChatViewModel> chatManagerProvider;
    private final javax.inject.Provider<ChatRepository> chatRepositoryProvider;
    private final javax.inject.Provider<HolicAmplitude> amplitudeProvider;

    /**
     * Arguments arrive as application, repository, analytics, chat manager, author preferences,
     * which is not the field declaration order; create and newInstance use this same order.
     */
    public GroupChatViewModelFactory(javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ChatRepository> chatRepositoryProvider, javax.inject.Provider<HolicAmplitude> amplitudeProvider, javax.inject.Provider<ChatViewModel> chatManagerProvider, javax.inject.Provider<AuthorPreferences> authorPrefsProvider) {
        this.applicationProvider = applicationProvider;
        this.chatRepositoryProvider = chatRepositoryProvider;
        this.amplitudeProvider = amplitudeProvider;
        this.chatManagerProvider = chatManagerProvider;
        this.authorPrefsProvider = authorPrefsProvider;
    }

    public static GroupChatViewModelFactory create(javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ChatRepository> chatRepositoryProvider, javax.inject.Provider<HolicAmplitude> amplitudeProvider, javax.inject.Provider<ChatViewModel> chatManagerProvider, javax.inject.Provider<AuthorPreferences> authorPrefsProvider) {
        return new GroupChatViewModelFactory(applicationProvider, chatRepositoryProvider, amplitudeProvider, chatManagerProvider, authorPrefsProvider);
    }

    /**
     * The four injected fields are null while the constructor runs and are all set only when this
     * method returns. The channel URL is not set here, so the caller must still call
     * setMutableChannelUrl before loading or joining.
     */
    public static GroupChatViewModel newInstance(javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ChatRepository> chatRepositoryProvider, javax.inject.Provider<HolicAmplitude> amplitudeProvider, javax.inject.Provider<ChatViewModel> chatManagerProvider, javax.inject.Provider<AuthorPreferences> authorPrefsProvider) {
        GroupChatViewModel groupChatViewModel = new GroupChatViewModel(applicationProvider.get());
        GroupChatViewModelInjector.injectChatRepository(groupChatViewModel, chatRepositoryProvider.get());
        GroupChatViewModelInjector.injectAmplitude(groupChatViewModel, amplitudeProvider.get());
        GroupChatViewModelInjector.injectChatManager(groupChatViewModel, chatManagerProvider.get());
        GroupChatViewModelInjector.injectAuthorPrefs(groupChatViewModel, authorPrefsProvider.get());
        return groupChatViewModel;
    }

    /**
     * Reuses the providers given at construction, passed in the order newInstance declares.
     */
    @Override
    public GroupChatViewModel get() {
        return newInstance(this.applicationProvider, this.chatRepositoryProvider, this.amplitudeProvider, this.chatManagerProvider, this.authorPrefsProvider);
    }
}
