/*
 * Shows the settings info screen: rows that open policy pages in a web view, a cache row that
 * opens a delete confirmation dialog, and an open-source licenses dialog. onCreateView inflates
 * the layout, and onActivityCreated then wires the rows in setupViews and subscribes to view-model
 * streams in bindViewModel. The errorHandler, tracker and viewModel fields are set from outside
 * this class and used by both steps, so they must be assigned before onActivityCreated. The cache
 * row first shows the formatted cache size and later shows the view model's status message.
 */
package io.fennotor.presentation.settings;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import d.d.a.h_2;
import d.h.a.d.c_2;

import de.psdev.licensesdialog.LicensesDialog;

import io.fennotor.R;
import io.fennotor.error.ErrorHandler3;
import io.fennotor.presentation.common.base.BaseFragment;
import io.fennotor.presentation.common.widget.AlertDialogFragment;
import io.fennotor.presentation.common.widget.TitleBar;
import io.fennotor.presentation.push.PushDialogFragment;
import io.fennotor.presentation.webview.HolicWebViewActivity;
import io.fennotor.analytics.Analytics;
import io.fennotor.util.CacheUtils;

public class SettingsInfoFragment extends BaseFragment {


    /**
     * Each view field is filled by SettingsInfoFragment_ViewBinding. Its ID must match both that
     * class and the fragment_settings_info layout.
     */
    @BindView(R.id.titleBar) TitleBar mTitleBar;
    @BindView(R.id.item_privacy_policy) SettingsItemView mItemPrivacyPolicy;
    @BindView(R.id.item_terms_of_use) SettingsItemView mItemTermsOfUse;
    @BindView(R.id.item_wit_policy) SettingsItemView mItemWitPolicy;
    @BindView(R.id.fr_settings_remove_cache_file) SettingsItemView removeCacheFile;

    @BindView(R.id.item_opensource_lisence) SettingsItemView mItemOpensourceLisence;

    /**
     * These fields are package-private so they can be assigned from outside this class. They stay
     * null until then, and every handler below dereferences them.
     */
    ErrorHandler3 errorHandler;
    Analytics tracker;
    SettingsViewModel viewModel;

    private void setupViews() {
        mTitleBar.getLeftDrawableClicks()
                .F0(it -> h_2.l(getActivity())
                        .g(Activity::finish)
                );

        // The cache size is computed once at setup, and formatSize turns the raw size into the
        // row's description text.
        removeCacheFile.setDescText(CacheUtils.formatSize(CacheUtils.getCacheSize(getContext())));

        //개인정보 취급 방침
        c_2.b(mItemPrivacyPolicy)
                .N(on -> tracker.logEvent("settings_privacy"))
                .F0(it -> {
                    // The three policy rows follow one pattern. The N lambda logs a row-specific
                    // analytics event, and the F0 lambda opens HolicWebViewActivity with the row's
                    // title string and one value from the view model.
                    HolicWebViewActivity.start(this, getString(R.string.settings_privacy_policy), viewModel.getUserName());
                });

        //이용 약관 페이지
        c_2.b(mItemTermsOfUse)
                .N(on -> tracker.logEvent("settings_terms"))
                .F0(it -> HolicWebViewActivity.start(this, getString(R.string.settings_terms_of_use), viewModel.getAppVersion()));
        //와이티 정책(Wit Policy)
        c_2.b(mItemWitPolicy)
                .N(on -> tracker.logEvent("settings_wit_policy"))
                .F0(it -> HolicWebViewActivity.start(this, getString(R.string.settings_wit_policy), viewModel.getTermsUrl()));

        //캐시파일 삭제
        c_2.b(removeCacheFile)
                .N(on -> {
                    // Unlike the other rows, this one logs no event. Its lambda builds a new
                    // dialog each time it runs and shows it from this fragment.
                    AlertDialogFragment fragment = AlertDialogFragment.newInstance();
                    fragment.setTitleRes(R.string.settings_delete_cache_file);
                    fragment.setContentRes(R.string.alert_delete_cache_file);
                    fragment.setConfirmButtonWithBackground(R.string.common_ok, Color.parseColor("#ffffff"),R.drawable.shape_round_rect_07c3ff_6dp, it -> {
                        viewModel.loadLanguage();
                    });
                    // The cancel lambda is empty, so choosing cancel changes no state here.
                    fragment.setCancelButton(R.string.common_cancel, Color.parseColor("#99000000"), it -> {
                    });
                    fragment.showFromFragment(this);
                })
                .E0();

        //오픈소스라이선스
        c_2.b(mItemOpensourceLisence)
                .N(on -> tracker.logEvent("settings_opensource"))
                .G0(it -> {
                            // requireContext throws IllegalStateException if the fragment is not
                            // attached. The second lambda passes any throwable it receives to
                            // errorHandler together with the fragment's view.
                            LicensesDialog.Builder builder = new LicensesDialog.Builder(requireContext());
                            // The licence entries come from the raw notices resource, and the
                            // dialog uses the app's alert-dialog theme.
                            builder.setNotices(R.raw.notices);
                            builder.setThemeResourceId(R.style.AppTheme_AlertDialog);

                            builder.build().show();
                        }
                        , throwable -> {
                            errorHandler.handle(getView(), throwable);
                        });
    }


    public static SettingsInfoFragment newInstance() {
        return new SettingsInfoFragment();
    }

    private void bindViewModel() {
        // Each push value received opens a PushDialogFragment on the child fragment manager, with
        // no tag.
        viewModel.getPushData()
                .u(this)
                .F0(pushData -> PushDialogFragment.create(pushData).show(getChildFragmentManager(), null));

        viewModel.getErrorLiveData()
                .u(this)
                .F0(throwable -> errorHandler.handle(getView(), throwable));

        viewModel.getStatusMessage()
                .u(this)
                .N(aLong -> removeCacheFile.setDescText(aLong))
        .E0();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Both calls use the view fields and the externally set fields, so they run here, after
        // onCreateView has returned the layout.
        super.onActivityCreated(savedInstanceState);
        setupViews();
        bindViewModel();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_settings_info, container, false);
    }
}
