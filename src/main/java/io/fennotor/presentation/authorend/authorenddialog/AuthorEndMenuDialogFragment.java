/*
 * A bottom-sheet menu for an author with report, block/unblock and cancel rows. Two flags, filled
 * from a Bundle by AuthorEndMenuDialogFragmentStarter, decide whether the report row shows and
 * which block label appears first. onActivityCreated wires the rows, then watches the
 * activity-shared AuthorEndViewModel so the block label follows the profile's blocked state.
 * Callers attach listeners through the fluent setters; each row calls its listener if one is set
 * and then closes the sheet.
 */
package io.fennotor.presentation.authorend.authorenddialog;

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
import io.fennotor.presentation.author.AuthorProfile;
import io.fennotor.presentation.authorend.AuthorEndViewModel;
import io.fennotor.presentation.common.base.BaseDialogFragment;
import io.fennotor.presentation.common.widget.AlertDialogFragment;

public class AuthorEndMenuDialogFragment extends BaseDialogFragment {
    private static final String TAG = AuthorEndMenuDialogFragment.class.getSimpleName();

    @BindView(R.id.tv_report) TextView tvReport;
    @BindView(R.id.tv_block) TextView tvBlock;
    @BindView(R.id.tv_cancel) TextView tvCancel;

    AuthorEndViewModel viewModel;

    /**
     * Set by AuthorEndMenuDialogFragmentStarter.fill from saved state or arguments, and written
     * back by its save; both default to false.
     */
    boolean isReportVisible;
    boolean isBlockVisible;

    private AlertDialogFragment.AlertDialogClickListener reportListener;
    private AlertDialogFragment.AlertDialogClickListener blockListener;

    private void setupClickListeners() {
        // The report row is only ever hidden, never shown again, so a true flag leaves the
        // layout's own visibility in place.
        if(!isReportVisible) {
            tvReport.setVisibility(View.GONE);
        }

        // True selects the unblock label until loadBlockState writes the real state; false keeps
        // the layout's text. The row itself stays visible either way.
        if(isBlockVisible) {
            updateBlockText(true);
        }

        c_2.b(tvReport)
            .F0(onClick -> {
                if(reportListener != null) {
                   reportListener.onClick(this);
                }
                // Dismissing with state loss allowed avoids an exception if the tap lands after
                // the host has saved its state.
                dismissAllowingStateLoss();
            });

        c_2.b(tvBlock)
            .F0(onClick -> {
                if(blockListener != null) {
                    blockListener.onClick(this);
                }
                dismissAllowingStateLoss();
            });

        c_2.b(tvCancel)
            .F0(onClick -> {
                dismissAllowingStateLoss();
            });
    }

    /**
     * Passes false for the unblock flag, so the block row starts with the layout's label.
     */
    public static AuthorEndMenuDialogFragment newReportMenu(boolean visibleReport) {
        return AuthorEndMenuDialogFragmentStarter.newInstance(visibleReport, false);
    }

    public static AuthorEndMenuDialogFragment newInstance(boolean visibleReport, boolean visibleUnblock) {
        return AuthorEndMenuDialogFragmentStarter.newInstance(visibleReport, visibleUnblock);
    }

    private void loadBlockState() {
        viewModel.getAuthorEndLiveData()
                .u(this)
                .n0(AuthorProfile::isBlocked)
                .F0(blocked -> {
                   updateBlockText(blocked)
                ;});
    }

    private void updateBlockText(boolean blocked) {
        tvBlock.setText(getString(blocked ? R.string.common_unblock : R.string.common_block));
    }

    /**
     * Listeners live only in fields and are not written by the starter's save, so a recreated
     * sheet has none and its rows only dismiss.
     */
    public AuthorEndMenuDialogFragment setBlockListener(AlertDialogFragment.AlertDialogClickListener listener) {
        this.blockListener = listener;
        return this;
    }

    public AuthorEndMenuDialogFragment setReportListener(AlertDialogFragment.AlertDialogClickListener reportListener) {
        this.reportListener = reportListener;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_block_menu, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The argument-based label must be set before loadBlockState, so that a later profile
        // value wins. Both calls need the bound views and the injected viewModel.
        setupClickListeners();
        loadBlockState();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Returning a BottomSheetDialog makes the inflated layout appear as a sheet from the
        // bottom.
        return new BottomSheetDialog(requireContext(), getTheme());
    }
}
