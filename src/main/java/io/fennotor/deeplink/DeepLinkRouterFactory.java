/*
 * Creates DeepLinkRouter instances from six javax.inject providers. The constructor and create
 * only store the providers. newInstance pulls one value from each provider and sets it on a new
 * router through DeepLinkRouterMembersInjector. get() does this on every call, so each caller
 * receives a new router rather than a shared one.
 */
package io.fennotor.deeplink;

import e.d.d_2;

import javax.inject.Provider;

import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.story.StoryRepository;
import io.fennotor.data.story.mystory.MyStoryRepository;
import io.fennotor.data.web.ApiService;
import io.fennotor.presentation.chat.ChatViewModel;
import io.fennotor.util.ChatLog;

public final class DeepLinkRouterFactory implements d_2<DeepLinkRouter> {
  /**
   * Providers are held unresolved; nothing is fetched until get() or newInstance runs.
   */
  private final Provider<ApiService> webApiProvider;

  private final Provider<MyStoryRepository> myStoryRepositoryProvider;

  private final Provider<AuthorRepository> authorRepositoryProvider;

  private final Provider<StoryRepository> storyRepositoryProvider;

  private final Provider<ChatViewModel> chatNavigatorProvider;

  private final Provider<ChatLog> fileSaverProvider;

  public DeepLinkRouterFactory(Provider<ApiService> webApiProvider,
      Provider<MyStoryRepository> myStoryRepositoryProvider,
      Provider<AuthorRepository> authorRepositoryProvider,
      Provider<StoryRepository> storyRepositoryProvider,
      Provider<ChatViewModel> chatNavigatorProvider,
      Provider<ChatLog> fileSaverProvider) {
    this.webApiProvider = webApiProvider;
    this.myStoryRepositoryProvider = myStoryRepositoryProvider;
    this.authorRepositoryProvider = authorRepositoryProvider;
    this.storyRepositoryProvider = storyRepositoryProvider;
    this.chatNavigatorProvider = chatNavigatorProvider;
    this.fileSaverProvider = fileSaverProvider;
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static DeepLinkRouterFactory create(Provider<ApiService> webApiProvider,
      Provider<MyStoryRepository> myStoryRepositoryProvider,
      Provider<AuthorRepository> authorRepositoryProvider,
      Provider<StoryRepository> storyRepositoryProvider,
      Provider<ChatViewModel> chatNavigatorProvider,
      Provider<ChatLog> fileSaverProvider) {
    return new DeepLinkRouterFactory(webApiProvider, myStoryRepositoryProvider, authorRepositoryProvider, storyRepositoryProvider, chatNavigatorProvider, fileSaverProvider);
  }

  public static DeepLinkRouter newInstance(Provider<ApiService> webApiProvider,
      Provider<MyStoryRepository> myStoryRepositoryProvider,
      Provider<AuthorRepository> authorRepositoryProvider,
      Provider<StoryRepository> storyRepositoryProvider,
      Provider<ChatViewModel> chatNavigatorProvider,
      Provider<ChatLog> fileSaverProvider) {
    // The router starts with every field null and is usable only after all the inject calls below.
    // Each provider's get() runs exactly once per router, in field order.
    DeepLinkRouter instance = new DeepLinkRouter();
    DeepLinkRouterMembersInjector.injectWebApi(instance, webApiProvider.get());
    DeepLinkRouterMembersInjector.injectMyStoryRepository(instance, myStoryRepositoryProvider.get());
    DeepLinkRouterMembersInjector.injectAuthorRepository(instance, authorRepositoryProvider.get());
    DeepLinkRouterMembersInjector.injectStoryRepository(instance, storyRepositoryProvider.get());
    DeepLinkRouterMembersInjector.injectChatNavigator(instance, chatNavigatorProvider.get());
    DeepLinkRouterMembersInjector.injectFileSaver(instance, fileSaverProvider.get());
    return instance;
  }

  @Override
  public DeepLinkRouter get() {
    // Passes the stored providers through, so a provider that returns a new object each time gives
    // every router its own.
    return newInstance(webApiProvider, myStoryRepositoryProvider, authorRepositoryProvider, storyRepositoryProvider, chatNavigatorProvider, fileSaverProvider);
  }
}
