/*
 * Shows a dialog where the user types a reason for a report and submits it through a
 * ReportViewModel. onCreate passes the target fields to the view model. onActivityCreated wires
 * the click and text listeners and subscribes to the view model's error and success streams. On
 * success the dialog shows feedback and closes. The static factories hand their values to
 * ReportReasonDialogFragmentStarter.
 */
package io.fennotor.presentation.report;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import d.h.a.d.c_2;
import d.h.a.e.e_2;

import io.fennotor.R;
import io.fennotor.error.ErrorHandler3;
import io.fennotor.feedback.FeedbackNotifier;
import io.fennotor.feedback.FeedbackType;
import io.fennotor.presentation.common.base.BaseDialogFragment;

import org.apache.commons.lang3.StringUtils;

import java.util.concurrent.TimeUnit;

public class ReportReasonDialogFragment extends BaseDialogFragment {
    @BindView(R.id.et_report_reason)
    EditText mEtReportReason;
    @BindView(R.id.btn_cancel)
    TextView mTvCancel;
    @BindView(R.id.btn_report)
    TextView mTvReport;

    long storyId;
    /**
     * These two stay at -1 unless something assigns them before onCreate passes them to the view
     * model.
     */
    long commentSeq = -1;
    long userSeq = -1;
    String channelUrl;
    int channelType;
    int reportType;
    long authorSeq;
    long messageId;

    ReportViewModel viewModel;
    ErrorHandler3 errorHandler;
    FeedbackNotifier resultNotifier;

    private void setupListeners(){
        // Asks for the soft keyboard to show when the dialog window appears, so the reason can be
        // typed at once.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // The reason text is read when the submit lambda runs, so the request carries whatever the
        // field holds at that moment, together with reportType.
        c_2.b(mTvReport)
                .B(300L, TimeUnit.MILLISECONDS)
                .F0(x -> viewModel.submitReport(
                        reportType,
                        mEtReportReason.getText().toString()
                ));
        c_2.b(mTvCancel).F0(x -> dismissAllowingStateLoss());
        e_2.a(mEtReportReason).F0(changing -> {
            // StringUtils.isEmpty treats null text and zero-length text alike, so clearing the
            // field disables the report button and dims its text.
            if (StringUtils.isEmpty(mEtReportReason.getText())) {
                mTvReport.setEnabled(false);
                mTvReport.setTextColor(Color.parseColor("#66ffffff"));
            }else {
                mTvReport.setEnabled(true);
                mTvReport.setTextColor(Color.parseColor("#ffffff"));
            }
        });
    }

    public static ReportReasonDialogFragment newInstance(int reportType, long storyId, long commentSeq) {
        return ReportReasonDialogFragmentStarter.newInstance(reportType, storyId, commentSeq);
    }

    public static ReportReasonDialogFragment newInstance(int reportType, String channelUrl, long userSeq, long messageId, int channelType) {
        return ReportReasonDialogFragmentStarter.newInstance(reportType, channelUrl, userSeq, messageId, channelType);
    }

    // Arguments not given here are passed as -1
    public static ReportReasonDialogFragment newInstanceWithDefaults(int reportType, long userSeq, long targetId) {
        return ReportReasonDialogFragmentStarter.newInstance(reportType, -1L, -1L, userSeq, -1, targetId);
    }

    private void observeViewModel(){
        // Errors are reported against the fragment's current view. The success chain ends in
        // onReportSucceeded, with isSuccess -> isSuccess as its condition lambda.
        viewModel.getErrorLiveData().u(this).F0(e -> errorHandler.handle(getView(), e));
        viewModel.getSuccessLiveData().u(this).F()
                .S(isSuccess -> isSuccess)
                .F0(aBoolean -> onReportSucceeded());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_report_reson, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A non-null state means the dialog is being recreated. It is dismissed at once, and no
        // listeners or subscriptions are set up for it.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
            return;
        }
        getDialog().setCanceledOnTouchOutside(false);
        setupListeners();
        observeViewModel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // viewModel is dereferenced here, so it must be non-null by the time onCreate runs. The
        // target values passed are whatever the fields hold at this point.
        viewModel.setReportTarget(storyId, commentSeq, channelUrl, userSeq, authorSeq, messageId, channelType);
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_Dialog);
    }

    private void onReportSucceeded(){
        // Shows the success feedback before dismissing. requireActivity throws if the fragment is
        // no longer attached to an activity.
        resultNotifier.showError(requireActivity(), FeedbackType.SUCCESS_REPORT).F();
        dismissAllowingStateLoss();
    }
}
