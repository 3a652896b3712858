package io.fennotor.presentation.viewer;

import io.reactivex.functions.BiFunction;

import io.fennotor.data.story.StoryMeta;

public final class BlogViewerStoryMetaAction implements BiFunction {
  public static final BlogViewerStoryMetaAction INSTANCE = new BlogViewerStoryMetaAction();

  private BlogViewerStoryMetaAction() {
  }

  // Hands the value and story meta to the fragment, then passes the meta on unchanged.
  @Override
  public final java.lang.Object apply ( Object args0,  Object args1) throws Exception {
    // The first argument is forwarded uncast. Only the StoryMeta cast can throw ClassCastException
    // here.
    StoryMeta meta = (StoryMeta) args1;
    TalkBlogViewerFragment.bindStoryMeta(args0, meta);
    return meta;
  }
}
