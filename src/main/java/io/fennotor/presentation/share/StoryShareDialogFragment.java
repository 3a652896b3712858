/*
 * Headless dialog fragment that loads share data for one story through StoryShareViewModel, opens
 * the share flow once that data arrives, and then dismisses itself. onCreate starts the load with
 * storyId, and onActivityCreated connects the view model's share and error channels to this
 * fragment. Errors are passed to ErrorHandler3 together with the fragment's view.
 */
package io.fennotor.presentation.share;

import android.os.Bundle;

import io.fennotor.error.ErrorHandler3;
import io.fennotor.helper.ShareHelper;
import io.fennotor.presentation.common.base.BaseDialogFragment;

public class StoryShareDialogFragment extends BaseDialogFragment {

    public static StoryShareDialogFragment create(long storyId) {
        return StoryShareDialogFragmentStarter.newInstance(storyId);
    }

    StoryShareViewModel viewModel;

    long storyId;

    ErrorHandler3 errorHandler;

    private void bindEvents() {
        viewModel.getErrorSubject()
                .u(this)
                .F0(error -> errorHandler.handle(getView(), error));

        viewModel.getShareSubject()
                .u(this)
                .F0(shareInfo -> {
                    shareStory(shareInfo);
                    // dismissAllowingStateLoss lets the fragment close even after its state has
                    // been saved, so a late result does not block on a lifecycle check.
                    dismissAllowingStateLoss();
                });
    }

    private void shareStory(StoryShareViewModel.ShareInfo shareInfo) {
        ShareHelper.share(getActivity(),shareInfo.getTitle(),shareInfo.getUrl());
        viewModel.recordShare();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        bindEvents();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With showsDialog off, no dialog window appears; the fragment only drives the share.
        setShowsDialog(false);

        // storyId must be set before onCreate runs; if nothing sets it, the field keeps its
        // default of 0.
        viewModel.loadStory(storyId);
    }
}
