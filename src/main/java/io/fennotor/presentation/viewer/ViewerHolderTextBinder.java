package io.fennotor.presentation.viewer;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.functions.BiFunction;

public final class ViewerHolderTextBinder implements BiFunction {
  public static final ViewerHolderTextBinder INSTANCE = new ViewerHolderTextBinder();

  private ViewerHolderTextBinder() {
  }

  // Hands the holder and text to the fragment, then passes the text on unchanged.
  @Override
  public final java.lang.Object apply ( Object args0,  Object args1) throws Exception {
    // The second argument must be a String or null. Any other type throws ClassCastException.
    String text = (String) args1;
    TalkViewerFragment.bindTextItem((RecyclerView.ViewHolder) args0, text);
    return text;
  }
}
