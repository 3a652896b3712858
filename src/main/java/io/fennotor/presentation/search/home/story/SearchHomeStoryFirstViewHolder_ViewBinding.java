/*
 * Fills the two view fields of a SearchHomeStoryFirstViewHolder from its inflated layout and
 * clears them again on unbind.
 */
package io.fennotor.presentation.search.home.story;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;

public class SearchHomeStoryFirstViewHolder_ViewBinding implements Unbinder {
    private SearchHomeStoryFirstViewHolder target;

    public SearchHomeStoryFirstViewHolder_ViewBinding(SearchHomeStoryFirstViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an error naming the field if the id is missing from
        // the layout or the view has another type.
        target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mLayoutContent'", LinearLayoutCompat.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.vh_search_home_first_tv_title, "field 'mTvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        SearchHomeStoryFirstViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first, so a second unbind call reaches the exception above.
        this.target = null;

        target.mLayoutContent = null;
        target.mTvTitle = null;
    }
}
