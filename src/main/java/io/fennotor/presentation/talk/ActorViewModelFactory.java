package io.fennotor.presentation.talk;

import androidx.fragment.app.Fragment;

import e.d.Factory;
import dagger.internal.Preconditions;

import io.fennotor.viewmodel.ViewModelFactory;

public final class ActorViewModelFactory implements Factory<HashTagViewModel> {
    /**
     * A null result from the module raises NullPointerException here.
     */
    public static HashTagViewModel provideActorViewModel(Fragment fragment, ViewModelFactory viewModelFactory) {
        return Preconditions.checkNotNull(
                TalkViewModelProviderModule.provideActorViewModel(fragment, viewModelFactory),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public HashTagViewModel get() {
        // Passes null for both the fragment and the factory.
        return provideActorViewModel(null, null);
    }
}
