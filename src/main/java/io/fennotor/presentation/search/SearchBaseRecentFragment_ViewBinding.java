/*
 * Fills SearchBaseRecentFragment's five view fields from a root view and empties them again. The
 * constructor resolves each ID with Utils.findRequiredViewAsType, checked against the field's
 * type. unbind drops the target reference before nulling the fields, so it may run only once per
 * binding; a second call throws IllegalStateException.
 */
package io.fennotor.presentation.search;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;

public class SearchBaseRecentFragment_ViewBinding implements Unbinder {
    private SearchBaseRecentFragment target;

    public SearchBaseRecentFragment_ViewBinding(SearchBaseRecentFragment target, View source) {
        this.target = target;

        // The quoted description names the field in the error raised when an ID is missing or has
        // the wrong view type.
        target.mRvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'mRvSearch'", RecyclerView.class);
        target.ivRecentDelete = Utils.findRequiredViewAsType(source, R.id.recent_delete_iv, "field 'ivRecentDelete'", ImageView.class);
        target.tvRecentDelete = Utils.findRequiredViewAsType(source, R.id.recent_delete_tv, "field 'tvRecentDelete'", TextView.class);
        target.tvEmptyRecent = Utils.findRequiredViewAsType(source, R.id.empty_recent_tv, "field 'tvEmptyRecent'", TextView.class);
        target.recentLayout = Utils.findRequiredViewAsType(source, R.id.recent_layout, "field 'recentLayout'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        SearchBaseRecentFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mRvSearch = null;
        target.ivRecentDelete = null;
        target.tvRecentDelete = null;
        target.tvEmptyRecent = null;
        target.recentLayout = null;
    }
}
