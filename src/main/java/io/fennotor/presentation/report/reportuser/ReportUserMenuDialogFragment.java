/*
 * Second step of a user report: a no-title dialog with three reason rows plus Next and Cancel
 * buttons. Tapping a row or its check box leaves exactly that one checked and stores the matching
 * ReportReason value in reasonCode. Next opens ReportReasonDialogFragment with that code plus
 * userSeq and authorSeq, then dismisses this dialog. userSeq and authorSeq are set from outside by
 * ReportUserMenuDialogFragmentStarter.fill. A dialog recreated from saved state dismisses itself
 * instead of binding listeners.
 */
package io.fennotor.presentation.report.reportuser;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;

import d.h.a.d.c_2;

import g.a.p;

import io.fennotor.R;
import io.fennotor.data.ImageSpecs;
import io.fennotor.error.ErrorHandler3;
import io.fennotor.presentation.common.base.BaseDialogFragment;
import io.fennotor.presentation.report.ReportReasonDialogFragment;

public class ReportUserMenuDialogFragment extends BaseDialogFragment {
    long userSeq;
    long authorSeq;
    ErrorHandler3 errorHandler;

    @BindView(R.id.cb_inappropriate_nick)
    AppCompatCheckBox mCbInappropriateNick;
    @BindView(R.id.cb_inappropriate_profile)
    AppCompatCheckBox mCbInappropriateProfile;
    @BindView(R.id.cb_others)
    AppCompatCheckBox mCbOthers;
    @BindView(R.id.btn_next)
    TextView mTvNext;
    @BindView(R.id.btn_cancel)
    TextView mTvCancel;
    @BindView(R.id.layout_inappropriate_nick)
    ConstraintLayout mLayoutInappropriateNick;
    @BindView(R.id.layout_inappropriate_profile)
    ConstraintLayout mLayoutInappropriateProfile;
    @BindView(R.id.layout_others)
    ConstraintLayout mLayoutOthers;

    /**
     * Holds 0 until the first selection. updateReasonSelection is the only place that enables Next
     * and turns its text white, so the layout's starting state decides whether Next responds
     * before a row is chosen.
     */
    private int reasonCode;

    /**
     * Clears all three check boxes first so they act like a radio group, then checks the box whose
     * row id matches. An id matching no row leaves every box unchecked and reasonCode unchanged,
     * but Next still ends up enabled.
     */
    private void updateReasonSelection(int id) {
        mTvNext.setTextColor(Color.parseColor("#ffffff"));
        mTvNext.setEnabled(true);
        mCbInappropriateNick.setChecked(false);
        mCbInappropriateProfile.setChecked(false);
        mCbOthers.setChecked(false);

        if (id == mLayoutInappropriateNick.getId()) {
            mCbInappropriateNick.setChecked(true);
            reasonCode = ImageSpecs.ReportReason.APPROPRIATE_NICK.getValue();
        } else if (id == mLayoutInappropriateProfile.getId()) {
            mCbInappropriateProfile.setChecked(true);
            reasonCode = ImageSpecs.ReportReason.APPROPRIATE_PROFILE.getValue();
        } else if(id == mLayoutOthers.getId()) {
            mCbOthers.setChecked(true);
            reasonCode = ImageSpecs.ReportReason.OTHERS.getValue();
        }
    }

    private void bindClickListeners() {
        // Clicks on a row and on its check box select the same reason
        p.o0(c_2.b(mLayoutInappropriateNick), c_2.b(mCbInappropriateNick))
                .F0(it -> updateReasonSelection(mLayoutInappropriateNick.getId()));
        p.o0(c_2.b(mLayoutInappropriateProfile), c_2.b(mCbInappropriateProfile))
                .F0(it -> updateReasonSelection(mLayoutInappropriateProfile.getId()));
        p.o0(c_2.b(mLayoutOthers), c_2.b(mCbOthers))
                .F0(it -> updateReasonSelection(mLayoutOthers.getId()));
        // Next sends the current reasonCode, so it reflects the last row tapped. The follow-up
        // dialog is shown through this fragment's FragmentManager before this one is dismissed.
        c_2.b(mTvNext)
                .F0(it -> {
                    ReportReasonDialogFragment
                            .newInstanceWithDefaults(reasonCode, userSeq, authorSeq).show(requireFragmentManager(), null);
                    // dismissAllowingStateLoss does not throw when the host's state has already
                    // been saved, as plain dismiss would.
                    dismissAllowingStateLoss();
                });
        c_2.b(mTvCancel).F0(it -> dismissAllowingStateLoss());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme_Dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_report_user_menu, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A restored dialog closes at once, because reasonCode is not saved by the starter and the
        // listeners are bound only on a fresh start.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
            return;
        }

        // Touches outside the dialog do not close it, so within this code only Next and Cancel
        // dismiss it.
        getDialog().setCanceledOnTouchOutside(false);
        bindClickListeners();
    }

    public static ReportUserMenuDialogFragment newInstance(long userSeq, long authorSeq) {
        return ReportUserMenuDialogFragmentStarter.newInstance(userSeq, authorSeq);
    }
}
