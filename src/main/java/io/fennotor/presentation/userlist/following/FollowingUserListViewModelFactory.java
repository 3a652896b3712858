package io.fennotor.presentation.userlist.following;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import dagger.internal.Preconditions;

import e.d.d_2;

import io.fennotor.viewmodel.ViewModelFactory;

/**
 * The activity's FollowingUserListViewModel, scoped to the activity, so its UserListFragment reads the same instance.
 */
public final class FollowingUserListViewModelFactory implements d_2<FollowingUserListViewModel> {
  public static FollowingUserListViewModel provideViewModel(FragmentActivity activity, ViewModelFactory factory) {
    return Preconditions.checkNotNull(ViewModelProviders.of(activity, factory).get(FollowingUserListViewModel.class), "Cannot return null from a non-@Nullable @Provides method");
  }
}
