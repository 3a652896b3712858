/*
 * Dagger factory that builds a ChatListViewModel from four providers. get and newInstance
 * construct it with the Application only, then write the chat manager, repository and author
 * preferences through ChatListViewModel_MembersInjector. The object is usable only after all three
 * writes.
 */
package io.fennotor.presentation.chat.chatlist;

import android.app.Application;

import io.fennotor.data.author.AuthorPreferences;
import io.fennotor.data.chat.ChatRepository;
import io.fennotor.presentation.chat.ChatViewModel;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a new ChatListViewModel on every get() and fills its fields right after construction.
 */
public final class ChatListViewModel_Factory implements Factory<ChatListViewModel> {
  /**
   * Each provider is called again on every get, so nothing is cached here.
   */
  private final Provider<Application> applicationProvider;
  private final Provider<ChatViewModel> chatManagerProvider;
  private final Provider<ChatRepository> chatRepositoryProvider;
  private final Provider<AuthorPreferences> authorPrefsProvider;

  public ChatListViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ChatViewModel> chatManagerProvider, Provider<ChatRepository> chatRepositoryProvider,
      Provider<AuthorPreferences> authorPrefsProvider) {
    this.applicationProvider = applicationProvider;
    this.chatManagerProvider = chatManagerProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.authorPrefsProvider = authorPrefsProvider;
  }

  @Override
  public ChatListViewModel get() {
    // Each call returns a new view model. Keeping one per fragment is left to the
    // ViewModelProvider that uses this factory.
    return newInstance(applicationProvider.get(), chatManagerProvider.get(), chatRepositoryProvider.get(),
        authorPrefsProvider.get());
  }

  public static ChatListViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ChatViewModel> chatManagerProvider, Provider<ChatRepository> chatRepositoryProvider,
      Provider<AuthorPreferences> authorPrefsProvider) {
    return new ChatListViewModel_Factory(applicationProvider, chatManagerProvider, chatRepositoryProvider,
        authorPrefsProvider);
  }

  public static ChatListViewModel newInstance(Application application, ChatViewModel chatManager,
      ChatRepository chatRepository, AuthorPreferences authorPrefs) {
    // The constructor sets nothing but the Application. Until the three injections below,
    // chatManager, chatRepository and authorPrefs are null, and methods such as loadChannels would
    // fail.
    ChatListViewModel instance = new ChatListViewModel(application);
    ChatListViewModel_MembersInjector.injectChatManager(instance, chatManager);
    ChatListViewModel_MembersInjector.injectChatRepository(instance, chatRepository);
    ChatListViewModel_MembersInjector.injectAuthorPrefs(instance, authorPrefs);
    return instance;
  }
}
