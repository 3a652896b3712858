/*
 * Supplies the blog editor's view model for injection into a fragment. It looks the model up in
 * the store of the fragment's activity, and the injected ViewModelFactory creates it only when
 * that store holds none.
 */
package io.fennotor.presentation.talk;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.fennotor.viewmodel.ViewModelFactory;

import javax.inject.Provider;

/**
 * Provides the blog editor's view model of the host activity, the instance TalkActivity holds.
 */
public final class TalkBlogViewModelProviderFactory implements Factory<TalkViewModel2> {
    private final Provider<Fragment> fragmentProvider;
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public TalkBlogViewModelProviderFactory(Provider<Fragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.fragmentProvider = fragmentProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public TalkViewModel2 get() {
        return provideTalkViewModel(fragmentProvider.get(), viewModelFactoryProvider.get());
    }

    public static TalkBlogViewModelProviderFactory create(Provider<Fragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
        return new TalkBlogViewModelProviderFactory(fragmentProvider, viewModelFactoryProvider);
    }

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached, so this must
     * run after attachment. The instance is a TalkStoryViewModel returned under its superclass
     * type.
     */
    public static TalkViewModel2 provideTalkViewModel(Fragment fragment, ViewModelFactory viewModelFactory) {
        return Preconditions.checkNotNull(ViewModelProviders.of(fragment.requireActivity(), viewModelFactory).get(TalkStoryViewModel.class),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
