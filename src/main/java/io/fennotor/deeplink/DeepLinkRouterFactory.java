package io.fennotor.deeplink;

import e.d.d_2;

import h.a.a_2;

import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.story.StoryRepository;
import io.fennotor.data.story.mystory.MyStoryRepository;
import io.fennotor.data.web.ApiService;
import io.fennotor.presentation.chat.ChatViewModel;
import io.fennotor.util.ChatLog;

public final class DeepLinkRouterFactory implements d_2<DeepLinkRouter> {
  private final a_2<ApiService> webApiProvider;

  private final a_2<MyStoryRepository> myStoryRepositoryProvider;

  private final a_2<AuthorRepository> authorRepositoryProvider;

  private final a_2<StoryRepository> storyRepositoryProvider;

  private final a_2<ChatViewModel> chatNavigatorProvider;

  private final a_2<ChatLog> fileSaverProvider;

  public DeepLinkRouterFactory(a_2<ApiService> webApiProvider,
      a_2<MyStoryRepository> myStoryRepositoryProvider,
      a_2<AuthorRepository> authorRepositoryProvider,
      a_2<StoryRepository> storyRepositoryProvider,
      a_2<ChatViewModel> chatNavigatorProvider,
      a_2<ChatLog> fileSaverProvider) {
    this.webApiProvider = webApiProvider;
    this.myStoryRepositoryProvider = myStoryRepositoryProvider;
    this.authorRepositoryProvider = authorRepositoryProvider;
    this.storyRepositoryProvider = storyRepositoryProvider;
    this.chatNavigatorProvider = chatNavigatorProvider;
    this.fileSaverProvider = fileSaverProvider;
  }

  public static DeepLinkRouterFactory create(a_2<ApiService> webApiProvider,
      a_2<MyStoryRepository> myStoryRepositoryProvider,
      a_2<AuthorRepository> authorRepositoryProvider,
      a_2<StoryRepository> storyRepositoryProvider,
      a_2<ChatViewModel> chatNavigatorProvider,
      a_2<ChatLog> fileSaverProvider) {
    return new DeepLinkRouterFactory(webApiProvider, myStoryRepositoryProvider, authorRepositoryProvider, storyRepositoryProvider, chatNavigatorProvider, fileSaverProvider);
  }

  public static DeepLinkRouter newInstance(a_2<ApiService> webApiProvider,
      a_2<MyStoryRepository> myStoryRepositoryProvider,
      a_2<AuthorRepository> authorRepositoryProvider,
      a_2<StoryRepository> storyRepositoryProvider,
      a_2<ChatViewModel> chatNavigatorProvider,
      a_2<ChatLog> fileSaverProvider) {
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
    return newInstance(webApiProvider, myStoryRepositoryProvider, authorRepositoryProvider, storyRepositoryProvider, chatNavigatorProvider, fileSaverProvider);
  }
}
