/*
 * Looks up the two view models in the fragment's activity store through the given factory, so
 * every fragment of that activity shares one instance of each.
 */
package io.fennotor.presentation.chat.following;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import io.fennotor.viewmodel.ViewModelFactory;
import io.fennotor.presentation.authorend.AuthorEndViewModel;

public abstract class ChatFollowingViewModels {

    static FollowingViewModel getChatFollowingViewModel(Fragment fragment, ViewModelFactory viewModelFactory) {
        // requireActivity throws IllegalStateException when the fragment is not attached, so call
        // this only while it is attached.
        return ViewModelProviders.of(fragment.requireActivity(), viewModelFactory)
                .get(FollowingViewModel.class);
    }

    static AuthorEndViewModel getAuthorEndViewModel(Fragment fragment, ViewModelFactory viewModelFactory) {
        return ViewModelProviders.of(fragment.requireActivity(), viewModelFactory)
                .get(AuthorEndViewModel.class);
    }
}
