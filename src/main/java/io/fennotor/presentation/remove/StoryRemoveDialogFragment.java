/*
 * Shows a no-title confirmation dialog that deletes one story by id. onCreate hands the storyId
 * field to the injected view model, and onActivityCreated wires the two buttons and the view
 * model's error and complete events. A finished delete notifies the optional listener and then
 * closes the dialog. The viewModel field must already be injected when onCreate runs, because it
 * is used there without a null check.
 */
package io.fennotor.presentation.remove;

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

import org.apache.commons.lang3.BooleanUtils;

public class StoryRemoveDialogFragment extends BaseDialogFragment {

    /**
     * Callback for the host; it receives this dialog and the id of the story that was deleted.
     */
    public interface OnStoryRemovedListener {
        void onStoryRemoved(StoryRemoveDialogFragment fragment, long storyId);
    }

    @BindView(R.id.btn_delete)
    TextView mBtnDelete;

    @BindView(R.id.btn_cancel)
    TextView mBtnCancel;

    /**
     * Id of the story to delete; it is read in onCreate and read again when reporting completion,
     * so it must be set before onCreate.
     */
    long storyId;

    StoryRemoveViewModel viewModel;

    ErrorHandler3 errorHandler;

    /**
     * Kept only in this instance and not saved in state; a recreated dialog dismisses itself
     * anyway.
     */
    private StoryRemoveDialogFragment.OnStoryRemovedListener listener;

    private void bindClickListeners() {
        // Delete does not close the dialog itself; closing waits for the view model's complete
        // event, so after a failure the dialog stays open and the error goes to errorHandler.
        c_2.b(mBtnDelete).F0(o -> viewModel.removeStory());
        c_2.b(mBtnCancel).F0(o -> dismissAllowingStateLoss());
    }

    public static StoryRemoveDialogFragment newInstance(long storyId) {
        return StoryRemoveDialogFragmentStarter.newInstance(storyId);
    }

    private void observeViewModel() {
        viewModel.getErrorEvent().observe(this).F0(t -> errorHandler.handle(getView(), t));
        // On completion the listener, if one is set, gets this dialog and the id before the dialog
        // closes; with no listener the dialog just closes.
        viewModel.getCompleteEvent().observe(this).S(BooleanUtils::isTrue).F0(isComplete -> {
            if (listener != null) {
                listener.onStoryRemoved(this, storyId);
            }
            dismissAllowingStateLoss();
        });
    }

    public void setListener(StoryRemoveDialogFragment.OnStoryRemovedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A recreated dialog is dismissed instead of being restored
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
            return;
        }

        // Outside taps do not close the dialog, so the choice has to go through the buttons.
        getDialog().setCanceledOnTouchOutside(false);

        bindClickListeners();
        observeViewModel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel.setStoryId(storyId);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme_Dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_story_remove, container, false);
    }

}
