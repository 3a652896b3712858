package io.fennotor.presentation.chat;

import e.MembersInjector;

import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.user.LoginPrefs;
import io.fennotor.data.user.PunishmentRepository;
import io.fennotor.data.user.UserRepository;
import io.fennotor.error.ErrorHandler;
import io.fennotor.error.ErrorHandler4;

/**
 * Writes ChatViewModel fields directly. Those fields must stay non-private, and this class must
 * stay in the same package.
 */
public final class ChatViewModelInjector implements MembersInjector<ChatViewModel> {
  public static void injectAuthorRepository(ChatViewModel instance,
      AuthorRepository authorRepository) {
    instance.authorRepository = authorRepository;
  }

  public static void injectErrorNotifier(ChatViewModel instance, ErrorHandler errorNotifier) {
    instance.errorNotifier = errorNotifier;
  }

  public static void injectErrorHandler(ChatViewModel instance, ErrorHandler4 errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectUserRepository(ChatViewModel instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  /**
   * The LoginPrefs value goes into the userSessionRepository field.
   */
  public static void injectUserSession(ChatViewModel instance, LoginPrefs userSessionRepository) {
    instance.userSessionRepository = userSessionRepository;
  }

  public static void injectPunishmentRepository(ChatViewModel instance,
      PunishmentRepository punishmentRepository) {
    instance.punishmentRepository = punishmentRepository;
  }
}
