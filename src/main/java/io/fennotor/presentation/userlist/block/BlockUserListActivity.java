/*
 * Opens the blocked-users screen, injects it, and adds a UserListFragment as the whole content. As
 * UserListHost it tells the fragment which view model class to fetch. It passes no ids, so nothing
 * selects a user before the fragment is added.
 */
package io.fennotor.presentation.userlist.block;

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
 * The users the signed-in user blocked. The list itself is a UserListFragment reading this screen's BlockUserListViewModel.
 */
public class BlockUserListActivity extends BaseActivity implements UserListHost {

    public static void start(Context context) {
        context.startActivity(new Intent(context, BlockUserListActivity.class));
    }

    public static void start(Fragment fragment) {
        // Needs an attached fragment: its context builds the intent.
        start(fragment.requireContext());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInjector.inject(this);

        FragmentUtils.addFragment(getSupportFragmentManager(), android.R.id.content, "userListFragment",
                UserListFragment::newInstance);
    }

    /**
     * UserListViewModelProvider casts the activity to UserListHost and fetches this class from the
     * activity's ViewModel store, so the fragment and the activity share one instance.
     */
    @Override
    public Class<? extends ViewModel> getUserListViewModelClass() {
        return BlockUserListViewModel.class;
    }
}
