/*
 * Runs setupViews and then bindViewModel from onViewCreated. That order matters because the
 * adapter must exist before the first items arrive in showItems. Both steps read the viewModel,
 * requestManager, errorHandler and commonService fields, so these must be set before the view is
 * created. The like list's names are used throughout: retryLikes pages, reloadLikes refreshes, and
 * blockUser answers the unblock dialog. Subscriptions to the view model are tied to the view's
 * lifecycle owner.
 */
package io.fennotor.presentation.userlist;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.RequestManager;

import io.fennotor.R;
import io.fennotor.analytics.amplitude.AmplitudeTracker;
import io.fennotor.error.ErrorHandler;
import io.fennotor.fcm.PushData;
import io.fennotor.presentation.authorend.AuthorEndActivity;
import io.fennotor.presentation.common.base.BaseFragment;
import io.fennotor.presentation.common.base.DialogProgressController;
import io.fennotor.presentation.common.widget.AlertDialogFragment;
import io.fennotor.presentation.common.widget.TitleBar;
import io.fennotor.presentation.push.PushDialogFragment;

import java.util.Collections;
import java.util.List;

/**
 * A page of people: the likers of a story, an author's followers or followings, or the blocked
 * users. Which one is decided by the host activity's view model ({@link UserListViewModel});
 * this screen pages through it, refreshes on a pull, follows and unfollows from the rows and
 * opens an author page on a row tap.
 */
public class UserListFragment extends BaseFragment {

    /**
     * Rows left below the last visible one when the next page is asked for.
     */
    private static final int PAGE_THRESHOLD = 5;

    UserListViewModel viewModel;

    RequestManager requestManager;

    AmplitudeTracker session;

    ErrorHandler errorHandler;

    DialogProgressController commonService;

    private TitleBar titleBar;
    private SwipeRefreshLayout layoutRefresh;
    private RecyclerView recyclerView;
    private TextView tvEmpty;

    private UserListAdapter adapter;

    public static UserListFragment newInstance() {
        return new UserListFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleBar = view.findViewById(R.id.titleBar);
        layoutRefresh = view.findViewById(R.id.layout_refresh);
        recyclerView = view.findViewById(R.id.recycler_view);
        tvEmpty = view.findViewById(R.id.tv_empty);

        setupViews();
        bindViewModel();
    }

    private void setupViews() {
        titleBar.setTitleText(viewModel.getTitle());
        titleBar.setLeftDrawable(R.drawable.ic_top_back);
        titleBar.getLeftDrawableClicks().subscribe(o -> requireActivity().finish());

        tvEmpty.setText(viewModel.getType() == UserListType.BLOCK ? R.string.user_list_empty_blocked : R.string.user_list_empty);

        adapter = new UserListAdapter(requestManager, viewModel.getType());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                // Layout passes report (0, 0); only a real scroll asks for more.
                if (dx == 0 && dy == 0) {
                    return;
                }
                LinearLayoutManager manager = (LinearLayoutManager) view.getLayoutManager();
                // With 20 rows and a threshold of 5, the next page is requested once row 15 or
                // later is visible. This check runs on each scroll step near the end, so the
                // request can repeat while the user keeps scrolling.
                if (manager != null && manager.findLastVisibleItemPosition() >= adapter.getItemCount() - PAGE_THRESHOLD) {
                    viewModel.retryLikes();
                }
            }
        });

        layoutRefresh.setColorSchemeResources(R.color.colorAccent);
        layoutRefresh.setOnRefreshListener(() -> viewModel.reloadLikes());

        adapter.getRowClicks().subscribe(item -> {
            // Rows without a user id cannot open an author page, so taps on them are ignored.
            if (item.getUserId() != null && !item.getUserId().isEmpty()) {
                AuthorEndActivity.startFromFragment(this, item.getUserId());
            }
        });
        adapter.getFollowClicks().subscribe(item -> {
            // The row's current follow state decides the call. A followed user is unfollowed, and
            // any other user is followed.
            if (item.isFollowing()) {
                viewModel.unfollow(item.getUserSeq(), item.getAuthorSeq());
            } else {
                viewModel.follow(item.getUserSeq(), item.getAuthorSeq());
            }
        });
        adapter.getUnblockClicks().subscribe(this::confirmUnblock);
    }

    private void confirmUnblock(UserListItem item) {
        AlertDialogFragment dialog = AlertDialogFragment.newInstance();
        dialog.setTitleRes(R.string.common_unblock);
        dialog.setContentRes(R.string.alert_user_unblock_request);
        dialog.setConfirmButtonWithBackground(R.string.common_unblock, Color.parseColor("#ffffff"),
                R.drawable.shape_round_rect_ff2e6e_6dp, unused -> viewModel.blockUser(item.getUserSeq(), item.getAuthorSeq()));
        dialog.setCancelButton(R.string.common_cancel, Color.parseColor("#99000000"), unused -> {
        });
        dialog.showFromFragment(this);
    }

    @SuppressWarnings("unchecked")
    private void bindViewModel() {
        viewModel.getItems().u(getViewLifecycleOwner())
                .subscribe(items -> showItems((List<UserListItem>) items));

        // A pull-to-refresh reload runs while this is true.
        viewModel.getEmptyState().u(getViewLifecycleOwner())
                .subscribe(refreshing -> layoutRefresh.setRefreshing(Boolean.TRUE.equals(refreshing)));

        // The first load shows the progress dialog.
        viewModel.getEventSignal().y(getViewLifecycleOwner())
                .subscribe(loading -> {
                    if (Boolean.TRUE.equals(loading)) {
                        commonService.with(getChildFragmentManager()).show();
                    } else {
                        commonService.with(getChildFragmentManager()).hide();
                    }
                });

        viewModel.getErrorState().u(getViewLifecycleOwner())
                .subscribe(e -> {
                    // An error also stops the pull-refresh spinner, so it does not stay shown
                    // after a failed reload.
                    layoutRefresh.setRefreshing(false);
                    errorHandler.handle(getView(), (Throwable) e);
                });

        viewModel.getPushState().u(getViewLifecycleOwner())
                .subscribe(data -> PushDialogFragment.create((PushData) data).show(getChildFragmentManager(), null));
    }

    private void showItems(List<UserListItem> items) {
        // A null list is treated as empty, which shows the empty-state text that setupViews chose
        // for the list type.
        List<UserListItem> rows = items == null ? Collections.emptyList() : items;
        adapter.setItems(rows);
        tvEmpty.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
