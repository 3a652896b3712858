package io.fennotor.presentation.viewer;

import androidx.recyclerview.widget.RecyclerView;

import g.a.f0.c_2;

import io.fennotor.data.story.StoryMeta;

public final class BlogViewerHolderStoryMetaBinder implements c_2 {
  public static final BlogViewerHolderStoryMetaBinder INSTANCE = new BlogViewerHolderStoryMetaBinder();

  private BlogViewerHolderStoryMetaBinder() {
  }

  // Hands the holder and story meta to the fragment, then passes the meta on unchanged.
  @Override
  public final java.lang.Object a ( Object args0,  Object args1) throws Exception {
    // Calls bindHolderStoryMeta, not bindStoryMeta. The second argument must be a StoryMeta or
    // null.
    StoryMeta meta = (StoryMeta) args1;
    TalkBlogViewerFragment.bindHolderStoryMeta((RecyclerView.ViewHolder) args0, meta);
    return meta;
  }
}
