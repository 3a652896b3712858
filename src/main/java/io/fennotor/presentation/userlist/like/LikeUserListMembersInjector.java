package io.fennotor.presentation.userlist.like;

import e.b_2;

public final class LikeUserListMembersInjector implements b_2<LikeUserListActivity> {

    /**
     * Assigns the activity's viewModel field directly, so it must not become private.
     */
    public static void injectViewModel(LikeUserListActivity instance, LikeUserListViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
