/*
 * Shows a confirmation dialog before reporting. On confirm it opens the report menu for a story or
 * comment, or for a chat message, and then closes itself. ReportWarningDialogFragmentStarter.fill
 * writes its six target fields from arguments or saved state. The empty check on channelUrl
 * chooses which kind of menu is built. Listeners are attached only when the dialog is first
 * created.
 */
package io.fennotor.presentation.report;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import d.h.a.d.c_2;

import io.fennotor.R;
import io.fennotor.error.ErrorHandler3;
import io.fennotor.presentation.common.base.BaseDialogFragment;

public class ReportWarningDialogFragment extends BaseDialogFragment {

    @BindView(R.id.btn_report)
    TextView mBtnReport;

    @BindView(R.id.btn_cancel)
    TextView mBtnCancel;

    long storyId;

    /**
     * fill leaves this at -1 when no comment key is present, so a story-only report passes -1 to
     * the menu.
     */
    long commentSeq = -1L;

    String channelUrl;

    long userSeq;

    long messageId;

    int channelType;

    ErrorHandler3 errorHandler;

    private void bindClickListeners() {
        c_2.b(mBtnReport).F0(v -> {
            // TextUtils.isEmpty is true for null or empty, so dialogs from createForStory or
            // createForComment, which store no channel url, take this branch.
            if(TextUtils.isEmpty(channelUrl)) {
                ReportMenuDialogFragment.newInstanceWithIds(storyId, commentSeq).show(requireFragmentManager(), null);
            } else {
                // 채팅 채널
                ReportMenuDialogFragment.newInstanceWithContent(channelUrl,userSeq,messageId,channelType).show(requireFragmentManager(), null);
            }
            // The state-loss variant dismisses without throwing even if the fragment state has
            // already been saved.
            dismissAllowingStateLoss();
        });

        c_2.b(mBtnCancel).F0(v -> dismissAllowingStateLoss());
    }

    public static ReportWarningDialogFragment createForStory(long storyId) {
        return ReportWarningDialogFragmentStarter.newInstance(storyId);
    }

    public static ReportWarningDialogFragment createForComment(long storyId, long commentSeq) {
        return ReportWarningDialogFragmentStarter.newInstance(storyId, commentSeq);
    }

    public static ReportWarningDialogFragment createForChannel(String channelUrl, long userSeq, long messageId, int channelType) {
        return ReportWarningDialogFragmentStarter.newInstance(channelUrl,userSeq,messageId,channelType);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A non-null bundle means the dialog is being recreated, so it closes instead of binding
        // listeners and never opens a menu from a restored copy.
        if(savedInstanceState != null) {
            dismissAllowingStateLoss();
            return;
        }
        // Taps outside the dialog do not close it.
        getDialog().setCanceledOnTouchOutside(false);
        bindClickListeners();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_Dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_report_warning, container, false);
    }
}
