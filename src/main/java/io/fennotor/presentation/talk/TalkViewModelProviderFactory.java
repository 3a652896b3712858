package io.fennotor.presentation.talk;

import androidx.fragment.app.Fragment;

import e.d.Factory;
import dagger.internal.Preconditions;

import io.fennotor.viewmodel.ViewModelFactory;

public final class TalkViewModelProviderFactory implements Factory<TalkViewModel3> {
    public static TalkViewModel3 provideTalkViewModel(Fragment fragment, ViewModelFactory viewModelFactory) {
        // A null result from the module raises NullPointerException here.
        return Preconditions.checkNotNull(
                TalkFragmentModule2.provideTalkViewModel(fragment, viewModelFactory),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TalkViewModel3 get() {
        // Passes null for both the fragment and the factory.
        return provideTalkViewModel(null, null);
    }
}
