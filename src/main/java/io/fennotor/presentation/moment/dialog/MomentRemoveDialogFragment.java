/*
 * Asks the user to confirm deleting a moment. bindViews fills in the fixed title and text, gives
 * the view model the moment sequence from the arguments and wires the two buttons. Delete asks the
 * view model to remove the moment, and the success stream then reports the sequence to the
 * listener and dismisses. Errors go to the error handler and leave the dialog open, while cancel
 * dismisses and then tells the listener.
 */
package io.fennotor.presentation.moment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import d.d.a.h_2;
import d.h.a.d.c_2;

import io.fennotor.R;
import io.fennotor.error.ErrorHandler3;
import io.fennotor.presentation.common.base.BaseDialogFragment;
import io.fennotor.presentation.moment.MomentViewModel2;

public class MomentRemoveDialogFragment extends BaseDialogFragment {

    ErrorHandler3 errorHandler;

    MomentViewModel2 viewModel;

    @BindView(R.id.btn_delete)
    TextView btnDelete;
    @BindView(R.id.btn_cancel)
    TextView btnCancel;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;

    /**
     * Bundle key written by newInstance and read in bindViews.
     */
    private static String extraMomentId = "extra_moment_id";

    private RemoveActionListener listener = null;

    private void bindViews() {
        tvTitle.setText(getString(R.string.alert_delete_moment));
        tvContent.setText(getString(R.string.alert_delete_moment_desc));


        h_2.l(getArguments())
            .g(args -> {
                // A missing key yields -1 as the sequence passed to the view model.
                viewModel.setMomentSeq(args.getLong(extraMomentId, -1));
            });

        c_2.b(btnDelete)
            .F0(view -> viewModel.deleteMoment());

        c_2.b(btnCancel)
            .F0(view -> {
                // The dialog is dismissed before the listener hears of the cancel, and the
                // listener receives this dialog instance.
                dismissAllowingStateLoss();
                h_2.l(listener).g(l -> l.onRemoveCancelled(this));
            });
    }

    public static MomentRemoveDialogFragment newInstance(Long momentSeq) {
        Bundle arguments = new Bundle();
        arguments.putLong(extraMomentId, momentSeq);

        MomentRemoveDialogFragment fragment = new MomentRemoveDialogFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    private void observeViewModel() {
        viewModel.getActionSucceeded()
            .u(this)
            .F0(postUpdated -> {
                // The listener is told first, with the sequence read back from the view model, and
                // the dialog closes afterwards.
                h_2.l(listener).g(l -> l.onRemoveConfirmed(this, viewModel.getMomentSeq()));
                dismissAllowingStateLoss();
            });

        viewModel.getError()
            .u(this)
            .F0(
                error -> {
                    // Errors do not dismiss, so the user can press delete again or cancel.
                    errorHandler.handle(this.getView(), error);
                }
            );
    }

    public void setListener(RemoveActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // This dialog has no saved-state check, so a restored instance sets itself up again from
        // its arguments, but without its listener.
        super.onActivityCreated(savedInstanceState);

        bindViews();
        observeViewModel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Uses AppTheme_Dialog with no title bar; the style must be set before the dialog is
        // built.
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_Dialog);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_story_remove, container, false);
    }

    /**
     * Both callbacks receive the dialog, and a confirmation also carries the sequence of the
     * deleted moment.
     */
    public interface RemoveActionListener {
        void onRemoveConfirmed(MomentRemoveDialogFragment dialog, long momentSeq);
        void onRemoveCancelled(MomentRemoveDialogFragment dialog);
    }
}
