package io.fennotor.presentation.userlist.like;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import dagger.internal.Preconditions;

import e.d.d_2;

import io.fennotor.viewmodel.ViewModelFactory;

/**
 * The activity's LikeUserListViewModel, scoped to the activity, so its UserListFragment reads the same instance.
 */
public final class LikeUserListViewModelFactory implements d_2<LikeUserListViewModel> {
  public static LikeUserListViewModel provideViewModel(FragmentActivity activity, ViewModelFactory factory) {
    return Preconditions.checkNotNull(ViewModelProviders.of(activity, factory).get(LikeUserListViewModel.class), "Cannot return null from a non-@Nullable @Provides method");
  }
}
