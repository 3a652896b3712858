/*
 * Builds ChatRoomViewModel instances from seven javax.inject providers. The constructor or create
 * stores the providers, and each call to get hands them to newInstance. newInstance constructs the
 * view model from the Application and then fills its six other fields through
 * GroupChatNotificationViewModelInjector. Nothing is cached here, so every get yields a new view
 * model and calls get on all seven providers again.
 */
package io.fennotor.presentation.chat.chatroom.groupchat;

import android.app.Application;

import io.fennotor.data.author.AuthorPreferences;
import io.fennotor.data.chat.ChatRepository;
import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.fcm.PushData;
import io.fennotor.fcm.PushHandler;
import io.fennotor.presentation.chat.ChatViewModel;
import io.fennotor.analytics.amplitude.HolicAmplitude;

public final class GroupChatNotificationViewModelFactory implements e.d.d_2<ChatRoomViewModel> {
    private final javax.inject.Provider<Application> applicationProvider;
    private final javax.inject.Provider<AuthorPreferences> authorPrefsProvider;
    private final javax.inject.Provider<ChatViewModel> chatManagerProvider;
    private final javax.inject.Provider<ChatRepository> chatRepositoryProvider;
    private final javax.inject.Provider<HolicAmplitude> amplitudeProvider;
    private final javax.inject.Provider<EventLiveData<PushData>> pushDataSourceProvider;
    private final javax.inject.Provider<PushHandler> pushServiceProvider;

    /**
     * Parameters arrive as application, chat manager, repository, push handler, author prefs,
     * analytics, push data, which is not the field declaration order; create and newInstance take
     * this same order, so callers must pass providers in this sequence.
     */
    public GroupChatNotificationViewModelFactory(javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ChatViewModel> chatManagerProvider, javax.inject.Provider<ChatRepository> chatRepositoryProvider, javax.inject.Provider<PushHandler> pushServiceProvider, javax.inject.Provider<AuthorPreferences> authorPrefsProvider, javax.inject.Provider<HolicAmplitude> amplitudeProvider, javax.inject.Provider<EventLiveData<PushData>> pushDataSourceProvider) {
        this.applicationProvider = applicationProvider;
        this.chatManagerProvider = chatManagerProvider;
        this.chatRepositoryProvider = chatRepositoryProvider;
        this.pushServiceProvider = pushServiceProvider;
        this.authorPrefsProvider = authorPrefsProvider;
        this.amplitudeProvider = amplitudeProvider;
        this.pushDataSourceProvider = pushDataSourceProvider;
    }

    /**
     * Static entry point that does exactly what the constructor does, with the same argument
     * order.
     */
    public static GroupChatNotificationViewModelFactory create(javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ChatViewModel> chatManagerProvider, javax.inject.Provider<ChatRepository> chatRepositoryProvider, javax.inject.Provider<PushHandler> pushServiceProvider, javax.inject.Provider<AuthorPreferences> authorPrefsProvider, javax.inject.Provider<HolicAmplitude> amplitudeProvider, javax.inject.Provider<EventLiveData<PushData>> pushDataSourceProvider) {
        return new GroupChatNotificationViewModelFactory(applicationProvider, chatManagerProvider, chatRepositoryProvider, pushServiceProvider, authorPrefsProvider, amplitudeProvider, pushDataSourceProvider);
    }

    /**
     * Only the Application goes through the ChatRoomViewModel constructor; the other six values
     * are assigned afterward, so those fields are still unset while the constructor runs and are
     * all set only when this method returns.
     */
    public static ChatRoomViewModel newInstance(javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ChatViewModel> chatManagerProvider, javax.inject.Provider<ChatRepository> chatRepositoryProvider, javax.inject.Provider<PushHandler> pushServiceProvider, javax.inject.Provider<AuthorPreferences> authorPrefsProvider, javax.inject.Provider<HolicAmplitude> amplitudeProvider, javax.inject.Provider<EventLiveData<PushData>> pushDataSourceProvider) {
        ChatRoomViewModel chatRoomViewModel = new ChatRoomViewModel(applicationProvider.get());
        // Each injector call pulls a value from its provider at this moment; whether two view
        // models share that value depends on how the provider is bound, not on this class.
        GroupChatNotificationViewModelInjector.injectChatManager(chatRoomViewModel, chatManagerProvider.get());
        GroupChatNotificationViewModelInjector.injectChatRepository(chatRoomViewModel, chatRepositoryProvider.get());
        GroupChatNotificationViewModelInjector.injectPushService(chatRoomViewModel, pushServiceProvider.get());
        GroupChatNotificationViewModelInjector.injectAuthorPrefs(chatRoomViewModel, authorPrefsProvider.get());
        GroupChatNotificationViewModelInjector.injectAmplitude(chatRoomViewModel, amplitudeProvider.get());
        GroupChatNotificationViewModelInjector.injectPushDataSource(chatRoomViewModel, pushDataSourceProvider.get());
        return chatRoomViewModel;
    }

    /**
     * Passes this factory's stored providers in the order newInstance declares, so each get call
     * builds and fills a fresh view model.
     */
    @Override
    public ChatRoomViewModel get() {
        return newInstance(this.applicationProvider, this.chatManagerProvider, this.chatRepositoryProvider, this.pushServiceProvider, this.authorPrefsProvider, this.amplitudeProvider, this.pushDataSourceProvider);
    }
}
