/*
 * Fills SearchBaseFragment's five view fields from a root view and empties them again. The
 * constructor looks up each ID with Utils.findRequiredViewAsType, checked against the field's
 * type. unbind may run once per binding: it drops the target reference before nulling the fields,
 * so a second call throws IllegalStateException.
 */
package io.fennotor.presentation.search;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;

public class SearchBaseFragment_ViewBinding implements Unbinder {
    private SearchBaseFragment target;

    public SearchBaseFragment_ViewBinding(SearchBaseFragment target, View source) {
        this.target = target;

        // The quoted field description is used in the error that findRequiredViewAsType raises
        // when the ID is missing or the view has another type.
        target.mRvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'mRvSearch'", RecyclerView.class);
        target.emptySearchLayout = Utils.findRequiredViewAsType(source, R.id.empty_search_layout, "field 'emptySearchLayout'", ViewGroup.class);
        target.tvEmptySearch = Utils.findRequiredViewAsType(source, R.id.tv_empty_seach_title, "field 'tvEmptySearch'", TextView.class);
        target.layoutRecent = Utils.findRequiredViewAsType(source, R.id.layout_recent, "field 'layoutRecent'", FrameLayout.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        SearchBaseFragment target = this.target;

        // A null target means unbind has already run for this binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mRvSearch = null;
        target.emptySearchLayout = null;
        target.tvEmptySearch = null;
        target.layoutRecent = null;
        target.mRefreshLayout = null;
    }
}
