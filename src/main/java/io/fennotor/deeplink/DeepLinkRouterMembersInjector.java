/*
 * Static setters that DeepLinkRouterFactory calls to fill DeepLinkRouter's six package-private
 * dependency fields. Each overwrites its field with the given value and does no null check, and
 * the class has to stay in the router's package to reach those fields.
 */
package io.fennotor.deeplink;

import e.b_2;

import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.story.StoryRepository;
import io.fennotor.data.story.mystory.MyStoryRepository;
import io.fennotor.data.web.ApiService;
import io.fennotor.presentation.chat.ChatViewModel;
import io.fennotor.util.ChatLog;

public final class DeepLinkRouterMembersInjector implements b_2<DeepLinkRouter> {
  public static void injectWebApi(DeepLinkRouter instance, ApiService webApi) {
    instance.webApi = webApi;
  }

  public static void injectMyStoryRepository(DeepLinkRouter instance,
      MyStoryRepository myStoryRepository) {
    instance.myStoryRepository = myStoryRepository;
  }

  public static void injectAuthorRepository(DeepLinkRouter instance,
      AuthorRepository authorRepository) {
    instance.authorRepository = authorRepository;
  }

  public static void injectStoryRepository(DeepLinkRouter instance,
      StoryRepository storyRepository) {
    instance.storyRepository = storyRepository;
  }

  /**
   * The ChatViewModel goes into the chatNavigator field, which CHAT links use.
   */
  public static void injectChatNavigator(DeepLinkRouter instance, ChatViewModel chatNavigator) {
    instance.chatNavigator = chatNavigator;
  }

  public static void injectFileSaver(DeepLinkRouter instance, ChatLog fileSaver) {
    instance.fileSaver = fileSaver;
  }
}
