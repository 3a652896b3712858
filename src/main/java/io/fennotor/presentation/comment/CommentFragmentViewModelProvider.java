/*
 * Module telling the injector how to obtain a CommentViewModel for a Fragment.
 */
package io.fennotor.presentation.comment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import dagger.Module;
import dagger.Provides;

import io.fennotor.viewmodel.ViewModelFactory;

@Module
@SuppressWarnings("unused")
public abstract class CommentFragmentViewModelProvider {

    @Provides
    static CommentViewModel obtainCommentViewModel(Fragment fragment, ViewModelFactory viewModelFactory) {
        // Scoped to the host activity rather than the fragment, so the fragment shares the
        // activity's instance; requireActivity throws if the fragment is not attached.
        return ViewModelProviders.of(fragment.requireActivity(), viewModelFactory).get(CommentViewModel.class);
    }
}
