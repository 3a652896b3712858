/*
 * Supplies ChatEditorViewModel instances to Dagger: get() reads one value from each of the five
 * providers and passes them to newInstance, which can also be called directly with ready-made
 * values. Nothing is cached here, so two get() calls give two separate view models, each with its
 * own observable values and disposables.
 */
package io.fennotor.presentation.chat.editor;

import android.app.Application;

import dagger.internal.Factory;

import io.fennotor.data.author.AuthorPreferences;
import io.fennotor.data.chat.ChatRepository;
import io.fennotor.data.upload.UploadRepository;
import io.fennotor.presentation.chat.ChatViewModel;

import javax.inject.Provider;

/**
 * Builds a new ChatEditorViewModel on every get() and sets its four properties right after
 * construction.
 */
public final class ChatEditorViewModel_Factory implements Factory<ChatEditorViewModel> {
  private final Provider<Application> applicationProvider;
  private final Provider<ChatViewModel> chatManagerProvider;
  private final Provider<ChatRepository> chatRepositoryProvider;
  private final Provider<UploadRepository> uploadRepositoryProvider;
  private final Provider<AuthorPreferences> authorPrefsProvider;

  public ChatEditorViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ChatViewModel> chatManagerProvider, Provider<ChatRepository> chatRepositoryProvider,
      Provider<UploadRepository> uploadRepositoryProvider, Provider<AuthorPreferences> authorPrefsProvider) {
    this.applicationProvider = applicationProvider;
    this.chatManagerProvider = chatManagerProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.uploadRepositoryProvider = uploadRepositoryProvider;
    this.authorPrefsProvider = authorPrefsProvider;
  }

  @Override
  public ChatEditorViewModel get() {
    // Each call asks every provider again, so the view model receives whatever those providers
    // return at that moment.
    return newInstance(applicationProvider.get(), chatManagerProvider.get(), chatRepositoryProvider.get(),
        uploadRepositoryProvider.get(), authorPrefsProvider.get());
  }

  public static ChatEditorViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ChatViewModel> chatManagerProvider, Provider<ChatRepository> chatRepositoryProvider,
      Provider<UploadRepository> uploadRepositoryProvider, Provider<AuthorPreferences> authorPrefsProvider) {
    return new ChatEditorViewModel_Factory(applicationProvider, chatManagerProvider, chatRepositoryProvider,
        uploadRepositoryProvider, authorPrefsProvider);
  }

  public static ChatEditorViewModel newInstance(Application application, ChatViewModel chatManager,
      ChatRepository chatRepository, UploadRepository uploadRepository, AuthorPreferences authorPrefs) {
    // The four properties are lateinit, so this instance must not be used before the assignments
    // below finish: initialize, createGroupChat and editGroupChat read them and would throw on an
    // unset one.
    ChatEditorViewModel instance = new ChatEditorViewModel(application);
    instance.chatManager = chatManager;
    instance.chatRepository = chatRepository;
    instance.uploadRepository = uploadRepository;
    instance.authorPrefs = authorPrefs;
    return instance;
  }
}
