/*
 * Finds the label, description and switch of a SettingsSwitchItemView by ID and writes them to its
 * fields. unbind clears them once and throws if it is called again.
 */
package io.fennotor.presentation.settings;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;

public class SettingsSwitchItemView_ViewBinding implements Unbinder {
    private SettingsSwitchItemView target;

    public SettingsSwitchItemView_ViewBinding(SettingsSwitchItemView target, View sourceView) {
        this.target = target;

        // Each lookup throws if the ID is absent or the view has another class.
        target.mTvText = Utils.findRequiredViewAsType(sourceView, R.id.tv_text, "field 'mTvText'", TextView.class);
        target.mTvDesc = Utils.findRequiredViewAsType(sourceView, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
        target.mSw = Utils.findRequiredViewAsType(sourceView, R.id.sw, "field 'mSw'", SwitchCompat.class);
    }

    @Override
    public void unbind() {
        SettingsSwitchItemView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before the fields, so a repeated unbind fails the check above.
        this.target = null;

        target.mTvText = null;
        target.mTvDesc = null;
        target.mSw = null;
    }
}
