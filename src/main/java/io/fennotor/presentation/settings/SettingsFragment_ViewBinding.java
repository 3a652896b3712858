/*
 * Looks up ten views by resource ID in a given root view and assigns them to the matching fields
 * of a SettingsFragment; unbind sets those fields to null again. The constructor needs a root view
 * that already holds the inflated layout, because every lookup is required. Each instance may be
 * unbound only once.
 */
package io.fennotor.presentation.settings;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;
import io.fennotor.presentation.common.widget.TitleBar;

public class SettingsFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind, which sets it to null so that a second
     * unbind can be detected.
     */
    private SettingsFragment target;

    public SettingsFragment_ViewBinding(SettingsFragment target, View sourceView) {
        this.target = target;

        // findRequiredViewAsType throws if sourceView lacks the ID or the view is not of the given
        // class. The quoted field name is used only in that error message.
        target.mTitleBar = Utils.findRequiredViewAsType(sourceView, R.id.titleBar, "field 'mTitleBar'", TitleBar.class);
        target.mItemLogoEvent = Utils.findRequiredViewAsType(sourceView, R.id.item_logo_event, "field 'mItemLogoEvent'", SettingsItemView.class);
        target.itemAccountManage = Utils.findRequiredViewAsType(sourceView, R.id.item_account_manage, "field 'itemAccountManage'", SettingsItemView.class);
        target.itemSettingAbout = Utils.findRequiredViewAsType(sourceView, R.id.item_setting_about, "field 'itemSettingAbout'", SettingsItemView.class);
        target.mItemAppVersion = Utils.findRequiredViewAsType(sourceView, R.id.item_app_version, "field 'mItemAppVersion'", SettingsItemView.class);
        target.mItemLogout = Utils.findRequiredViewAsType(sourceView, R.id.item_logout, "field 'mItemLogout'", SettingsItemView.class);
        target.mItemContactUs = Utils.findRequiredViewAsType(sourceView, R.id.item_contact_us, "field 'mItemContactUs'", SettingsItemView.class);
        target.mItemNotifications = Utils.findRequiredViewAsType(sourceView, R.id.item_notifications, "field 'mItemNotifications'", SettingsItemView.class);
        target.mItemBlockUserList = Utils.findRequiredViewAsType(sourceView, R.id.item_block_user_list, "field 'mItemBlockUserList'", SettingsItemView.class);
        target.mItemLocaleRegion = Utils.findRequiredViewAsType(sourceView, R.id.item_locale_region, "field 'mItemLocaleRegion'", SettingsItemView.class);
    }

    @Override
    public void unbind() {
        SettingsFragment target = this.target;
        // The fragment is read into a local before the field is nulled, so its view fields can
        // still be cleared while the binding is marked as spent. A second call ends here and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.mItemLogoEvent = null;
        target.itemAccountManage = null;
        target.itemSettingAbout = null;
        target.mItemAppVersion = null;
        target.mItemLogout = null;
        target.mItemContactUs = null;
        target.mItemNotifications = null;
        target.mItemBlockUserList = null;
        target.mItemLocaleRegion = null;
    }
}
