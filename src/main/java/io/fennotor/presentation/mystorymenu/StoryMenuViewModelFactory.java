/*
 * Hands out the story menu's view model from the given fragment's ViewModelProvider, so calls with
 * the same fragment get one shared instance built by the given factory. A null result stops with a
 * NullPointerException.
 */
package io.fennotor.presentation.mystorymenu;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import e.d.d_2;
import dagger.internal.Preconditions;

import io.fennotor.viewmodel.ViewModelFactory;

/**
 * Provides the story menu's view model, scoped to the menu.
 */
public final class StoryMenuViewModelFactory implements d_2<StoryMenuViewModel> {

    public static StoryMenuViewModel provideViewModel(Fragment fragment, ViewModelFactory viewModelFactory) {
        StoryMenuViewModel viewModel = ViewModelProviders.of(fragment, viewModelFactory).get(StoryMenuViewModel.class);
        Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
