/*
 * Shows the push-notification switches and ties them to two ViewModels. onActivityCreated asks
 * settingsViewModel to load settings, wires the title bar and every switch to
 * PushNotificationsViewModel, observes that ViewModel's push data, errors, loading state and
 * settings, and finally warns if the system has notifications switched off for the app. The five
 * server-backed switches (like, comment, follow, publish, chat) get their checked state only from
 * incoming Settings. The popup and silence switches read and write local preferences
 * synchronously. Views are bound from the layout, and the other fields are set by
 * PushNotificationsFragment_MembersInjector.
 */
package io.fennotor.presentation.settings.push;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.NotificationManagerCompat;

import butterknife.BindView;

import d.d.a.h_2;
import d.h.a.d.c_2;

import io.fennotor.R;
import io.fennotor.data.settings.Settings;
import io.fennotor.error.ErrorHandler3;
import io.fennotor.presentation.common.base.BaseFragment;
import io.fennotor.presentation.common.base.DialogProgressController;
import io.fennotor.presentation.common.widget.AlertDialogFragment;
import io.fennotor.presentation.common.widget.TitleBar;
import io.fennotor.presentation.push.PushDialogFragment;
import io.fennotor.presentation.settings.SettingsSwitchItemView;
import io.fennotor.presentation.settings.SettingsViewModel;
import io.fennotor.util.AppSettingsNavigator;

import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.ObjectUtils;

public class PushNotificationsFragment extends BaseFragment {

    @BindView(R.id.titleBar)
    TitleBar mTitleBar;

    @BindView(R.id.item_like_push)
    SettingsSwitchItemView mItemLikePush;

    @BindView(R.id.item_comment_push)
    SettingsSwitchItemView mItemCommentPush;

    @BindView(R.id.item_follow_push)
    SettingsSwitchItemView mItemFollowPush;

    @BindView(R.id.item_publish_push)
    SettingsSwitchItemView mItemPublishPush;

    @BindView(R.id.item_chat_push)
    SettingsSwitchItemView mItemChatPush;

    @BindView(R.id.fr_push_notifications_popup_push)
    SettingsSwitchItemView mItemPopupPush;

    @BindView(R.id.fr_push_notifications_silence_push)
    SettingsSwitchItemView mItemSilencePush;

    PushNotificationsViewModel viewModel;

    SettingsViewModel settingsViewModel;
    ErrorHandler3 errorHandler;
    DialogProgressController dialogs;


    public static PushNotificationsFragment newInstance() {
        PushNotificationsFragment fragment = new PushNotificationsFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_push_notifications, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The load goes through settingsViewModel, while the switches are driven by
        // viewModel.getSettings(), whose subscription PushNotificationsViewModel starts on its own
        // at injection.
        settingsViewModel.loadSettings();

        setupSwitchListeners();
        observeViewModels();

        // Checked on every onActivityCreated, so the dialog comes back each time the activity is
        // recreated while notifications stay off.
        if(!areNotificationsEnabled())
            showPermissionDeniedDialog();
    }

    private void observeViewModels() {
        viewModel.getPushData()
                .observe(this)
                .F0(data -> PushDialogFragment.create(data).show(getChildFragmentManager(), null));

        viewModel.getError()
                .observe(this)
                .F0(e -> errorHandler.handle(getView(), e));

        // The loading state has two subscriptions: the one with BooleanUtils::isTrue shows the
        // progress dialog and the one with BooleanUtils::isFalse hides it. Both return false for
        // null, so a null value neither shows nor hides.
        viewModel.getLoadingState()
                .observeLoading(this)
                .S(BooleanUtils::isTrue)
                .F0(v -> dialogs.of(getChildFragmentManager())
                        .show()
                );

        viewModel.getLoadingState()
                .observeLoading(this)
                .S(BooleanUtils::isFalse)
                .F0(v -> dialogs.of(getChildFragmentManager())
                        .hide()
                );

        // The lambda is false only for Settings.EMPTY; ObjectUtils.notEqual(null, Settings.EMPTY)
        // is true, so a null value is not excluded by this check.
        viewModel.getSettings()
                .observe(this)
                .S(it -> ObjectUtils.notEqual(it, Settings.EMPTY))
                .F0(this::applySettings);
    }


    private void showPermissionDeniedDialog() {
        AlertDialogFragment dialog = AlertDialogFragment.newInstance();
        dialog.setTitleRes(R.string.settings_push_notifications);
        dialog.setContentRes(R.string.settings_push_notification_denied_message_android);
        // Confirm passes getContext() to AppSettingsNavigator.open. The cancel handler is empty,
        // so cancelling does nothing beyond what AlertDialogFragment itself does.
        dialog.setConfirmButtonWithBackground(R.string.common_ok, Color.parseColor("#ffffff"), R.drawable.shape_round_rect_ff2e6e_6dp, v -> AppSettingsNavigator.open(getContext()));
        dialog.setCancelButton(R.string.common_cancel, Color.parseColor("#99000000"), v -> {

        });
        dialog.showFromFragment(this);
    }

    /**
     * Covers only the five server-backed switches; popup and silence are set from preferences in
     * setupSwitchListeners and are not touched here.
     */
    private void applySettings(Settings settings) {
        mItemLikePush.setChecked(settings.isLikePush());
        mItemCommentPush.setChecked(settings.isCommentPush());
        mItemFollowPush.setChecked(settings.isFollowPush());
        mItemPublishPush.setChecked(settings.isPublishPush());
        mItemChatPush.setChecked(settings.isChatPush());
        h_2.l(getView()).g(view -> view.setVisibility(View.VISIBLE));
    }

    private boolean areNotificationsEnabled() {
        Context context = getContext();
        // Without a context the check cannot run, so it answers true and no warning dialog
        // appears.
        if (context == null)
            return true;

        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Each server-backed switch only asks the ViewModel to toggle, and its checked state follows
     * the next Settings emission. Popup and silence set their state from the value their toggle
     * returns.
     */
    private void setupSwitchListeners() {
        // The back icon finishes the hosting activity.
        mTitleBar.getLeftDrawableClicks()
                .F0(v -> h_2.l(getActivity()).g(Activity::finish));

        c_2.b(mItemLikePush)
                .F0(v -> viewModel.toggleLikePush());

        c_2.b(mItemCommentPush)
                .F0(v -> viewModel.toggleCommentPush());

        c_2.b(mItemFollowPush)
                .F0(v -> viewModel.toggleFollowPush());

        c_2.b(mItemPublishPush)
                .F0(v -> viewModel.togglePublishPush());

        c_2.b(mItemChatPush)
                .F0(v -> viewModel.toggleChatPush());

        // togglePopupPush inverts the stored flag and returns the new value; for example, stored
        // false becomes true and the switch is checked. These two switches never wait on Settings.
        c_2.b(mItemPopupPush)
                .F0(v -> mItemPopupPush.setChecked(viewModel.togglePopupPush()));

        c_2.b(mItemSilencePush)
                .F0(v -> mItemSilencePush.setChecked(viewModel.toggleSilencePush()));

        // initialize UI values
        mItemPopupPush.setChecked(viewModel.isPopupPush());
        mItemSilencePush.setChecked(viewModel.isSilencePush());
    }
}
