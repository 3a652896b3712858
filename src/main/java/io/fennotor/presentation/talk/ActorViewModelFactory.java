/*
 * Supplies a HashTagViewModel on request. get reads a Fragment and a ViewModelFactory from its two
 * providers and passes them to the static provideActorViewModel. That method asks
 * TalkViewModelProviderModule for the view model and fails with the given message if the result is
 * null.
 */
package io.fennotor.presentation.talk;

import androidx.fragment.app.Fragment;

import e.d.Factory;
import dagger.internal.Preconditions;

import io.fennotor.viewmodel.ViewModelFactory;

import javax.inject.Provider;

public final class ActorViewModelFactory implements Factory<HashTagViewModel> {
    private final Provider<Fragment> fragmentProvider;

    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public ActorViewModelFactory(Provider<Fragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.fragmentProvider = fragmentProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Static so that a caller that already holds the fragment and factory can skip the providers.
     * Because the module looks the view model up in the fragment's activity store, calls for one
     * activity return the same instance.
     */
    public static HashTagViewModel provideActorViewModel(Fragment fragment, ViewModelFactory viewModelFactory) {
        return Preconditions.checkNotNull(
                TalkViewModelProviderModule.provideActorViewModel(fragment, viewModelFactory),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public HashTagViewModel get() {
        // Reads both providers again on every call; nothing is cached in this class.
        return provideActorViewModel(fragmentProvider.get(), viewModelFactoryProvider.get());
    }
}
