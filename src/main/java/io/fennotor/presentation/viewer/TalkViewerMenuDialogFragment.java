/*
 * Bottom-sheet menu for the story viewer. After the activity is created it binds a click handler
 * to each row, sets which rows are visible from the current story and the user's role, and shows
 * the controller's message events as toasts. Row actions go to three collaborators: viewerHelper
 * for reload and skip, controller for read-later, share and story data, and menuHelper for the
 * recommended and popular toggles, which run only after a ConfirmDialogFragment is confirmed. The
 * collaborator fields are not assigned in this class and must be set before onCreate and
 * onActivityCreated dereference them; storyStyle comes from TalkViewerMenuDialogFragmentStarter.
 */
package io.fennotor.presentation.viewer;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import d.h.a.d.c_2;

import io.fennotor.R;
import io.fennotor.ToastUtils;
import io.fennotor.analytics.Analytics;
import io.fennotor.data.UserRole;
import io.fennotor.data.story.StoryMeta;
import io.fennotor.data.story.StoryType;
import io.fennotor.data.user.LoginPrefs;
import io.fennotor.error.ErrorHandler3;
import io.fennotor.presentation.common.ConfirmDialogFragment;
import io.fennotor.presentation.common.base.BaseDialogFragment;
import io.fennotor.presentation.feedstorymenu.FeedMenuViewModel;
import io.fennotor.presentation.report.ReportWarningDialogFragment;

@Deprecated
public class TalkViewerMenuDialogFragment extends BaseDialogFragment {

