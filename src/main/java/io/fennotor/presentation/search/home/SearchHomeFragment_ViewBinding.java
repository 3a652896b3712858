/*
 * Fills SearchHomeFragment's four view fields from an inflated view tree and clears them again in
 * unbind. ButterKnife's findRequired lookups throw IllegalStateException naming the field if an id
 * is missing or, for typed lookups, if the view has the wrong class.
 */
package io.fennotor.presentation.search.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;
import io.fennotor.presentation.common.widget.TitleBar;

public class SearchHomeFragment_ViewBinding implements Unbinder {
    private SearchHomeFragment target;

    public SearchHomeFragment_ViewBinding(SearchHomeFragment target, View source) {
        this.target = target;

        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", TitleBar.class);
        target.mViewSearch = Utils.findRequiredView(source, R.id.view_search, "field 'mViewSearch'");
        target.mRvHome = Utils.findRequiredViewAsType(source, R.id.rv_home, "field 'mRvHome'", RecyclerView.class);
        target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        SearchHomeFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding can be unbound
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later call hits the check above.
        this.target = null;

        target.mTitleBar = null;
        target.mViewSearch = null;
        target.mRvHome = null;
        target.mLayoutRefresh = null;
    }
}
