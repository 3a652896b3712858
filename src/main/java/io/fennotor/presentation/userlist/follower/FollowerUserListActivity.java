/*
 * Opens an author's follower list from a user seq and an author seq passed as intent extras.
 * onCreate injects the view model, reads both extras and hands them to the view model with
 * selectUser. Only then does it add a UserListFragment, which fetches the same activity-scoped
 * instance through getUserListViewModelClass.
 */
package io.fennotor.presentation.userlist.follower;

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
 * An author's followers. The list itself is a UserListFragment reading this screen's FollowerUserListViewModel.
 */
public class FollowerUserListActivity extends BaseActivity implements UserListHost {
    static final String EXTRA_USERSEQ = "userSeq";
    static final String EXTRA_AUTHORSEQ = "authorSeq";

    FollowerUserListViewModel viewModel;

    /**
     * -1 stands for an absent id; onCreate overwrites both values from the intent.
     */
    long userSeq = -1L;
    long authorSeq = -1L;

    public static void start(Context context, long userSeq, long authorSeq) {
        context.startActivity(new Intent(context, FollowerUserListActivity.class).putExtra(EXTRA_USERSEQ, userSeq).putExtra(EXTRA_AUTHORSEQ, authorSeq));
    }

    public static void startFromFragment(Fragment fragment, long userSeq, long authorSeq) {
        // Needs an attached fragment: its context builds the intent.
        start(fragment.requireContext(), userSeq, authorSeq);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before viewModel is read below; selectUser needs the field filled.
        ActivityInjector.inject(this);
        // getLongExtra falls back to -1 when the extra is absent, for example when the intent was
        // not built by start.
        userSeq = getIntent().getLongExtra(EXTRA_USERSEQ, -1L);
        authorSeq = getIntent().getLongExtra(EXTRA_AUTHORSEQ, -1L);

        // The view model loads nothing until it knows whose list to show.
        viewModel.selectUser(userSeq, authorSeq);

        // The fragment is added after selectUser, so its view model, fetched from the same
        // activity store, already has the ids.
        FragmentUtils.addFragment(getSupportFragmentManager(), android.R.id.content, "userListFragment",
                UserListFragment::newInstance);
    }

    @Override
    public Class<? extends ViewModel> getUserListViewModelClass() {
        return FollowerUserListViewModel.class;
    }
}
