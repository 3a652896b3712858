/*
 * Finds the label, description and arrow views of a SettingsItemView by ID and assigns them to its
 * fields. unbind sets the fields to null and may run only once.
 */
package io.fennotor.presentation.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;

public class SettingsItemView_ViewBinding implements Unbinder {
    private SettingsItemView target;

    public SettingsItemView_ViewBinding(SettingsItemView target, View sourceView) {
        this.target = target;

        // ButterKnife.bind(this) passes the item view as both target and source, so these lookups
        // search the children added by inflate.
        target.mTvText = Utils.findRequiredViewAsType(sourceView, R.id.tv_text, "field 'mTvText'", TextView.class);
        target.mTvDesc = Utils.findRequiredViewAsType(sourceView, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
        target.mIvArrow = Utils.findRequiredViewAsType(sourceView, R.id.iv_arrow, "field 'mIvArrow'", ImageView.class);
    }

    @Override
    public void unbind() {
        SettingsItemView target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvText = null;
        target.mTvDesc = null;
        target.mIvArrow = null;
    }
}
