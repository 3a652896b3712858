// Stand-in for com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout (library not served): a
// pull-to-refresh layout built on androidx SwipeRefreshLayout. It refreshes when pulled from the top, the library's
// default direction (the layouts here set no other), and reports that direction to its listener.
package com.orangegangsters.github.swipyrefreshlayout.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class SwipyRefreshLayout extends SwipeRefreshLayout {

    public SwipyRefreshLayout(Context context) {
        super(context);
    }

    public SwipyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        setOnRefreshListener(listener == null ? null
                : (SwipeRefreshLayout.OnRefreshListener) () -> listener.onRefresh(SwipyRefreshLayoutDirection.TOP));
    }

    public interface OnRefreshListener {
        void onRefresh(SwipyRefreshLayoutDirection direction);
    }
}
