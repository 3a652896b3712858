/*
 * Looks up StoryMediaViewModel in the given activity's ViewModel store, and creates it through the
 * factory only when the store has none yet.
 */
package io.fennotor.presentation.media;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import io.fennotor.viewmodel.ViewModelFactory;

public abstract class MediaActivityViewModels {
    static StoryMediaViewModel provideActivityMediaViewModel(FragmentActivity activity, ViewModelFactory factory) {
        return ViewModelProviders.of(activity, factory).get(StoryMediaViewModel.class);
    }
}
