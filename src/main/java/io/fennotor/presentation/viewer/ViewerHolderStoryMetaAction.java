package io.fennotor.presentation.viewer;

import io.reactivex.functions.BiFunction;

import io.fennotor.data.story.StoryMeta;

public final class ViewerHolderStoryMetaAction implements BiFunction {
  public static final ViewerHolderStoryMetaAction INSTANCE = new ViewerHolderStoryMetaAction();

  private ViewerHolderStoryMetaAction() {
  }

  // Hands the value and story meta to the fragment, then passes the meta on unchanged.
  @Override
  public final java.lang.Object apply ( Object args0,  Object args1) throws Exception {
    StoryMeta meta = (StoryMeta) args1;
    // The first argument goes through uncast as Object, so this bindStoryMeta overload must accept
    // an Object.
    TalkViewerFragment.bindStoryMeta(args0, meta);
    return meta;
  }
}
