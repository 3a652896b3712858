package io.fennotor.presentation.viewer;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.functions.BiFunction;

/**
 * Stateless, so the one shared INSTANCE serves every call. The private constructor keeps it the
 * only instance.
 */
public final class BlogViewerHolderStringBinder implements BiFunction {
  public static final BlogViewerHolderStringBinder INSTANCE = new BlogViewerHolderStringBinder();

  private BlogViewerHolderStringBinder() {
  }

  // Hands the holder and text to the fragment, then passes the text on unchanged.
  @Override
  public final java.lang.Object apply ( Object args0,  Object args1) throws Exception {
    // The second argument must be a String or null. Any other type throws ClassCastException
    // before the fragment is called.
    String text = (String) args1;
    TalkBlogViewerFragment.bindTextItem((RecyclerView.ViewHolder) args0, text);
    return text;
  }
}
