package io.fennotor.presentation.viewer;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.functions.BiFunction;

import io.fennotor.data.story.StoryMeta;

public final class ViewerHolderStoryMetaBinder implements BiFunction {
  public static final ViewerHolderStoryMetaBinder INSTANCE = new ViewerHolderStoryMetaBinder();

  private ViewerHolderStoryMetaBinder() {
  }

  // Hands the holder and story meta to the fragment, then passes the meta on unchanged.
  @Override
  public final java.lang.Object apply ( Object args0,  Object args1) throws Exception {
    // The second argument must be a StoryMeta or null, or a ClassCastException is thrown. The
    // first must be a RecyclerView.d0.
    StoryMeta meta = (StoryMeta) args1;
    TalkBlogViewerFragment.bindStoryMeta((RecyclerView.ViewHolder) args0, meta);
    return meta;
  }
}
