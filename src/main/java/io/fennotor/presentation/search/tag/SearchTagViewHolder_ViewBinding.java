/*
 * Binds and releases SearchTagViewHolder's three views (cover, title and story count), each looked
 * up by id as a required view of the field's type.
 */
package io.fennotor.presentation.search.tag;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;

public class SearchTagViewHolder_ViewBinding implements Unbinder {
    private SearchTagViewHolder target;

    public SearchTagViewHolder_ViewBinding(SearchTagViewHolder target, View source) {
        this.target = target;

        target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        // tv_story_count is looked up only here; the recent holder's binding does not look it up.
        target.mTvStoryCount = Utils.findRequiredViewAsType(source, R.id.tv_story_count, "field 'mTvStoryCount'", TextView.class);
    }

    @Override
    public void unbind() {
        SearchTagViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a repeat unbind throw.
        this.target = null;

        target.mIvCover = null;
        target.mTvTitle = null;
        target.mTvStoryCount = null;
    }
}
