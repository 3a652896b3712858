/*
 * Supplies MediaListViewModel to Dagger for a fragment. On every call, get() takes a Fragment and
 * a ViewModelFactory from its providers, and provideViewModel obtains the instance through
 * FragmentPickerViewModelHelper, so the fragment receives the view model kept by its host
 * activity.
 */
package io.fennotor.imagepicker.withpreview;

import javax.inject.Provider;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.fennotor.imagepicker.MediaListViewModel;
import io.fennotor.viewmodel.ViewModelFactory;

public final class FragmentPickerViewModelFactory implements Factory<MediaListViewModel> {
    public static MediaListViewModel provideViewModel(Fragment fragment, ViewModelFactory viewModelFactory) {
        MediaListViewModel viewModel = FragmentPickerViewModelHelper.getViewModel(fragment, viewModelFactory);
        // Null from the helper throws a NullPointerException carrying this message rather than
        // injecting null.
        Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }

    private final Provider<Fragment> fragmentProvider;
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public FragmentPickerViewModelFactory(Provider<Fragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.fragmentProvider = fragmentProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static FragmentPickerViewModelFactory create(Provider<Fragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
        return new FragmentPickerViewModelFactory(fragmentProvider, viewModelFactoryProvider);
    }

    @Override
    public MediaListViewModel get() {
        // Nothing is cached here; each call asks both providers again.
        return provideViewModel(fragmentProvider.get(), viewModelFactoryProvider.get());
    }
}
