/*
 * Binds the six view fields of a SettingsInfoFragment by resource ID from a root view, and sets
 * them to null again on unbind. Every lookup is required, so the layout must contain each ID with
 * the expected view type. unbind may run only once per instance.
 */
package io.fennotor.presentation.settings;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;
import io.fennotor.presentation.common.widget.TitleBar;

public class SettingsInfoFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment from construction until unbind. Null afterwards marks the binding as
     * cleared.
     */
    private SettingsInfoFragment target;

    public SettingsInfoFragment_ViewBinding(SettingsInfoFragment target, View sourceView) {
        this.target = target;

        // A missing ID or a mismatched view type throws here, and the message names the field from
        // the quoted string.
        target.mTitleBar = Utils.findRequiredViewAsType(sourceView, R.id.titleBar, "field 'mTitleBar'", TitleBar.class);
        target.mItemPrivacyPolicy = Utils.findRequiredViewAsType(sourceView, R.id.item_privacy_policy, "field 'mItemPrivacyPolicy'", SettingsItemView.class);
        target.mItemTermsOfUse = Utils.findRequiredViewAsType(sourceView, R.id.item_terms_of_use, "field 'mItemTermsOfUse'", SettingsItemView.class);
        target.mItemWitPolicy = Utils.findRequiredViewAsType(sourceView, R.id.item_wit_policy, "field 'mItemWitPolicy'", SettingsItemView.class);
        target.removeCacheFile = Utils.findRequiredViewAsType(sourceView, R.id.fr_settings_remove_cache_file, "field 'removeCacheFile'", SettingsItemView.class);

        target.mItemOpensourceLisence = Utils.findRequiredViewAsType(sourceView, R.id.item_opensource_lisence, "field 'mItemOpensourceLisence'", SettingsItemView.class);

    }

    @Override
    public void unbind() {
        SettingsInfoFragment target = this.target;
        // A second call throws because the first one nulled target. Clearing the fields drops the
        // fragment's references to the old views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.mItemPrivacyPolicy = null;
        target.mItemTermsOfUse = null;
        target.mItemWitPolicy = null;
        target.removeCacheFile = null;

        target.mItemOpensourceLisence = null;
    }
}
