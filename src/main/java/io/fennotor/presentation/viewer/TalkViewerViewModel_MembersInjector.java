/*
 * Static setters that write TalkViewerViewModel's package-private dependency fields directly, one
 * setter per field, plus invokePostConstruct, which calls onInjected. The factory calls all of
 * them after construction, so the view model's fields must stay non-private and must not be read
 * before injection finishes.
 */
package io.fennotor.presentation.viewer;

import e.b_2;

import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.comment.CommentRepository;
import io.fennotor.data.story.StoryRepository;
import io.fennotor.data.talk.TalkRepository;
import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.fcm.PushData;
import io.fennotor.util.ChatLog;

public final class TalkViewerViewModel_MembersInjector implements b_2<TalkViewerViewModel> {
  public static void injectAuthorRepository(TalkViewerViewModel instance,
      AuthorRepository authorRepository) {
    instance.authorRepository = authorRepository;
  }

  public static void injectCommentRepository(TalkViewerViewModel instance,
      CommentRepository commentRepository) {
    instance.commentRepository = commentRepository;
  }

  public static void injectLoader(TalkViewerViewModel instance, ChatLog loader) {
    instance.loader = loader;
  }

  public static void injectStoryRepository(TalkViewerViewModel instance,
      StoryRepository storyRepository) {
    instance.storyRepository = storyRepository;
  }

  public static void injectTalkRepository(TalkViewerViewModel instance,
      TalkRepository talkRepository) {
    instance.talkRepository = talkRepository;
  }

  public static void invokePostConstruct(TalkViewerViewModel instance) {
    // Must run after the setters, since onInjected may expect the fields to be present.
    instance.onInjected();
  }

  public static void injectPushEvents(TalkViewerViewModel instance,
      EventLiveData<PushData> pushEvents) {
    instance.pushEvents = pushEvents;
  }
}
