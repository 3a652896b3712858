/*
 * Renders an author's page. setupViews adds the author header and story feed child fragments and
 * wires the title bar's back and menu buttons, pull to refresh and the sort label; bindViewModel
 * then routes each view model stream into dialogs, toasts, visibility and title updates.
 * onActivityCreated runs them in that order, so views and child fragments exist before any handler
 * touches them. The menu actions read the view model's current profile to choose between block and
 * unblock and to fill report and analytics data. Dialogs go through the child fragment manager,
 * except the report warning, which uses the parent manager.
 */
package io.fennotor.presentation.authorend;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;

import d.d.a.h_2;
import com.jakewharton.rxbinding2.support.v4.widget.RxSwipeRefreshLayout;
import d.h.a.d.c_2;

import io.fennotor.R;
import io.fennotor.ToastUtils;
import io.fennotor.data.story.feedstory.FragmentStoryType;
import io.fennotor.error.ErrorHandler;
import io.fennotor.error.ErrorViewHandler;
import io.fennotor.extension.aac.LifecycleHelper;
import io.fennotor.presentation.author.AuthorFragment;
import io.fennotor.presentation.author.AuthorProfile;
import io.fennotor.presentation.author.AuthorViewModelType;
import io.fennotor.presentation.authorend.authorenddialog.AuthorEndMenuDialogFragment;
import io.fennotor.presentation.authorend.authorenddialog.BlockConfirmDialogFragment;
import io.fennotor.presentation.common.AppBarFadeListener;
import io.fennotor.presentation.common.TitleBarFadeListener;
import io.fennotor.presentation.common.base.BaseFragment;
import io.fennotor.presentation.common.base.DialogProgressController;
import io.fennotor.presentation.common.widget.AlertDialogFragment;
import io.fennotor.presentation.common.widget.TitleBar;
import io.fennotor.presentation.feed.FeedFragment;
import io.fennotor.presentation.push.PushDialogFragment;
import io.fennotor.presentation.rate.RateDialogFragment;
import io.fennotor.presentation.report.reportuser.ReportUserWarningDialogFragment;
import io.fennotor.presentation.sortmenu.SortMenuDialogFragment;
import io.fennotor.presentation.sortmenu.SortOption;
import io.fennotor.util.DensityUtils;
import io.fennotor.util.FragmentUtils;
import io.fennotor.analytics.Analytics;
import io.fennotor.analytics.amplitude.AmplitudeLogger;
import io.fennotor.analytics.amplitude.event.AmplitudeEvent;
import io.fennotor.analytics.amplitude.event.ChatParams;

import org.apache.commons.lang3.BooleanUtils;

public class AuthorEndFragment extends BaseFragment {
  /**
   * Obtained through the hosting activity (see AuthorEndFragmentViewModelProvider), which is the
   * same argument the activity's own provider passes.
   */
  AuthorEndViewModel viewModel;

  ErrorHandler errorMessageResolver;

  com.bumptech.glide.k_2 requestManager;

  LifecycleHelper navigationHelper;

  DialogProgressController dialogManager;

  ErrorViewHandler errorHandler;

  Analytics analyticsTracker;

  AmplitudeLogger eventLogger;

  /**
   * These fields are assigned by AuthorEndFragment_ViewBinding from the inflated layout and nulled
   * by its unbind, so they are valid only between those two points.
   */
  @BindView(R.id.titleBar)
  TitleBar mTitleBar;
  @BindView(R.id.app_bar)
  AppBarLayout mAppBarLayout;
  @BindView(R.id.layout_refresh)
  SwipeRefreshLayout mSwipeRefreshLayout;
  @BindView(R.id.divider_bottom_of_titleBar)
  View mDividerBottomOfTitleBar;
  @BindView(R.id.tv_my_stories)
  TextView mTvMyStories;
  @BindView(R.id.tv_my_stories_sort)
  TextView mTvMyStoriesSort;

  public static AuthorEndFragment newInstance() {
    return new AuthorEndFragment();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    return inflater.inflate(R.layout.fragment_author_end, container, false);
  }

