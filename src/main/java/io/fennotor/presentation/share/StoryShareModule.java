/*
 * Returns the StoryShareViewModel scoped to the given fragment. When the fragment has no instance
 * yet, ViewModelFactory builds one; after that, the same instance is returned.
 */
package io.fennotor.presentation.share;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import io.fennotor.viewmodel.ViewModelFactory;

public abstract class StoryShareModule {
    static StoryShareViewModel provideViewModel(Fragment fragment, ViewModelFactory viewModelFactory) {
        return ViewModelProviders.of(fragment, viewModelFactory).get(StoryShareViewModel.class);
    }
}
