/*
 * First step of a user report: a no-title warning dialog. Its Report button opens
 * ReportUserMenuDialogFragment with the same userSeq and authorSeq and then dismisses itself,
 * while Cancel only dismisses. The two seqs come from ReportUserWarningDialogFragmentStarter. A
 * recreated instance dismisses itself instead of binding listeners, and touches outside the dialog
 * do not cancel it.
 */
package io.fennotor.presentation.report.reportuser;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;

import d.h.a.d.c_2;

import io.fennotor.R;
import io.fennotor.error.ErrorHandler3;
import io.fennotor.presentation.common.base.BaseDialogFragment;

public class ReportUserWarningDialogFragment extends BaseDialogFragment {
    long userSeq;
    long authorSeq;
    ErrorHandler3 errorHandler;

    @BindView(R.id.btn_report)
    TextView mBtnReport;
    @BindView(R.id.btn_cancel)
    TextView mBtnCancel;

    private void bindClickListeners() {
        c_2.b(mBtnReport)
                .F0(it -> {
                    // The next dialog is shown through this fragment's FragmentManager before this
                    // one is dismissed, so the seqs are handed on unchanged.
                    ReportUserMenuDialogFragment.newInstance(userSeq, authorSeq).show(requireFragmentManager(), null);
                    dismissAllowingStateLoss();
                });
        c_2.b(mBtnCancel).F0(it -> dismissAllowingStateLoss());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme_Dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_report_warning, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Listeners are bound only on a fresh start, so a restored instance is closed rather than
        // left without click handling.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
            return;
        }

        getDialog().setCanceledOnTouchOutside(false);
        bindClickListeners();
    }

    public static ReportUserWarningDialogFragment newInstance(long userSeq, long authorSeq) {
        return ReportUserWarningDialogFragmentStarter.newInstance(userSeq, authorSeq);
    }
}