  private void bindViewModel() {
    viewModel.getPushDataStream().u(this)
        .F0(data -> {
          // Every push payload creates a new PushDialogFragment shown with no tag, so several
          // pushes produce several separate dialogs.
          PushDialogFragment fragment = PushDialogFragment.create(data);
          fragment.show(getChildFragmentManager(), null);
        });

    viewModel.getErrorLiveData().u(this)
        .F0(throwable -> errorHandler.handle(getView(), throwable));

    // The filter is BooleanUtils::isTrue, which is false for both Boolean.FALSE and null. The
    // handler finishes the hosting activity, even though its parameter is named throwable.
    viewModel.getLoadingMoreLiveData().u(this)
        .S(BooleanUtils::isTrue)
        .F0(throwable -> {
          h_2.l(getActivity())
              .g(Activity::finish);
        });

    // There are two handlers on the same loading state: isTrue shows the progress dialog and
    // isFalse dismisses it. Null matches neither check, so it leaves the dialog as it is.
    viewModel.getLoadingState()
        .y(this)
        .S(BooleanUtils::isTrue)
        .F0(state -> dialogManager.forManager(getChildFragmentManager()).show());

    viewModel.getLoadingState()
        .y(this)
        .S(BooleanUtils::isFalse)
        .F0(state -> dialogManager.forManager(getChildFragmentManager()).dismiss());

    viewModel.getStoryLoadedLiveData().u(this)
        .F0(loaded -> {
          // INVISIBLE rather than GONE keeps the fragment's layout space reserved while the
          // stories are not loaded.
          h_2.l(getView())
              .g(v -> v.setVisibility(loaded ? View.VISIBLE : View.INVISIBLE));
        });

    viewModel.getLoading().u(this)
        .F()
        .F0(mSwipeRefreshLayout::setRefreshing);

    viewModel.getStoryCountLiveData()
        .u(this)
        .F0(this::updateStoryCount);

    // Each profile goes to updateTitleBarMenu, and the title text is then set from getTitle().
    viewModel.getAuthorEndLiveData()
        .u(this)
        .N(this::updateTitleBarMenu)
        .F0(profile -> {
          mTitleBar.setTitleText(profile.getTitle());
        });

    viewModel.getSortOrderLiveData()
        .u(this)
        .F0(this::updateSortLabel);

    // A true followed value opens the rate dialog.
    viewModel.getFollowedLiveData()
        .u(this)
        .S(BooleanUtils::isTrue)
        .F()
        .F0(followed -> {
          RateDialogFragment.newInstance()
              .show(getChildFragmentManager(), null);
        });

    // This stream drives blocking, not following: a true value adds BlockConfirmDialogFragment
    // under the tag block-confirm. The block action of the title bar menu in setupViews feeds it.
    viewModel.getFollowingLiveData()
        .u(this)
        .S(BooleanUtils::isTrue)
        .F0(followed -> {
          FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
          transaction.add(BlockConfirmDialogFragment.newInstance(), "block-confirm");
          transaction.commit();
        });

    // Messages become short toasts, and the second lambda ignores errors.
    viewModel.getMessageLiveData()
        .u(this)
        .G0(message -> showToast(message), throwable -> {
        });

    viewModel.getBlockedLiveData()
        .u(this)
        .N(blocked -> {
          // When the blocked stream emits, the current profile from getAuthorEndLiveData fills an
          // event with the viewer's user id, the numeric author id and the blocked profile's
          // author and user ids, and the event is sent through eventLogger.
          h_2.l(viewModel.getAuthorEndLiveData().f())
              .g(author -> {
                AmplitudeEvent parameters = new ChatParams();
                parameters.put(ChatParams.Key.USER_ID.getKey(), viewModel.getCurrentUserId());
                parameters.put(ChatParams.Key.AUTHOR_SEQ.getKey(), viewModel.getAuthorNumericId());
                parameters.put(ChatParams.Key.BLOCKED_AUTHOR_ID.getKey(), author.getAuthorId());
                parameters.put(ChatParams.Key.BLOCKED_USER_ID.getKey(), author.getUserId());
                parameters.send(eventLogger);
              });
        })
        .E0();
  }

  private void showToast(String message) {
    ToastUtils.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
  }

  /**
   * Worked example: a count of 5 gives the stories label followed by (5) and shows the sort label.
   * A count of 0 or below gives the plain label and hides the sort label with INVISIBLE, so its
   * space stays reserved.
   */
  private void updateStoryCount(int count) {
    StringBuilder builder = new StringBuilder();
    builder.append(getString(R.string.authorpage_stories));
    if (count > 0) {
      builder.append("(").append(count).append(")");
    }
    mTvMyStories.setText(builder.toString());
    final boolean countIsValid = count > 0;
    mTvMyStoriesSort.setVisibility(countIsValid ? View.VISIBLE : View.INVISIBLE);
  }

  private void updateSortLabel(SortOption sortOption) {
    String label = null;
    // Switching on a null SortOption throws NullPointerException. An option not listed here leaves
    // label null, and setting a null text clears the view.
    switch (sortOption) {
      case POPULAR:
        label = getString(R.string.sort_by_popularity);
        break;
      case VIEW:
        label = getString(R.string.sort_by_viewcount);
        break;
      case RECENT:
        label = getString(R.string.sort_by_recent);
        break;
    }
    mTvMyStoriesSort.setText(label);
  }

  private void updateTitleBarMenu(AuthorProfile profile) {
    // setupViews sets the more icon up front, so every viewer sees it until the first profile
    // arrives. Non-owners lose the icon at that point.
    if (profile.isOwner()) {
      mTitleBar.setRightDrawable(R.drawable.ic_top_more);
    } else {
      mTitleBar.setRightDrawable(null);
    }
  }

