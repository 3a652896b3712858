/*
 * Assigns the title bar and recycler view of a SettingsNicknameFragment by resource ID and sets
 * both to null on unbind. Both lookups are required, so the layout must hold both IDs with these
 * types. A second unbind throws IllegalStateException.
 */
package io.fennotor.presentation.settings;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;
import io.fennotor.presentation.common.widget.TitleBar;

public class SettingsNicknameFragment_ViewBinding implements Unbinder {
    private SettingsNicknameFragment target;

    public SettingsNicknameFragment_ViewBinding(SettingsNicknameFragment target, View sourceView) {
        this.target = target;

        // The quoted field name appears only in the exception thrown when a view is missing or has
        // another type.
        target.mTitleBar = Utils.findRequiredViewAsType(sourceView, R.id.titleBar, "field 'mTitleBar'", TitleBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(sourceView, R.id.fr_settings_nickname_recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SettingsNicknameFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.recyclerView = null;
    }
}
