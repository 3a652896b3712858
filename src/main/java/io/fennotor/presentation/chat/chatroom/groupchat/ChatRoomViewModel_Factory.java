/*
 * Implements the dependency framework's Factory for the group room view model. The seven providers
 * come from the constructor or create(), and each get() builds a new ChatRoomViewModel from the
 * Application provider before assigning its six package-private fields from the others. Every
 * provider is asked on every get(), so whether instances are shared depends on each provider's
 * scope.
 */
package io.fennotor.presentation.chat.chatroom.groupchat;

import android.app.Application;

import dagger.internal.Factory;

import io.fennotor.analytics.amplitude.HolicAmplitude;
import io.fennotor.data.author.AuthorPreferences;
import io.fennotor.data.chat.ChatRepository;
import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.fcm.PushData;
import io.fennotor.fcm.PushHandler;
import io.fennotor.presentation.chat.ChatViewModel;

import javax.inject.Provider;

/**
 * Each get() builds a new group chat room view model with its members set.
 */
public final class ChatRoomViewModel_Factory implements Factory<ChatRoomViewModel> {
    /**
     * The only provider passed to the view model's constructor; the other six feed fields that are
     * set afterwards.
     */
    private final Provider<Application> applicationProvider;

    private final Provider<ChatViewModel> chatManagerProvider;

    private final Provider<AuthorPreferences> authorPrefsProvider;

    private final Provider<ChatRepository> chatRepositoryProvider;

    private final Provider<PushHandler> pushPrefProvider;

    private final Provider<EventLiveData<PushData>> pushDataProvider;

    private final Provider<HolicAmplitude> holicAmplitudeProvider;

    public ChatRoomViewModel_Factory(Provider<Application> applicationProvider, Provider<ChatViewModel> chatManagerProvider,
            Provider<AuthorPreferences> authorPrefsProvider, Provider<ChatRepository> chatRepositoryProvider,
            Provider<PushHandler> pushPrefProvider, Provider<EventLiveData<PushData>> pushDataProvider,
            Provider<HolicAmplitude> holicAmplitudeProvider) {
        this.applicationProvider = applicationProvider;
        this.chatManagerProvider = chatManagerProvider;
        this.authorPrefsProvider = authorPrefsProvider;
        this.chatRepositoryProvider = chatRepositoryProvider;
        this.pushPrefProvider = pushPrefProvider;
        this.pushDataProvider = pushDataProvider;
        this.holicAmplitudeProvider = holicAmplitudeProvider;
    }

    @Override
    public ChatRoomViewModel get() {
        // The fields are assigned only after the constructor returns, so the constructor itself
        // cannot use any of them.
        ChatRoomViewModel instance = new ChatRoomViewModel(applicationProvider.get());
        instance.chatManager = chatManagerProvider.get();
        instance.authorPrefs = authorPrefsProvider.get();
        instance.chatRepository = chatRepositoryProvider.get();
        instance.pushPref = pushPrefProvider.get();
        instance.pushData = pushDataProvider.get();
        instance.holicAmplitude = holicAmplitudeProvider.get();
        return instance;
    }

    /**
     * A static entry point that builds the same factory as the constructor.
     */
    public static ChatRoomViewModel_Factory create(Provider<Application> applicationProvider,
            Provider<ChatViewModel> chatManagerProvider, Provider<AuthorPreferences> authorPrefsProvider,
            Provider<ChatRepository> chatRepositoryProvider, Provider<PushHandler> pushPrefProvider,
            Provider<EventLiveData<PushData>> pushDataProvider, Provider<HolicAmplitude> holicAmplitudeProvider) {
        return new ChatRoomViewModel_Factory(applicationProvider, chatManagerProvider, authorPrefsProvider,
                chatRepositoryProvider, pushPrefProvider, pushDataProvider, holicAmplitudeProvider);
    }
}
