/*
 * Fills and clears SearchTagViewHolderEmpty's title field: the constructor looks up R.id.tv_title
 * as a required TextView, and unbind drops that reference.
 */
package io.fennotor.presentation.search.tag;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;

public class SearchTagViewHolderEmpty_ViewBinding implements Unbinder {
    private SearchTagViewHolderEmpty target;

    public SearchTagViewHolderEmpty_ViewBinding(SearchTagViewHolderEmpty target, View source) {
        this.target = target;

        // Fails if tv_title is absent or is not a TextView.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        SearchTagViewHolderEmpty target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
    }
}
