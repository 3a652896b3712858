/*
 * Builds the bottom-sheet "more" menu for one story from the id, title and options stored in its
 * arguments. onCreate reads those arguments and points the view model at the story, and
 * onViewCreated shows or hides each row by its option and wires its tap. Most rows run their
 * action and close the menu at once. Read later instead waits for the view model's read-later
 * result, which shows a toast, tells the read-later listener and then closes.
 */
package io.fennotor.presentation.feedstorymenu;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.fennotor.R;
import io.fennotor.ToastUtils;
import io.fennotor.analytics.Analytics;
import io.fennotor.error.DialogErrorHandler;
import io.fennotor.presentation.common.base.BaseDialogFragment;
import io.fennotor.presentation.report.ReportWarningDialogFragment;
import io.fennotor.share.ShareHelper;

/**
 * The "more" menu of a story in the feeds: a bottom sheet whose rows come from the
 * {@link FeedMenuOptions} it is given (read later, remove from read later or from the reading
 * history, unlike, report), plus share and cancel. Every row runs its action through
 * {@link FeedMenuViewModel} and closes the menu.
 */
public class FeedMenuDialogFragment extends BaseDialogFragment {

    /**
     * Argument keys; the menu's state is always rebuilt from these in onCreate, so it survives
     * recreation.
     */
    private static final String KEY_STORY_ID = "story_id";
    private static final String KEY_TITLE = "title";
    private static final String KEY_OPTIONS = "options";

    /**
     * Package-private so FeedMenuDialogFragment_MembersInjector can set them.
     */
    FeedMenuViewModel viewModel;
    /**
     * Filled by injection alongside the view model; nothing in this class reads it.
     */
    io.fennotor.data.user.LoginPrefs user;
    DialogErrorHandler dialogErrorHandler;
    Analytics analytics;

    private long storyId;
    private String title;
    private FeedMenuOptions options;

    /**
     * Plain fields, not arguments, so a recreated menu has no listeners until its screen sets them
     * again.
     */
    private OnShareListener onShareListener;
    private OnReadLaterListener onReadLaterListener;

    public interface OnShareListener {
        void onShare();
    }

    public interface OnReadLaterListener {
        void onReadLater();
    }

    /**
     * The options are wrapped into a Parcelable to travel in the arguments bundle and are
     * unwrapped in onCreate.
     */
    public static FeedMenuDialogFragment newInstance(long storyId, String title, FeedMenuOptions options) {
        FeedMenuDialogFragment fragment = new FeedMenuDialogFragment();
        Bundle args = new Bundle();
        args.putLong(KEY_STORY_ID, storyId);
        args.putString(KEY_TITLE, title);
        args.putParcelable(KEY_OPTIONS, new FeedMenuOptions$$Parcelable(options));
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnShareListener(OnShareListener onShareListener) {
        this.onShareListener = onShareListener;
    }

    public void setOnReadLaterListener(OnReadLaterListener onReadLaterListener) {
        this.onReadLaterListener = onReadLaterListener;
    }

    /**
     * The share event of the screens that log it under this name.
     */
    public void setEventCallback(OnShareListener callback) {
        // There is one share slot, so this replaces any listener set earlier through
        // setOnShareListener.
        setOnShareListener(callback);
    }

    /**
     * The read-later (library) event of the screens that log it under this name.
     */
    public void setLibraryEventCallback(OnReadLaterListener callback) {
        // Like setEventCallback, this writes the single read-later slot and replaces what was
        // there.
        setOnReadLaterListener(callback);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = requireArguments();
        // A missing id reads as 0, the getLong default.
        storyId = args.getLong(KEY_STORY_ID);
        title = args.getString(KEY_TITLE);
        FeedMenuOptions$$Parcelable wrapped = args.getParcelable(KEY_OPTIONS);
        // Without stored options, a builder with nothing set supplies the rows, so each optional
        // row takes the builder's default.
        options = wrapped != null ? wrapped.getParcel() : FeedMenuOptions.builder().build();
        // The view model must already be injected here, since it is used before any view exists.
        viewModel.setStory(storyId, getString(R.string.common_app_name));
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new BottomSheetDialog(requireContext(), getTheme());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_feed_menu, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView titleView = view.findViewById(R.id.fr_feed_menu_tv_title);
        titleView.setText(title);
        // A null or empty title hides the header rather than leaving a blank line.
        titleView.setVisibility(title == null || title.isEmpty() ? View.GONE : View.VISIBLE);

        // Read later stays open until the server answers: the result closes the menu with a toast.
        bindRow(view, R.id.fr_feed_menu_tv_add_to_read_later, options.isShowAddToReadLater(), false,
                () -> viewModel.addToReadLaterAndNotify());
        bindRow(view, R.id.fr_feed_menu_tv_remove_from_read_later, options.isShowRemoveFromReatLater(),
                () -> viewModel.removeFromReadLater());
        bindRow(view, R.id.fr_feed_menu_tv_remove_from_read, options.isShowRemoveFromRead(),
                () -> viewModel.markAsUnread());
        bindRow(view, R.id.fr_feed_menu_tv_unlike, options.isShowUnlike(), () -> viewModel.unlike());
        // Share is always shown; it logs the event only when analytics was injected, opens the
        // system share with the story's URL, then notifies the view model and the listener.
        bindRow(view, R.id.fr_feed_menu_tv_share, true, () -> {
            if (analytics != null) {
                analytics.logEvent("home_story_share");
            }
            ShareHelper.share(requireActivity(), title, viewModel.getStoryUrl());
            viewModel.shareStory();
            if (onShareListener != null) {
                onShareListener.onShare();
            }
        });
        // The report dialog goes on this menu's own fragment manager rather than its child one, so
        // it stays up when the menu closes right after.
        bindRow(view, R.id.fr_feed_menu_tv_report, options.isShowReport(),
                () -> ReportWarningDialogFragment.createForStory(storyId).show(requireFragmentManager(), null));
        // Cancel does nothing itself; the row's default dismiss closes the menu.
        bindRow(view, R.id.fr_feed_menu_tv_cancel, true, () -> {
        });

        // The subscription lives with the view, so a result arriving after the view is gone is not
        // delivered here.
        viewModel.getReadLaterResult().observeEvents(getViewLifecycleOwner())
                .subscribe(added -> {
                    // The toast is made from the application context, which stays valid after the
                    // dismiss below.
                    ToastUtils.makeText(requireContext().getApplicationContext(),
                            R.string.alert_added_to_read_later, Toast.LENGTH_SHORT).show();
                    if (onReadLaterListener != null) {
                        onReadLaterListener.onReadLater();
                    }
                    dismissAllowingStateLoss();
                });
    }

    /**
     * Rows bound through this overload always close the menu after their action.
     */
    private void bindRow(View root, int id, boolean visible, Runnable action) {
        bindRow(root, id, visible, true, action);
    }

    private void bindRow(View root, int id, boolean visible, boolean dismiss, Runnable action) {
        View row = root.findViewById(id);
        // A hidden row keeps its listener, but being GONE it cannot be tapped.
        row.setVisibility(visible ? View.VISIBLE : View.GONE);
        row.setOnClickListener(v -> {
            action.run();
            // The action runs before the dismiss, so it may still use the fragment and its
            // activity; dismissAllowingStateLoss does not throw if the state has already been
            // saved.
            if (dismiss) {
                dismissAllowingStateLoss();
            }
        });
    }
}
