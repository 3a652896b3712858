/*
 * Supplies the FollowingViewModel used when ChatFollowingFragment's fields are filled in. The
 * static method defers to ChatFollowingViewModels.
 */
package io.fennotor.presentation.chat.following;

import androidx.fragment.app.Fragment;

import e.d.d_2;
import dagger.internal.Preconditions;

import io.fennotor.viewmodel.ViewModelFactory;

public final class ChatFollowingViewModel_Factory implements d_2<FollowingViewModel> {
  public static FollowingViewModel proxyProvideChatFollowingViewModel(Fragment fragment, ViewModelFactory viewModelFactory) {
    // Hands out the activity-scoped instance. Preconditions.checkNotNull gets the message for a null result.
    FollowingViewModel followingViewModel = ChatFollowingViewModels.getChatFollowingViewModel(fragment, viewModelFactory);
    // A null result raises a NullPointerException here instead of reaching the fragment's field.
    Preconditions.checkNotNull(followingViewModel, "Cannot return null from a non-@Nullable @Provides method");
    return followingViewModel;
  }
}
