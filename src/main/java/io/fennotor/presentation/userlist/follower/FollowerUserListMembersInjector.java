package io.fennotor.presentation.userlist.follower;

import e.b_2;

public final class FollowerUserListMembersInjector implements b_2<FollowerUserListActivity> {

    /**
     * Assigns the activity's viewModel field directly, so it must not become private.
     */
    public static void injectViewModel(FollowerUserListActivity instance, FollowerUserListViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