  private void setupViews() {
    // setup Author Fragment for fragment transaction
    FragmentUtils.addFragment(
        getChildFragmentManager(),
        R.id.layout_author,
        "authorFragment,",
        () -> AuthorFragment.newInstance(AuthorViewModelType.AUTHOR_END)
    );

    FragmentUtils.addFragment(
        getChildFragmentManager(),
        R.id.layout_list,
        "listFragment",
        () -> FeedFragment.newInstance(FragmentStoryType.AUTHOR_END)
    );

    // setup custom title bar
    mTitleBar.setLeftDrawable(R.drawable.ic_top_back);
    // Back finishes the hosting activity rather than popping a fragment.
    mTitleBar.getLeftDrawableClicks()
        .F0(unit -> {
          h_2.l(getActivity())
              .g(Activity::finish);
        });

    mTitleBar.setRightDrawable(R.drawable.ic_top_more);
    mTitleBar.getRightDrawableClicks()
        .F0(click -> {
          FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
          AuthorEndMenuDialogFragment fragment = AuthorEndMenuDialogFragment.newReportMenu(true);
          fragment.setBlockListener(click1 -> {
            Boolean blocked = h_2.l(viewModel.getAuthorEndLiveData().f())
                .j(AuthorProfile::isBlocked)
                .m(false);

            // For an already-blocked author, this opens an unblock confirmation whose confirm
            // button calls unblockUser and whose cancel does nothing. Otherwise true is passed to
            // getFollowingLiveData, whose handler in bindViewModel shows the block confirmation.
            if (blocked) {
              AlertDialogFragment alertDialogFragment = AlertDialogFragment.newInstance();
              alertDialogFragment.setTitleRes(R.string.common_unblock);
              alertDialogFragment.setContentRes(R.string.alert_user_unblock_request);
              alertDialogFragment.setConfirmButtonWithBackground(R.string.common_unblock, Color.parseColor("#ffffff"), R.drawable.shape_round_rect_ff2e6e_6dp, unused -> {
                this.viewModel.unblockUser();
              });
              alertDialogFragment.setCancelButton(R.string.common_cancel, Color.parseColor("#99000000"), unused -> {
              });
              alertDialogFragment.showFromFragment(this);
            } else {
              this.viewModel.getFollowingLiveData()
                  .b(true);
            }
          });
          fragment.setReportListener(click12 -> {
            // The report warning needs the profile's user id and author sequence. It is shown with
            // requireFragmentManager(), which throws IllegalStateException if this fragment is no
            // longer attached.
            h_2.l(viewModel.getAuthorEndLiveData().f())
                .g(profile -> {
                  ReportUserWarningDialogFragment
                      .newInstance(profile.getUserId(), profile.getAuthorSeq())
                      .show(requireFragmentManager(), null);
                });
          });
          transaction.add(fragment, "block-menu");
          transaction.commit();
        });

    // setup app bar scroll sync with AuthorFragment
    AuthorFragment authorFragment = (AuthorFragment) getChildFragmentManager().findFragmentById(R.id.layout_author);
    // If no fragment is found in R.id.layout_author at this point, neither fade listener is added,
    // and the title bar and divider do not follow the app bar offset.
    if (authorFragment != null) {
      mAppBarLayout.addOnOffsetChangedListener(new TitleBarFadeListener(mTitleBar, authorFragment::getAppBarOffset, false));
      mAppBarLayout.addOnOffsetChangedListener(new AppBarFadeListener(mDividerBottomOfTitleBar, authorFragment::getAppBarOffset, false));
    }

    // setup pull to refresh
    mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
    // The refresh spinner ends 50 dp down, converted by DensityUtils.dpToPx and truncated to an
    // int. The true argument makes the indicator scale as it appears.
    int endOffset = (int) DensityUtils.dpToPx(requireContext(), 50.0F);
    mSwipeRefreshLayout.setProgressViewOffset(true, 0, endOffset);

    RxSwipeRefreshLayout.refreshes(mSwipeRefreshLayout)
        .F0(OneTimeBackoff -> {
          // The spinner itself is driven by the getLoading() stream in bindViewModel, not by this
          // pull handler.
          viewModel.refresh();
        });

    c_2.b(mTvMyStoriesSort)
        .F0(clicked -> {
          // Tapping the sort label opens the sort menu. The label text follows
          // getSortOrderLiveData through updateSortLabel.
          SortMenuDialogFragment.create().show(getChildFragmentManager(), null);
        });
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // setupViews must run first, because bindViewModel's handlers write to the title bar, the
    // swipe layout and the child fragments that setupViews prepares.
    setupViews();
    bindViewModel();
  }
}
