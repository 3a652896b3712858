package io.fennotor.presentation.chat;

import e.d.Factory;

import javax.inject.Provider;

import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.user.LoginPrefs;
import io.fennotor.data.user.PunishmentRepository;
import io.fennotor.data.user.UserRepository;
import io.fennotor.error.ErrorHandler;
import io.fennotor.error.ErrorHandler4;

/**
 * Each get builds a new ChatViewModel from fresh provider values, and nothing is cached.
 */
public final class ChatViewModelFactory implements Factory<ChatViewModel> {
  private final Provider<UserRepository> userProvider;

  private final Provider<LoginPrefs> userSessionProvider;

  private final Provider<AuthorRepository> authorProvider;

  private final Provider<ErrorHandler4> errorHandlerProvider;

  private final Provider<ErrorHandler> errorNotifierProvider;

  private final Provider<PunishmentRepository> punishmentProvider;

  public ChatViewModelFactory(Provider<UserRepository> userProvider,
      Provider<LoginPrefs> userSessionProvider, Provider<AuthorRepository> authorProvider,
      Provider<ErrorHandler4> errorHandlerProvider,
      Provider<ErrorHandler> errorNotifierProvider,
      Provider<PunishmentRepository> punishmentProvider) {
    this.userProvider = userProvider;
    this.userSessionProvider = userSessionProvider;
    this.authorProvider = authorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.errorNotifierProvider = errorNotifierProvider;
    this.punishmentProvider = punishmentProvider;
  }

  @Override
  public ChatViewModel get() {
    return newChatViewModel(userProvider, userSessionProvider, authorProvider, errorHandlerProvider, errorNotifierProvider, punishmentProvider);
  }

  /**
   * Static equivalent of the constructor.
   */
  public static ChatViewModelFactory create(Provider<UserRepository> userProvider,
      Provider<LoginPrefs> userSessionProvider, Provider<AuthorRepository> authorProvider,
      Provider<ErrorHandler4> errorHandlerProvider,
      Provider<ErrorHandler> errorNotifierProvider,
      Provider<PunishmentRepository> punishmentProvider) {
    return new ChatViewModelFactory(userProvider, userSessionProvider, authorProvider, errorHandlerProvider, errorNotifierProvider, punishmentProvider);
  }

  public static ChatViewModel newChatViewModel(Provider<UserRepository> userProvider,
      Provider<LoginPrefs> userSessionProvider, Provider<AuthorRepository> authorProvider,
      Provider<ErrorHandler4> errorHandlerProvider,
      Provider<ErrorHandler> errorNotifierProvider,
      Provider<PunishmentRepository> punishmentProvider) {
    // Built with no arguments, then all six fields are assigned. Methods that use a field fail if
    // it has not been set.
    ChatViewModel instance = new ChatViewModel();
    ChatViewModelInjector.injectUserRepository(instance, userProvider.get());
    ChatViewModelInjector.injectUserSession(instance, userSessionProvider.get());
    ChatViewModelInjector.injectAuthorRepository(instance, authorProvider.get());
    ChatViewModelInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ChatViewModelInjector.injectErrorNotifier(instance, errorNotifierProvider.get());
    ChatViewModelInjector.injectPunishmentRepository(instance, punishmentProvider.get());
    return instance;
  }
}
