/*
 * Shows suggested queries. When a row is clicked, it looks up that row's string and hands it to
 * the shared SearchViewModel as the new query input.
 */
package io.fennotor.presentation.search.suggestquery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import butterknife.BindView;

import io.fennotor.R;
import io.fennotor.presentation.common.base.BaseFragment;
import io.fennotor.presentation.search.SearchViewModel;

public class SuggestQueryFragment extends BaseFragment {
  @BindView(R.id.rv_query)
  RecyclerView mRvQuery;
  private SuggestQueryAdapter adapter;
  @Inject
  SearchViewModel viewModel;

  private void setupAdapter() {
    adapter = new SuggestQueryAdapter();
    mRvQuery.setAdapter(adapter);

    adapter.getClicks()
        .F0(viewHolder -> {
          // The position is read at click time, so it matches the holder's current place in the
          // list rather than where it was first bound.
          String query = adapter.getItem(viewHolder.getAdapterPosition());
          viewModel.setQueryInput(query);
        });
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // setupAdapter calls mRvQuery.setAdapter, so it depends on mRvQuery being bound before this
    // callback, which the lifecycle runs after onCreateView.
    setupAdapter();
    setupExtras();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_suggest_query, container, false);
  }

  private void setupExtras() {
  }
}
