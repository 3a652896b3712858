/*
 * Adapter for story search results. It maps each row's ViewType to a holder class: STORY and
 * RECENT rows go to SearchStoryViewHolder along with the shared image loader, and EMPTY rows go to
 * SearchStoryViewHolderEmpty.
 */
package io.fennotor.presentation.search.story;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;

import io.fennotor.presentation.common.base.BaseAdapter;

public class StoryAdapter extends
    BaseAdapter<ViewType, RecyclerView.ViewHolder> {
  private RequestManager imageLoader;

  public StoryAdapter(RequestManager imageLoader) {
    this.imageLoader = imageLoader;
    setHasStableIds(true);
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    // The value from g(position) is used as an index into ViewType.values(), so it has to lie
    // between 0 and 2.
    ViewType viewType = ViewType.values()[g(position)];
    switch (viewType) {
      case RECENT:
      case STORY:
        ((SearchStoryViewHolder) holder).bind(imageLoader,
            (StoryItem) getItem(position));
        break;
      case EMPTY:
        ((SearchStoryViewHolderEmpty) holder).bind((EmptyItem) getItem(position));
        break;
    }
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    ViewType type = ViewType.values()[viewType];
    switch (type) {
      case RECENT:
      case STORY:
        return SearchStoryViewHolder.create(parent);
      case EMPTY:
        return SearchStoryViewHolderEmpty.create(parent);
    }
    // Reached only if a ViewType constant has no case above.
    return null;
  }
}
