/*
 * Base class for a search section fragment. It inflates fragment_search_story, and its view fields
 * are filled by SearchBaseFragment_ViewBinding. When the activity is created, it calls three
 * subclass hooks in a fixed order: onSetupContent, then onSetupRecent, then onSetupResults.
 * Subclasses register their subscriptions through addDisposable, and onDestroyView clears them.
 * Helpers toggle the recent panel, host a child fragment inside it, and show the no-result
 * message.
 */
package io.fennotor.presentation.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bumptech.glide.k_2;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import io.fennotor.R;
import io.fennotor.error.ErrorHandler3;
import io.fennotor.extension.aac.LifecycleHelper;
import io.fennotor.presentation.common.base.BaseFragment;
import io.fennotor.presentation.common.base.DialogProgressController;
import io.fennotor.util.FragmentUtils;

public abstract class SearchBaseFragment extends BaseFragment {
    @BindView(R.id.rv_search) RecyclerView mRvSearch;
    @BindView(R.id.empty_search_layout) ViewGroup emptySearchLayout;
    @BindView(R.id.tv_empty_seach_title) TextView tvEmptySearch;
    @BindView(R.id.layout_recent) FrameLayout layoutRecent;
    @BindView(R.id.layout_refresh) SwipeRefreshLayout mRefreshLayout;

    k_2 requestManager;
    SearchViewModel viewModel;
    LifecycleHelper tracker;
    DialogProgressController navigator;
    ErrorHandler3 errorHandler;

    /**
     * Cleared rather than disposed in onDestroyView, so a CompositeDisposable that is still usable
     * can take new subscriptions when the view is created again.
     */
    protected CompositeDisposable disposables = new CompositeDisposable();


    protected void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    protected void onSearchReset() {
    }

    /**
     * Wraps onSetupContent so that content setup is always the first of the three hooks that
     * onActivityCreated runs.
     */
    private void setupSearch() {
        onSetupContent();
    }

    protected abstract void onSetupContent();

    protected abstract void onSetupRecent();

    protected abstract void onSetupResults();

    // true hides the recent list, false shows it
    protected void setRecentVisible(boolean visible) {
        if (visible) {
            layoutRecent.setVisibility(View.INVISIBLE);
        } else {
            layoutRecent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Puts the given fragment into the layout_recent container through the child fragment manager,
     * so it lives within this fragment's lifecycle. The fragment is wrapped in a FragmentProvider
     * because FragmentUtils.addFragment takes a provider, not an instance.
     */
    protected void showRecentFragment(Fragment fragment, String name) {
        FragmentUtils.addFragment(getChildFragmentManager(), R.id.layout_recent, name, new FragmentProvider(fragment));
    }

    static Fragment prepareFragment(Fragment fragment) {
        return fragment;
    }

    /**
     * The text is only rewritten when the view is shown; hiding it keeps the old text. The
     * resource may use the %@ placeholder, which replaceAll rewrites to %s before String.format.
     * For example, with a text of "No result for %@" and the query "cat", the result is "No result
     * for cat".
     */
    protected void updateEmptyView(boolean visible, String searchQuery) {
        int visibility = visible ? View.VISIBLE : View.INVISIBLE;

        if (visible) {
            String txt = getString(R.string.search_no_result).replaceAll("%@", "%s");

            tvEmptySearch.setText(String.format(txt, searchQuery));
        }

        // Visibility is only written when it differs from the current value, so repeated calls
        // with the same flag leave the view untouched.
        if (emptySearchLayout.getVisibility() != visibility) {
            emptySearchLayout.setVisibility(visibility);
        }
    }

    /**
     * The hooks run here rather than in onCreateView, so the views are bound before any subclass
     * setup touches them.
     */
    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setupSearch();
        onSetupRecent();
        onSetupResults();
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_story, container, false);
    }

    /**
     * The base teardown runs first, then every subscription added through addDisposable is
     * cleared.
     */
    @Override public void onDestroyView() {
        super.onDestroyView();

        disposables.clear();
    }
}
