/*
 * Module telling the injector how to obtain a CommentViewModel for a FragmentActivity.
 */
package io.fennotor.presentation.comment;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import dagger.Module;
import dagger.Provides;

import io.fennotor.viewmodel.ViewModelFactory;

@Module
@SuppressWarnings("unused")
public abstract class CommentActivityViewModelProvider {

    @Provides
    static CommentViewModel obtainCommentViewModel(FragmentActivity context, ViewModelFactory viewModelFactory) {
        // Scoped to the activity: later calls for the same activity return the instance it already
        // holds, and the factory builds one only when none exists.
        return ViewModelProviders.of(context, viewModelFactory).get(CommentViewModel.class);
    }
}
