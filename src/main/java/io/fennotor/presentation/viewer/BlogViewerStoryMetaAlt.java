package io.fennotor.presentation.viewer;

import io.reactivex.functions.BiFunction;

import io.fennotor.data.story.StoryMeta;

public final class BlogViewerStoryMetaAlt implements BiFunction {
  public static final BlogViewerStoryMetaAlt INSTANCE = new BlogViewerStoryMetaAlt();

  private BlogViewerStoryMetaAlt() {
  }

  // Hands the value and story meta to the fragment, then passes the meta on unchanged.
  @Override
  public final java.lang.Object apply ( Object args0,  Object args1) throws Exception {
    StoryMeta meta = (StoryMeta) args1;
    // Calls applyStoryMeta with the first argument uncast, so that method must accept an Object
    // there.
    TalkBlogViewerFragment.applyStoryMeta(args0, meta);
    return meta;
  }
}
