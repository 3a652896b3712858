package io.fennotor.presentation.userlist.like;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import io.fennotor.presentation.common.base.BaseActivity;
import io.fennotor.presentation.common.inject.ActivityInjector;
import io.fennotor.presentation.userlist.UserListFragment;
import io.fennotor.presentation.userlist.UserListHost;
import io.fennotor.util.FragmentUtils;

/**
 * The people who liked one story. The list itself is a UserListFragment reading this screen's LikeUserListViewModel.
 */
public class LikeUserListActivity extends BaseActivity implements UserListHost {
    static final String EXTRA_STORYID = "storyId";

    LikeUserListViewModel viewModel;

    long storyId = -1L;

    public static void start(Context context, long storyId) {
        context.startActivity(new Intent(context, LikeUserListActivity.class).putExtra(EXTRA_STORYID, storyId));
    }

    public static void startFromFragment(Fragment fragment, long storyId) {
        // Needs an attached fragment: its context builds the intent.
        start(fragment.requireContext(), storyId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInjector.inject(this);
        storyId = getIntent().getLongExtra(EXTRA_STORYID, -1L);

        // The view model loads nothing until it knows whose list to show.
        viewModel.onUserIdChanged(storyId);

        FragmentUtils.addFragment(getSupportFragmentManager(), android.R.id.content, "userListFragment",
                UserListFragment::newInstance);
    }

    @Override
    public Class<? extends ViewModel> getUserListViewModelClass() {
        return LikeUserListViewModel.class;
    }
}
