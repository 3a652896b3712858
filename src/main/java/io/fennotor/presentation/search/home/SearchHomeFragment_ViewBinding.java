package io.fennotor.presentation.search.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.c.c_2;

import io.fennotor.R;
import io.fennotor.presentation.common.widget.TitleBar;

/**
 * Binds the four view fields of the fragment by id from the inflated view; unbind clears them.
 */
public class SearchHomeFragment_ViewBinding implements Unbinder {
    private SearchHomeFragment target;

    public SearchHomeFragment_ViewBinding(SearchHomeFragment target, View source) {
        this.target = target;

        target.mTitleBar = c_2.c(source, R.id.titleBar, "field 'mTitleBar'", TitleBar.class);
        target.mViewSearch = c_2.b(source, R.id.view_search, "field 'mViewSearch'");
        target.mRvHome = c_2.c(source, R.id.rv_home, "field 'mRvHome'", RecyclerView.class);
        target.mLayoutRefresh = c_2.c(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        SearchHomeFragment target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.mViewSearch = null;
        target.mRvHome = null;
        target.mLayoutRefresh = null;
    }
}
