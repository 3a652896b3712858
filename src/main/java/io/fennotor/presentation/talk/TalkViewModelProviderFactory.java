/*
 * Supplies a TalkViewModel3. get reads a Fragment and a ViewModelFactory from its providers and
 * passes them to provideTalkViewModel. That method fetches the view model through
 * TalkFragmentModule2 from the fragment's activity store and fails with the given message on null.
 */
package io.fennotor.presentation.talk;

import androidx.fragment.app.Fragment;

import e.d.Factory;
import dagger.internal.Preconditions;

import io.fennotor.viewmodel.ViewModelFactory;

import javax.inject.Provider;

public final class TalkViewModelProviderFactory implements Factory<TalkViewModel3> {
    private final Provider<Fragment> fragmentProvider;

    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public TalkViewModelProviderFactory(Provider<Fragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.fragmentProvider = fragmentProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Static so that callers holding the fragment and factory can skip the providers. Calls for
     * one activity return the same view model.
     */
    public static TalkViewModel3 provideTalkViewModel(Fragment fragment, ViewModelFactory viewModelFactory) {
        return Preconditions.checkNotNull(
                TalkFragmentModule2.provideTalkViewModel(fragment, viewModelFactory),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TalkViewModel3 get() {
        // Reads both providers again on each call.
        return provideTalkViewModel(fragmentProvider.get(), viewModelFactoryProvider.get());
    }
}
