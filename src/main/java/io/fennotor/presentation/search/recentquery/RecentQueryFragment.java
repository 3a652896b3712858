/*
 * Shows recent search queries in a RecyclerView and links them to the SearchViewModel shared with
 * the rest of the search screen. Once the activity is created, it builds the adapter and routes
 * row taps to setQueryInput and delete taps to saveHistory, each with the tapped query. It then
 * feeds the view model's mixed results into the adapter. The adapter must exist before results
 * arrive, which is why initAdapter runs before observeItems.
 */
package io.fennotor.presentation.search.recentquery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.fennotor.R;
import io.fennotor.error.ErrorHandler3;
import io.fennotor.extension.aac.LifecycleHelper;
import io.fennotor.presentation.common.base.BaseFragment;
import io.fennotor.presentation.common.base.DialogProgressController;
import io.fennotor.presentation.search.SearchViewModel;

public class RecentQueryFragment extends BaseFragment {

    @BindView(R.id.rv_query)
    RecyclerView mRvQuery;

    private RecentQueryAdapter adapter;

    /**
     * Left package-private so the members injector can assign it, like the three fields below.
     */
    SearchViewModel viewModel;

    LifecycleHelper lifecycleBinder;
    ErrorHandler3 errorHandler;
    DialogProgressController screenRouter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_recent_query, container, false);
    }

    private void initAdapter() {
        adapter = new RecentQueryAdapter();

        mRvQuery.setAdapter(adapter);

        // The holder's adapter position is read when it is tapped, not when it is bound, so the
        // query matches the row as it stands now. Only recent-query holders feed this stream,
        // which makes the cast to RecentQueryItem hold.
        adapter.getItemClicks().F0(click -> {
            RecentQueryItem item = (RecentQueryItem) adapter.getItem(click.getAdapterPosition());
            viewModel.setQueryInput(item.getQuery());
        });

        adapter.getDeleteClicks().F0(click -> {
            RecentQueryItem item = (RecentQueryItem) adapter.getItem(click.getAdapterPosition());
            viewModel.saveHistory(item.getQuery());
        });
    }

    private void observeItems() {
        // The main-thread scheduler is passed into the chain before setItems, since that call
        // changes adapter state. The list is handed over as a raw List to fit setItems.
        viewModel
                .getMixedResults()
                .u(this)
                .F()
                .r0(AndroidSchedulers.mainThread())
                .F0(items -> adapter.setItems((java.util.List) items));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Swapping these two calls would let a result reach the adapter field while it is still
        // null.
        initAdapter();
        observeItems();
    }
}
