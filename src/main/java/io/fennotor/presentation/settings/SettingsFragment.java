/*
 * Main settings screen. onActivityCreated asks the view model to update its badge, wires each row
 * to its destination screen, then reacts to values from the view model's push, error, sign-out,
 * progress and user-role getters. The role value picks a LocaleRegionAction subclass that either
 * shows the locale region row with its handler or hides it. Logout goes through a confirm dialog,
 * and a logo event row appears only when several runtime checks pass.
 */
package io.fennotor.presentation.settings;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import d.d.a.h_2;
import d.h.a.d.c_2;

import io.fennotor.R;
import io.fennotor.analytics.Analytics;
import io.fennotor.data.UserRole;
import io.fennotor.error.ErrorHandler3;
import io.fennotor.extension.aac.LifecycleHelper;
import io.fennotor.presentation.LaunchActivity;
import io.fennotor.presentation.common.ConfirmDialogFragment;
import io.fennotor.presentation.common.base.BaseFragment;
import io.fennotor.presentation.common.base.DialogProgressController;
import io.fennotor.presentation.common.widget.TitleBar;
import io.fennotor.presentation.event.LogoEventActivity;
import io.fennotor.presentation.push.PushDialogFragment;
import io.fennotor.presentation.settings.admin.LocaleRegionSelectActivity;
import io.fennotor.presentation.settings.push.PushNotificationsActivity;
import io.fennotor.presentation.userlist.block.BlockUserListActivity;
import io.fennotor.share.ShareHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class SettingsFragment extends BaseFragment {

    LifecycleHelper lifecycleHelper;

    SettingsViewModel viewModel;

    ErrorHandler3 errorHandler;

    Analytics analytics;

    DialogProgressController progressController;

    @BindView(R.id.item_account_manage)
    SettingsItemView itemAccountManage;

    @BindView(R.id.item_setting_about)
    SettingsItemView itemSettingAbout;

    @BindView(R.id.item_logout)
    SettingsItemView mItemLogout;

    @BindView(R.id.item_contact_us)
    SettingsItemView mItemContactUs;

    @BindView(R.id.item_app_version)
    SettingsItemView mItemAppVersion;

    @BindView(R.id.item_notifications)
    SettingsItemView mItemNotifications;

    @BindView(R.id.item_block_user_list)
    SettingsItemView mItemBlockUserList;

    @BindView(R.id.item_locale_region)
    SettingsItemView mItemLocaleRegion;

    @BindView(R.id.titleBar)
    TitleBar mTitleBar;

    @BindView(R.id.item_logo_event)
    SettingsItemView mItemLogoEvent;

    /**
     * One subclass per role outcome; runAction applies whichever one the role stream picks.
     */
    private abstract static class LocaleRegionAction {
        abstract void apply();
    }

    private class LocaleRegionShown extends LocaleRegionAction {

        @Override
        void apply() {
            // Visibility is set first; the lambdas below then swap the event for the row, test
            // that it is still VISIBLE, and start LocaleRegionSelectActivity.
            mItemLocaleRegion.setVisibility(View.VISIBLE);
            c_2.b(mItemLocaleRegion)
                    .n0(__ -> mItemLocaleRegion)
                    .S(it -> it.getVisibility() == View.VISIBLE)
                    .F0(__ -> LocaleRegionSelectActivity.start(SettingsFragment.this));
        }
    }

    private class LocaleRegionHidden extends LocaleRegionAction {
        @Override
        void apply() {
            mItemLocaleRegion.setVisibility(View.GONE);
        }
    }


    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        viewModel.updateBadge();

        setupClicks();
        bindViewModelEvents();
    }

    private void bindViewModelEvents() {
        // Each push value builds a new PushDialogFragment on the child fragment manager with no
        // tag, so repeated pushes give separate dialogs.
        viewModel.getPushEvents().u(this).F0(pushData -> {
            PushDialogFragment pushDialogFragment = PushDialogFragment.create(pushData);
            pushDialogFragment.show(getChildFragmentManager(), null);
        });

        viewModel.getErrors().u(this)
                .F0(e -> errorHandler.handle(getView(), e));

        // Signed out: the app starts over at the login screen.
        viewModel.getSignedOut().u(this)
                .F0(signedOut -> LaunchActivity.start(requireContext()));

        // Progress is read twice: a true value leads to the controller's d() and a false one to
        // its a(), while null passes neither BooleanUtils.isTrue nor isFalse.
        viewModel.getProgress().y(this).S(org.apache.commons.lang3.BooleanUtils::isTrue)
                .F0(__ -> progressController.with(getChildFragmentManager()).d());

        viewModel.getProgress().y(this).S(org.apache.commons.lang3.BooleanUtils::isFalse)
                .F0(__ -> progressController.with(getChildFragmentManager()).a());

        // Only admins get the locale region entry
        viewModel.getUserRole().u(this).n0(it -> UserRole.ADMIN.getValue() == it)
                .S(org.apache.commons.lang3.BooleanUtils::isTrue)
                .F0(__ -> runAction(new LocaleRegionShown()));

        // Hiding runs only for NORMAL; a role equal to neither ADMIN's nor NORMAL's value runs no
        // action and leaves the row as the layout sets it.
        viewModel.getUserRole().u(this).n0(it -> UserRole.NORMAL.getValue() == it)
                .S(org.apache.commons.lang3.BooleanUtils::isTrue)
                .F0(__ -> runAction(new LocaleRegionHidden()));
    }

    /**
     * Confirming calls viewModel.refreshSettings(); the dialog gets a null title argument and is
     * committed to the child fragment manager without a tag.
     */
    private void showLogoutConfirm() {
        ConfirmDialogFragment dialog = ConfirmDialogFragment.newInstance(null, getString(R.string.alert_logout_confirm));
        dialog.setOnConfirmListener(() -> viewModel.refreshSettings());

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(dialog, null);
        transaction.commit();
    }

    private void runAction(LocaleRegionAction action) {
        action.apply();
    }

    /**
     * The logo event row is shown only when all four conditions hold: today is before the parsed
     * cutoff, the device runs Android O or later, the lowercased user token equals "kr", and the
     * final check on the context returns true. The && chain short-circuits, so a null token throws
     * NullPointerException only once the first two conditions pass.
     */
    private void showLogoEventIfNeeded() {
        Date today = Calendar.getInstance().getTime();
        // The parsed cutoff is midnight of that day in the device's default time zone.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd", Locale.KOREA);
        try {

            if (today.before(formatter.parse("2021/3/7")) &&
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                    viewModel.getUserToken().toLowerCase().equals("kr") &&
                    androidx.core.content.c.b_2.a(requireContext())) {
                // The code point lies above U+FFFF, so Character.toChars yields a surrogate pair
                // and the prefix is two chars long.
                String face = new String(Character.toChars(0x1f382));
                mItemLogoEvent.setText(String.format("%s %s", face, getString(R.string.settings_3th_anniversary_event)));
                mItemLogoEvent.setVisibility(View.VISIBLE);

                // Only the top margin changes to 0; the cast assumes the parent supplies
                // MarginLayoutParams, otherwise it throws ClassCastException.
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) itemAccountManage.getLayoutParams();
                params.setMargins(params.leftMargin, 0, params.rightMargin, params.bottomMargin);
                itemAccountManage.setLayoutParams(params);
            }
        } catch (
                ParseException e)

        {
            // A parse failure is only printed, and neither row changes.
            e.printStackTrace();
        }
    }

    private void setupClicks() {
        // The left drawable handler finishes the host activity through Activity::finish.
        mTitleBar.getLeftDrawableClicks()
                .F0(__ -> h_2.l(getActivity()).g(Activity::finish));

        c_2.b(itemAccountManage)
                .N(__ -> SettingsAccountActivity.start(this))
                .L(e -> errorHandler.handle(getView(), e))
                .E0();

        c_2.b(itemSettingAbout)
                .N(__ -> SettingsInfoActivity.start(this))
                .L(e -> errorHandler.handle(getView(), e))
                .E0();

        // The first lambda logs settings_logout and the second opens the confirm dialog, so logout
        // itself waits for confirmation.
        c_2.b(mItemLogout)
                .N(__ -> {
                    analytics.logEvent("settings_logout");
                }).G0(__ -> showLogoutConfirm(),
                e -> errorHandler.handle(getView(), e));

        // Passes the settings_contact_us string, the support email, an empty string and the debug
        // info to ShareHelper.send; unlike most rows, no error lambda is given.
        c_2.b(mItemContactUs)
                .F0(__ -> ShareHelper.send(requireActivity(), getString(R.string.settings_contact_us),
                        viewModel.getSupportEmail(), "", viewModel.getDebugInfo()));

        c_2.b(mItemNotifications)
                .G0(__ -> PushNotificationsActivity.startFromFragment(SettingsFragment.this),
                        e -> errorHandler.handle(getView(), e));

        c_2.b(mItemBlockUserList)
                .N(__ -> {
                    analytics.logEvent("settings_block_users");
                }).G0(
                __ -> BlockUserListActivity.start(SettingsFragment.this),
                e -> errorHandler.handle(getView(), e));

        // Wired whether or not the row is visible; showLogoEventIfNeeded below decides visibility.
        c_2.b(mItemLogoEvent)
                .N(__ -> {
                    LogoEventActivity.start(requireContext());
                }).E0();

        showLogoEventIfNeeded();

        // The version text is a fixed literal rather than package info, so changing it means
        // editing this line.
        mItemAppVersion.setDescText("3.0.1");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_settings, container, false);
    }
}
