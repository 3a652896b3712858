package io.fennotor.presentation.userlist.follower;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import dagger.internal.Preconditions;

import e.d.d_2;

import io.fennotor.viewmodel.ViewModelFactory;

/**
 * The activity's FollowerUserListViewModel, scoped to the activity, so its UserListFragment reads the same instance.
 */
public final class FollowerUserListViewModelFactory implements d_2<FollowerUserListViewModel> {
  public static FollowerUserListViewModel provideViewModel(FragmentActivity activity, ViewModelFactory factory) {
    return Preconditions.checkNotNull(ViewModelProviders.of(activity, factory).get(FollowerUserListViewModel.class), "Cannot return null from a non-@Nullable @Provides method");
  }
}
