/*
 * Hands out the fragment's UserListViewModel, the activity-scoped instance that
 * UserListViewModelProvider looks up. It throws NullPointerException with the given message if
 * that lookup returns null.
 */
package io.fennotor.presentation.userlist;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

import e.d.d_2;

import io.fennotor.viewmodel.ViewModelFactory;

public final class UserListViewModelFactory implements d_2<UserListViewModel> {
  public static UserListViewModel provideViewModel(Fragment fragment, ViewModelFactory factory) {
    return Preconditions.checkNotNull(UserListViewModelProvider.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
