/*
 * Assigns a repository to a StoryRemoveViewModel's package-private storyRepository field, which
 * removeStory later uses.
 */
package io.fennotor.presentation.remove;

import e.b_2;

import io.fennotor.data.story.mystory.MyStoryRepository;

public final class StoryRemoveViewModel_MembersInjector implements b_2<StoryRemoveViewModel> {
  public static void injectStoryRepository(StoryRemoveViewModel instance,
      MyStoryRepository storyRepository) {
    instance.storyRepository = storyRepository;
  }
}
