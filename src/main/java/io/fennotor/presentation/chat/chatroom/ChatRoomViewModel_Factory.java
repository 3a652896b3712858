/*
 * Builds ChatRoomViewModel instances from four providers. The Application goes to the constructor,
 * and the other three dependencies are assigned to fields afterwards. The factory keeps the
 * providers rather than their values, so each get() asks every provider again and returns a new
 * view model. create() only forwards to the constructor.
 */
package io.fennotor.presentation.chat.chatroom;

import android.app.Application;

import dagger.internal.Factory;

import io.fennotor.analytics.Analytics;
import io.fennotor.data.upload.UploadRepository;
import io.fennotor.util.ChatLog;

import javax.inject.Provider;

/**
 * Builds a new ChatRoomViewModel on every get() and sets its three late-initialized properties
 * right after construction (they must be set before any send or download).
 */
public final class ChatRoomViewModel_Factory implements Factory<ChatRoomViewModel> {
  /**
   * Kept as providers so that each get() resolves the dependency when it runs, not when the
   * factory is built.
   */
  private final Provider<Application> applicationProvider;
  private final Provider<UploadRepository> uploadRepositoryProvider;
  private final Provider<ChatLog> downloadUtilsProvider;
  private final Provider<Analytics> eventLoggerProvider;

  public ChatRoomViewModel_Factory(Provider<Application> applicationProvider,
      Provider<UploadRepository> uploadRepositoryProvider, Provider<ChatLog> downloadUtilsProvider,
      Provider<Analytics> eventLoggerProvider) {
    this.applicationProvider = applicationProvider;
    this.uploadRepositoryProvider = uploadRepositoryProvider;
    this.downloadUtilsProvider = downloadUtilsProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public ChatRoomViewModel get() {
    // The three fields are written only after construction, so the ChatRoomViewModel constructor
    // cannot use them.
    ChatRoomViewModel instance = new ChatRoomViewModel(applicationProvider.get());
    instance.uploadRepository = uploadRepositoryProvider.get();
    instance.downloadUtils = downloadUtilsProvider.get();
    instance.eventLogger = eventLoggerProvider.get();
    return instance;
  }

  public static ChatRoomViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<UploadRepository> uploadRepositoryProvider, Provider<ChatLog> downloadUtilsProvider,
      Provider<Analytics> eventLoggerProvider) {
    return new ChatRoomViewModel_Factory(applicationProvider, uploadRepositoryProvider, downloadUtilsProvider,
        eventLoggerProvider);
  }
}
