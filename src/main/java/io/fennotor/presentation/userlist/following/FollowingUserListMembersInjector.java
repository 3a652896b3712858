package io.fennotor.presentation.userlist.following;

import e.b_2;

public final class FollowingUserListMembersInjector implements b_2<FollowingUserListActivity> {

    /**
     * Assigns the activity's viewModel field directly, so it must not become private.
     */
    public static void injectViewModel(FollowingUserListActivity instance, FollowingUserListViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
