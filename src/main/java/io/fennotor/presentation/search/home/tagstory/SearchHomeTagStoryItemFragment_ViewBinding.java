/*
 * Finds the fragment's six required views in the inflated layout by id and stores them on its
 * fields, then clears them again in unbind. Utils.findRequiredViewAsType fails when an id is
 * missing or its view has another type, and its message names the field.
 */
package io.fennotor.presentation.search.home.tagstory;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;

public class SearchHomeTagStoryItemFragment_ViewBinding implements Unbinder {
    private SearchHomeTagStoryItemFragment target;

    public SearchHomeTagStoryItemFragment_ViewBinding(SearchHomeTagStoryItemFragment target, View source) {
        this.target = target;

        // Only these six views are bound here; the cover, title and user name inside each card
        // layout are looked up later, in onViewCreated.
        target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTvTag'", TextView.class);
        target.mIvHash = Utils.findRequiredViewAsType(source, R.id.iv_hash, "field 'mIvHash'", ImageView.class);
        target.mLayoutSearchTag = Utils.findRequiredViewAsType(source, R.id.layout_search_tag, "field 'mLayoutSearchTag'", ConstraintLayout.class);

        target.mLayoutCardView1 = Utils.findRequiredViewAsType(source, R.id.vh_search_home_story_card_view_1, "field 'mLayoutCardView1'", ConstraintLayout.class);
        target.mLayoutCardView2 = Utils.findRequiredViewAsType(source, R.id.vh_search_home_story_card_view_2, "field 'mLayoutCardView2'", ConstraintLayout.class);
        target.mLayoutCardView3 = Utils.findRequiredViewAsType(source, R.id.vh_search_home_story_card_view_3, "field 'mLayoutCardView3'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        SearchHomeTagStoryItemFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a second unbind throws IllegalStateException
        // rather than clearing the fields again.
        this.target = null;

        target.mTvTag = null;
        target.mIvHash = null;
        target.mLayoutSearchTag = null;

        target.mLayoutCardView1 = null;
        target.mLayoutCardView2 = null;
        target.mLayoutCardView3 = null;

    }
}
