/*
 * Fills CommentRepository's package-private fields from outside its constructor; injectApi casts
 * its Object argument to CommentApi, so any other type fails with ClassCastException.
 */
package io.fennotor.data.comment;

import e.b_2;

import io.fennotor.data.story.StoryRepository;

public final class CommentRepositoryMembersInjector implements b_2<CommentRepository> {
  public static void injectApi(CommentRepository instance, Object commentApi) {
    instance.commentApi = (CommentApi) commentApi;
  }

  public static void injectStoryService(CommentRepository instance, StoryRepository storyService) {
    instance.storyService = storyService;
  }
}
