/*
 * Account settings screen: inflates fragment_settings_account and, once the activity exists, wires
 * the title bar and four rows. The rows lead to nickname management, account deletion, email and
 * pick reselection screens; the deletion row also logs an analytics event. Failures reported on
 * those rows go to errorHandler with the fragment's root view.
 */
package io.fennotor.presentation.settings;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import d.d.a.h_2;
import d.h.a.d.c_2;

import io.fennotor.R;
import io.fennotor.analytics.Analytics;
import io.fennotor.error.ErrorHandler3;
import io.fennotor.presentation.common.base.BaseFragment;
import io.fennotor.presentation.common.widget.TitleBar;
import io.fennotor.presentation.email.EmailActivity;
import io.fennotor.presentation.pickselect.PickReselectActivity;
import io.fennotor.presentation.settings.deleteaccount.DeleteAccountActivity;

public class SettingsAccountFragment extends BaseFragment {

    SettingsViewModel viewModel;

    ErrorHandler3 errorHandler;

    Analytics analytics;

    @BindView(R.id.titleBar)
    TitleBar mTitleBar;

    @BindView(R.id.item_nickname_manage)
    SettingsItemView mItemNickname;

    @BindView(R.id.item_leave)
    SettingsItemView mItemLeave;

    @BindView(R.id.item_email)
    SettingsItemView mItemEmail;

    @BindView(R.id.item_pick_reselect)
    SettingsItemView mPickReselect;

    public static SettingsAccountFragment newInstance()  {
        return new SettingsAccountFragment();
    }

    private void setupClicks() {
        // The left drawable handler ends the host activity through Activity::finish.
        mTitleBar.getLeftDrawableClicks()
                .F0(__ -> h_2.l(getActivity()).g(Activity::finish));

        // The first lambda logs settings_delete_account, the second starts DeleteAccountActivity,
        // and the third hands an error to errorHandler.
        c_2.b(mItemLeave)
                .N(__ -> {
                    analytics.logEvent("settings_delete_account");
                })
                .G0(__ -> DeleteAccountActivity.start(this),
                        e -> errorHandler.handle(getView(), e));

        c_2.b(mItemNickname)
                .G0(__ -> SettingsNicknameActivity.start(SettingsAccountFragment.this),
                        e -> errorHandler.handle(getView(), e));

        c_2.b(mItemEmail)
                .G0(__ -> EmailActivity.start(SettingsAccountFragment.this),
                        e -> errorHandler.handle(getView(), e));

        c_2.b(mPickReselect)
                .G0(__ -> PickReselectActivity.start(SettingsAccountFragment.this),
                        e -> errorHandler.handle(getView(), e));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // setupClicks runs only from here, so handlers are wired once per onActivityCreated call.
        setupClicks();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_settings_account, container, false);
    }
}
