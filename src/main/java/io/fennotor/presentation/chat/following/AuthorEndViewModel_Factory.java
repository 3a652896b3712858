/*
 * Provides the AuthorEndViewModel for the chat following screen. Its one static method defers to
 * ChatFollowingViewModels, so fragments of the same activity receive the same instance.
 */
package io.fennotor.presentation.chat.following;

import androidx.fragment.app.Fragment;

import e.d.d_2;
import dagger.internal.Preconditions;

import io.fennotor.viewmodel.ViewModelFactory;
import io.fennotor.presentation.authorend.AuthorEndViewModel;

public final class AuthorEndViewModel_Factory implements d_2<AuthorEndViewModel> {
  public static AuthorEndViewModel proxyProvideAuthorEndViewModel(Fragment fragment, ViewModelFactory viewModelFactory) {
    // Hands out the activity-scoped instance. Preconditions.checkNotNull gets the message used for a null result.
    AuthorEndViewModel authorEndViewModel = ChatFollowingViewModels.getAuthorEndViewModel(fragment, viewModelFactory);
    // Dagger's Preconditions.checkNotNull throws a NullPointerException here, so callers never
    // receive null.
    Preconditions.checkNotNull(authorEndViewModel, "Cannot return null from a non-@Nullable @Provides method");
    return authorEndViewModel;
  }
}
