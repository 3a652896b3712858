package io.fennotor.presentation.author;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import io.fennotor.presentation.authorend.AuthorEndViewModel;
import io.fennotor.presentation.mystory.MyStoryViewModel;
import io.fennotor.viewmodel.ViewModelFactory;

public abstract class AuthorFragmentModule {

    /**
     * The header shares its page's view model: the author page's is scoped to the activity, the
     * own page's to the parent fragment (the page itself).
     */
    static AuthorEndContract provideAuthorEndContract(AuthorFragment fragment, ViewModelFactory factory) {
        if (fragment.getViewModelType() == AuthorViewModelType.MY_STORY) {
            Fragment page = fragment.getParentFragment() != null ? fragment.getParentFragment() : fragment;
            return ViewModelProviders.of(page, factory).get(MyStoryViewModel.class);
        }
        return ViewModelProviders.of(fragment.requireActivity(), factory).get(AuthorEndViewModel.class);
    }
}
