/*
 * Fills SearchTabFragment's four view fields from a root view and empties them again. The
 * constructor resolves each ID with Utils.findRequiredViewAsType, checked against the field's
 * type. unbind drops the target reference before nulling the fields, so it may run only once per
 * binding; a second call throws IllegalStateException.
 */
package io.fennotor.presentation.search;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import io.fennotor.R;
import io.fennotor.presentation.common.widget.CompoundClickableEditText;

public class SearchTabFragment_ViewBinding implements Unbinder {
    private SearchTabFragment target;

    public SearchTabFragment_ViewBinding(SearchTabFragment target, View source) {
        this.target = target;

        // The quoted description names the field in the error raised when the ID is missing or has
        // another view type.
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", CompoundClickableEditText.class);
        target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        SearchTabFragment target = this.target;

        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mEtSearch = null;
        target.mTvCancel = null;
        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
