package io.fennotor.presentation.viewer;

import g.a.f0.c_2;

import io.fennotor.data.story.StoryMeta;

public final class BlogViewerStoryMetaAction implements c_2 {
  public static final BlogViewerStoryMetaAction INSTANCE = new BlogViewerStoryMetaAction();

  private BlogViewerStoryMetaAction() {
  }

  // Hands the value and story meta to the fragment, then passes the meta on unchanged.
  @Override
  public final java.lang.Object a ( Object args0,  Object args1) throws Exception {
    // The first argument is forwarded uncast. Only the StoryMeta cast can throw ClassCastException
    // here.
    StoryMeta meta = (StoryMeta) args1;
    TalkBlogViewerFragment.bindStoryMeta(args0, meta);
    return meta;
  }
}
