package io.fennotor.presentation.viewer;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.functions.BiFunction;

import io.fennotor.data.story.StoryMeta;

public final class BlogViewerHolderStoryMetaBinder implements BiFunction {
  public static final BlogViewerHolderStoryMetaBinder INSTANCE = new BlogViewerHolderStoryMetaBinder();

  private BlogViewerHolderStoryMetaBinder() {
  }

  // Hands the holder and story meta to the fragment, then passes the meta on unchanged.
  @Override
  public final java.lang.Object apply ( Object args0,  Object args1) throws Exception {
    // Calls bindHolderStoryMeta, not bindStoryMeta. The second argument must be a StoryMeta or
    // null.
    StoryMeta meta = (StoryMeta) args1;
    TalkBlogViewerFragment.bindHolderStoryMeta((RecyclerView.ViewHolder) args0, meta);
    return meta;
  }
}
