/*
 * Dagger factory that supplies a MediaListViewModel for a fragment. get() reads the fragment and
 * the ViewModelFactory from its two providers and passes them to
 * ImagePickerViewModelProvider.provideViewModel, which looks the view model up in the fragment's
 * activity scope. A null result is rejected with a NullPointerException carrying the fixed
 * message, because the provides method is not marked nullable.
 */
package io.fennotor.imagepicker;

import javax.inject.Provider;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.fennotor.viewmodel.ViewModelFactory;

public final class ImagePickerViewModelFactory implements Factory<MediaListViewModel> {

  /**
   * Static, so component code can call it directly without creating a factory instance.
   */
  public static MediaListViewModel provideViewModel(Fragment fragment,
      ViewModelFactory viewModelFactory) {
    return Preconditions.checkNotNull(ImagePickerViewModelProvider.provideViewModel(fragment, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }

  private final Provider<Fragment> fragmentProvider;
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ImagePickerViewModelFactory(Provider<Fragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static ImagePickerViewModelFactory create(Provider<Fragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ImagePickerViewModelFactory(fragmentProvider, viewModelFactoryProvider);
  }

  @Override
  public MediaListViewModel get() {
    return provideViewModel(fragmentProvider.get(), viewModelFactoryProvider.get());
  }
}
