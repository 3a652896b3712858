/*
 * Bottom sheet offering three sort choices and a cancel button. onCreateDialog supplies a
 * BottomSheetDialog, onCreateView inflates fragment_sort_menu, and after the activity is created
 * bindClicks attaches a handler to each TextView through c_2.b and F0. Each sort handler passes
 * its SortOption to the injected SortMenuListener and then dismisses the sheet; the cancel handler
 * only dismisses it.
 */
package io.fennotor.presentation.sortmenu;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import d.h.a.d.c_2;

import io.fennotor.R;
import io.fennotor.presentation.common.base.BaseDialogFragment;

public class SortMenuDialogFragment extends BaseDialogFragment {

    /**
     * Nothing is stored in arguments; the listener arrives by injection, not through this factory.
     */
    public static SortMenuDialogFragment create() {
        SortMenuDialogFragment frag = new SortMenuDialogFragment();
        return frag;
    }

    @BindView(R.id.tv_popular)
    TextView mTvPopular;

    @BindView(R.id.tv_recent)
    TextView mTvRecent;

    @BindView(R.id.tv_view_count)
    TextView mTvViewCount;

    @BindView(R.id.tv_cancel)
    TextView mTvCancel;

    /**
     * Every sort handler calls this field, so it must be injected before the user can tap an
     * option.
     */
    SortMenuListener listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Passing getTheme() keeps the fragment's theme on the bottom sheet dialog.
        return new BottomSheetDialog(requireContext(), getTheme());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sort_menu, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The handlers use mTvPopular and the other bound views, so this call has to come after
        // the views are bound.
        bindClicks();
    }

    private void bindClicks() {
        c_2.b(mTvPopular)
                .F0(ignored -> {
                    // The listener is told first and the sheet closes afterwards. The state-loss
                    // variant of dismiss lets the close go through even after state has been
                    // saved.
                    listener.onSortSelected(SortOption.POPULAR);
                    dismissAllowingStateLoss();
                });

        c_2.b(mTvRecent)
                .F0(ignored -> {
                    listener.onSortSelected(SortOption.RECENT);
                    dismissAllowingStateLoss();
                });

        c_2.b(mTvViewCount)
                .F0(ignored -> {
                    listener.onSortSelected(SortOption.VIEW);
                    dismissAllowingStateLoss();
                });

        c_2.b(mTvCancel)
                .F0(ignored -> dismissAllowingStateLoss());
    }
}
