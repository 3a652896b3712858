/*
 * Offers three actions on the feed view's story through the shared FeedViewModel: follow the
 * author, hide the story and close the screen, or report it. Follow and hide close the menu at
 * once; report goes through FeedViewSeqAction, which calls back into reportStory with the story's
 * seq.
 */
package io.fennotor.presentation.feedview;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.fennotor.R;
import io.fennotor.analytics.Analytics;
import io.fennotor.error.DialogErrorHandler;
import io.fennotor.presentation.common.base.BaseDialogFragment;
import io.fennotor.presentation.report.ReportWarningDialogFragment;

/**
 * The menu of the story in the feed view: follow its author, hide it, or report it.
 */
public class FeedViewMenuDialogFragment extends BaseDialogFragment {

    /**
     * Set by FeedViewMenuDialogFragment_MembersInjector.
     */
    FeedViewModel viewModel;
    DialogErrorHandler errorHandler;
    Analytics analytics;

    public static FeedViewMenuDialogFragment newInstance() {
        return new FeedViewMenuDialogFragment();
    }

    /**
     * Reports the story of this seq.
     */
    static void reportStory(Object owner, Long seq) {
        // The owner must be this menu, or the cast throws.
        FeedViewMenuDialogFragment fragment = (FeedViewMenuDialogFragment) owner;
        // The report dialog is placed on the menu's own fragment manager, so dismissing the menu
        // next does not remove it.
        ReportWarningDialogFragment.createForStory(seq).show(fragment.requireFragmentManager(), null);
        fragment.dismissAllowingStateLoss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new BottomSheetDialog(requireContext(), getTheme());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_feed_view_menu, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.fr_feed_view_menu_tv_follow).setOnClickListener(v -> {
            // The follow is requested and the menu closes without waiting for its result.
            viewModel.followAuthor();
            dismissAllowingStateLoss();
        });
        view.findViewById(R.id.fr_feed_view_menu_tv_hide).setOnClickListener(v -> {
            // Hiding asks the view model to hide the story and then to close the screen, before
            // the menu itself closes.
            viewModel.hideStory();
            viewModel.requestClose();
            dismissAllowingStateLoss();
        });
        view.findViewById(R.id.fr_feed_view_menu_tv_report).setOnClickListener(v -> {
            // The seq is the subject's current value; it is null while no story is selected, and
            // then the tap does nothing.
            Long seq = viewModel.getStorySeqSubject().getValue();
            if (seq != null) {
                try {
                    FeedViewSeqAction.INSTANCE.apply(this, seq);
                } catch (Exception e) {
                    errorHandler.handle(e);
                }
            }
        });
        // Cancel only closes the menu.
        view.findViewById(R.id.fr_feed_view_menu_tv_cancel).setOnClickListener(v -> dismissAllowingStateLoss());
    }
}