    @BindView(R.id.tv_reset)
    TextView mTvReset;
    @BindView(R.id.tv_show_all)
    TextView mTvShowAll;
    @BindView(R.id.tv_share)
    TextView mTvShare;
    @BindView(R.id.tv_report)
    TextView mTvReport;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tv_add_to_read_later)
    TextView mTvAddToReadLater;
    @BindView(R.id.fr_talk_viewer_menu_tv_include_recommended)
    TextView mTvIncludeRecommended;
    @BindView(R.id.fr_talk_viewer_menu_tv_exclude_recommended)
    TextView mTvExcludeRecommended;
    @BindView(R.id.fr_talk_viewer_menu_tv_include_popular)
    TextView mTvIncludePopular;
    @BindView(R.id.fr_talk_viewer_menu_tv_exclude_popular)
    TextView mTvExcludePopular;

    ErrorHandler3 errorHandler;

    /**
     * userSession supplies the role that decides the four recommended and popular rows; analytics
     * is used only in the share row's chain.
     */
    LoginPrefs userSession;
    Analytics analytics;

    /**
     * Supplies story id, metadata, reportability and ownership, and receives the read-later and
     * share actions; viewerHelper and menuHelper carry out the remaining row actions.
     */
    StoryViewerViewModel controller;
    TalkViewerViewModel viewerHelper;
    FeedMenuViewModel menuHelper;

    /**
     * Story type value compared against StoryType.CHAT and StoryType.BLOG; set by
     * TalkViewerMenuDialogFragmentStarter.fill.
     */
    int storyStyle;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new BottomSheetDialog(requireContext(), getTheme());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_talk_viewer_menu, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the view exists, so controller and menuHelper must already be assigned; the
        // app name string is passed along with the story id.
        menuHelper.setStory(controller.getStoryId().e1(), getString(R.string.common_app_name));
    }

    private void bindClicks() {
        c_2.b(mTvReset)
                .F0((v) -> {
                    // Each row's handler performs its action first and then dismisses the sheet.
                    viewerHelper.reloadCurrent();
                    dismissAllowingStateLoss();
                });

        c_2.b(mTvShowAll)
                .F0((v) -> {
                    viewerHelper.skipToEnd();
                    dismissAllowingStateLoss();
                });

        c_2.b(mTvAddToReadLater)
                .F0((v) -> {
                    controller.addToReadLater();
                    dismissAllowingStateLoss();
                });

        c_2.b(mTvShare)
                .N((v) -> analytics.logEvent("home_story_share"))
                .F0((v) -> {
                    controller.share(getActivity());
                    dismissAllowingStateLoss();
                });

        // The report row works with the story id from controller.getStoryId(), joined through
        // MenuDialogLongCombiner; the cast below assumes that value is a Long.
        c_2.b(mTvReport)
                .V0(controller.getStoryId(), MenuDialogLongCombiner.INSTANCE)
                .F0((storyId) -> {
                    // The report dialog goes to the fragment manager this sheet belongs to rather
                    // than the child one, so it is not owned by this sheet, which is dismissed
                    // right after.
                    ReportWarningDialogFragment.createForStory((Long) storyId).show(requireFragmentManager(), null);
                    dismissAllowingStateLoss();
                });

        c_2.b(mTvIncludeRecommended)
                .F0((v) -> {
                    // The confirm dialog uses the row's own label as its message; the menu action
                    // and the dismissal run only from the confirm listener.
                    ConfirmDialogFragment dialog = ConfirmDialogFragment.newInstance(null,
                            mTvIncludeRecommended.getText().toString());
                    dialog.setOnConfirmListener(() -> {
                        menuHelper.includeRecommended();
                        dismissAllowingStateLoss();
                    });
                    // Added to the child fragment manager, so the confirm dialog is owned by this
                    // sheet; the same pattern repeats for the three rows below.
                    FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                    ft.add(dialog, null);
                    ft.commit();
                });
        c_2.b(mTvExcludeRecommended)
                .F0((v) -> {
                    ConfirmDialogFragment dialog = ConfirmDialogFragment.newInstance(null,
                            mTvExcludeRecommended.getText().toString());
                    dialog.setOnConfirmListener(() -> {
                        menuHelper.excludeRecommended();
                        dismissAllowingStateLoss();
                    });
                    FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                    ft.add(dialog, null);
                    ft.commit();
                });
        c_2.b(mTvIncludePopular)
                .F0((v) -> {
                    ConfirmDialogFragment dialog = ConfirmDialogFragment.newInstance(null,
                            mTvIncludePopular.getText().toString());
                    dialog.setOnConfirmListener(() -> {
                        menuHelper.includePopular();
                        dismissAllowingStateLoss();
                    });
                    FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                    ft.add(dialog, null);
                    ft.commit();
                });
        c_2.b(mTvExcludePopular)
                .F0((v) -> {
                    ConfirmDialogFragment dialog = ConfirmDialogFragment.newInstance(null,
                            mTvExcludePopular.getText().toString());
                    dialog.setOnConfirmListener(() -> {
                        menuHelper.excludePopular();
                        dismissAllowingStateLoss();
                    });
                    FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                    ft.add(dialog, null);
                    ft.commit();
                });
        c_2.b(mTvCancel)
                .F0((v) -> dismissAllowingStateLoss());

        // Visibility is decided once here, from values read at this moment; later changes to the
        // story or role do not update the rows.
        mTvReport.setVisibility(controller.isReportable() ? View.VISIBLE : View.GONE);
        mTvShare.setVisibility(View.GONE);

        StoryMeta meta = controller.getStoryMeta().f();
        // A null meta counts as not read-later.
        boolean readLater = meta != null ? meta.getReadLater() : false;
        // Read-later shows only when the story is neither already in read-later nor the user's
        // own: readLater false and isMyStory false gives VISIBLE, either one true gives GONE.
        mTvAddToReadLater.setVisibility(readLater ? View.GONE : (controller.isMyStory() ? View.GONE : View.VISIBLE));

        // Show-all requires storyStyle to equal the CHAT value, while reset is shown for every
        // value except BLOG's.
        mTvShowAll.setVisibility(storyStyle == StoryType.CHAT.getValue() ? View.VISIBLE : View.GONE);
        mTvReset.setVisibility(storyStyle == StoryType.BLOG.getValue() ? View.GONE : View.VISIBLE);

        // The four recommended and popular rows appear only when the stored role equals ADMIN's
        // value; the role is read anew for each row.
        mTvIncludeRecommended.setVisibility(userSession.getUserRole().get() == UserRole.ADMIN.getValue() ? View.VISIBLE : View.GONE);
        mTvExcludeRecommended.setVisibility(userSession.getUserRole().get() == UserRole.ADMIN.getValue() ? View.VISIBLE : View.GONE);
        mTvIncludePopular.setVisibility(userSession.getUserRole().get() == UserRole.ADMIN.getValue() ? View.VISIBLE : View.GONE);
        mTvExcludePopular.setVisibility(userSession.getUserRole().get() == UserRole.ADMIN.getValue() ? View.VISIBLE : View.GONE);
    }

    private void observeToasts() {
        // Each message event is shown as a short toast with the current context.
        controller.getMessageEvent()
                .u(this)
                .F0((text) -> ToastUtils.makeText(getContext(), text, Toast.LENGTH_SHORT).show());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // bindClicks reads the bound TextViews and sets their visibility, so it runs after
        // super.onActivityCreated, once the view from onCreateView exists.
        bindClicks();
        observeToasts();
    }

    // Combines a report click with the latest story id, keeping only the id.
    static Long access$2100(Object o, Long l) throws Exception {
        // The click object is ignored; the id passes through as is, including null.
        return l;
    }

    /** The report row passes on the story id it is combined with. */
    static Long applyStoryId(Object click, Long storyId) {
        // Returns the same value as access$2100 but declares no checked exception.
        return storyId;
    }
}
