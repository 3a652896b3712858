/*
 * Finds the view holder's pager and suggestion title by id and stores them on its fields; unbind
 * nulls them and works only once, throwing IllegalStateException on a second call.
 */
package io.fennotor.presentation.search.home.tagstory;

import android.view.View;
import android.widget.TextView;

import b.v.a.b_2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;

public class SearchHomeTagStoryViewHolder_ViewBinding implements Unbinder {
    private SearchHomeTagStoryViewHolder target;

    public SearchHomeTagStoryViewHolder_ViewBinding(SearchHomeTagStoryViewHolder target, View source) {
        this.target = target;

        // The pager is looked up as b_2, the declared type of the holder's mViewPager field.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vh_search_home_tag_story_viewpager, "field 'mViewPager'", b_2.class);
        target.mTvSuggestionCollection = Utils.findRequiredViewAsType(source, R.id.tv_suggestion_collection, "field 'mTvSuggestionCollection'", TextView.class);
    }

    @Override
    public void unbind() {
        SearchHomeTagStoryViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.mTvSuggestionCollection = null;

    }
}
