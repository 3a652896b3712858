/*
 * Fetches HashTagViewModel from the activity's ViewModel store, so fragments share it.
 * requireActivity throws IllegalStateException when the fragment is detached.
 */
package io.fennotor.presentation.talk;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import io.fennotor.viewmodel.ViewModelFactory;

public abstract class TalkViewModelProviderModule {
    static HashTagViewModel provideActorViewModel(Fragment fragment, ViewModelFactory viewModelFactory) {
        return ViewModelProviders.of(fragment.requireActivity(), viewModelFactory).get(HashTagViewModel.class);
    }
}
