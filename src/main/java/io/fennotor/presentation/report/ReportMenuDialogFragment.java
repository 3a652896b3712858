/*
 * Shows a no-title dialog where the user picks one of four report reasons, then opens
 * ReportReasonDialogFragment with the chosen reason code and closes itself. It has two modes: one
 * carries target and parent ids, and the other carries a message with comment id, reply id and
 * page. When Next is tapped, an empty message selects the id mode. Each reason row and its
 * checkbox both call selectReason, which unchecks all boxes, checks the picked one, records its
 * code, and enables Next with white text. A recreated dialog dismisses itself instead of
 * rebinding.
 */
package io.fennotor.presentation.report;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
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
import io.fennotor.data.ReportReason;
import io.fennotor.error.ErrorHandler3;
import io.fennotor.presentation.common.base.BaseDialogFragment;

public class ReportMenuDialogFragment extends BaseDialogFragment {

    @BindView(R.id.cb_obscene)
    AppCompatCheckBox mCbObscene;

    @BindView(R.id.cb_abusive)
    AppCompatCheckBox mCbAbusive;

    @BindView(R.id.cb_property)
    AppCompatCheckBox mCbProperty;

    @BindView(R.id.cb_others)
    AppCompatCheckBox mCbOthers;

    @BindView(R.id.btn_next)
    TextView mTvNext;

    @BindView(R.id.btn_cancel)
    TextView mTvCancel;

    @BindView(R.id.layout_obscene)
    ConstraintLayout mLayoutObscene;

    @BindView(R.id.layout_abusive)
    ConstraintLayout mLayoutAbusive;

    @BindView(R.id.layout_property)
    ConstraintLayout mLayoutProperty;

    @BindView(R.id.layout_others)
    ConstraintLayout mLayoutOthers;

    ErrorHandler3 errorHandler;

    long targetId;

    /**
     * Defaults to -1 if nothing assigns it, and is passed on as is in the id mode.
     */
    long parentId = -1;

    /**
     * A null or empty message sends Next down the id path with targetId and parentId; any other
     * text sends it down the content path with commentId, replyId and page.
     */
    String message;

    long commentId;

    long replyId;

    int page;

    /**
     * Holds a ReportReason code, not a view id, and stays 0 until a reason is picked.
     */
    int reasonCode;

    /**
     * The parameter is the view id of one of the four row layouts, and it is compared with each
     * row's id to choose the code. For example, passing mLayoutAbusive.getId() checks mCbAbusive
     * and stores ReportReason.ABUSIVE.getCode(). An id that matches no row still enables Next,
     * leaves all four boxes unchecked and keeps the previous reasonCode.
     */
    private void selectReason(int reasonCode) {
        mTvNext.setTextColor(Color.parseColor("#ffffff"));
        mTvNext.setEnabled(true);

        // Clearing all four boxes first and then checking one leaves exactly one box checked after
        // every pick.
        mCbObscene.setChecked(false);
        mCbAbusive.setChecked(false);
        mCbProperty.setChecked(false);
        mCbOthers.setChecked(false);

        if (reasonCode == mLayoutObscene.getId()) {
            mCbObscene.setChecked(true);
            this.reasonCode = ReportReason.OBSCENE_MATERIAL.getCode();
        } else if (reasonCode == mLayoutAbusive.getId()) {
            mCbAbusive.setChecked(true);
            this.reasonCode = ReportReason.ABUSIVE.getCode();
        }

        if (reasonCode == mLayoutProperty.getId()) {
            mCbProperty.setChecked(true);
            this.reasonCode = ReportReason.PROPERTY.getCode();
        }

        if (reasonCode == mLayoutOthers.getId()) {
            mCbOthers.setChecked(true);
            this.reasonCode = ReportReason.OTHERS.getCode();
        }
    }

    private void bindClickListeners() {
        // The row and its checkbox lead to the same selectReason call with the row's id, so
        // tapping either one picks that reason.
        p.o0(c_2.b(mLayoutObscene), c_2.b(mCbObscene)).F0(o -> selectReason(mLayoutObscene.getId()));
        p.o0(c_2.b(mLayoutAbusive), c_2.b(mCbAbusive)).F0(o -> selectReason(mLayoutAbusive.getId()));
        p.o0(c_2.b(mLayoutProperty), c_2.b(mCbProperty)).F0(o -> selectReason(mLayoutProperty.getId()));
        p.o0(c_2.b(mLayoutOthers), c_2.b(mCbOthers)).F0(o -> selectReason(mLayoutOthers.getId()));

        c_2.b(mTvNext).F0(o -> {

            if (TextUtils.isEmpty(message)) {
                ReportReasonDialogFragment reasonDialogFragment = ReportReasonDialogFragment.newInstance(reasonCode, targetId, parentId);
                // A null tag is passed, so the new dialog cannot be looked up by tag.
                reasonDialogFragment.show(requireFragmentManager(), null);
            } else {
                ReportReasonDialogFragment reasonDialogFragment = ReportReasonDialogFragment.newInstance(reasonCode, message, commentId, replyId, page);
                reasonDialogFragment.show(requireFragmentManager(), null);
            }

            // This menu closes right after the next dialog is shown, whichever path ran.
            dismissAllowingStateLoss();
        });

        c_2.b(mTvCancel).F0(o -> dismissAllowingStateLoss());
    }

    public static ReportMenuDialogFragment newInstanceWithIds(long targetId, long parentId) {
        return ReportMenuDialogFragmentStarter.newInstance(targetId, parentId);
    }

    public static ReportMenuDialogFragment newInstanceWithContent(String message, long commentId, long replyId, int page) {
        return ReportMenuDialogFragmentStarter.newInstance(message, commentId, replyId, page);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A recreated dialog is dismissed instead of being restored
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
            return;
        }

        // Outside taps do not close the dialog.
        getDialog().setCanceledOnTouchOutside(false);

        bindClickListeners();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme_Dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_report_menu, container, false);
    }
}
