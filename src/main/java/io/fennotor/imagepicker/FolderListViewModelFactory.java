/*
 * Supplies ImagePickerViewModel to Dagger scoped to the activity that hosts the injected fragment,
 * not to the fragment itself. It goes through ViewModelProviders and the shared ViewModelFactory,
 * so the activity and every fragment of one picker screen get the same instance.
 */
package io.fennotor.imagepicker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.fennotor.viewmodel.ViewModelFactory;

import javax.inject.Provider;

/**
 * Provides the ImagePickerViewModel of the host activity, so the screen and its fragments share one instance.
 */
public final class FolderListViewModelFactory implements Factory<ImagePickerViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public FolderListViewModelFactory(Provider<Fragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ImagePickerViewModel get() {
    // Both providers are resolved on each get call, but the instance is kept in the activity's
    // ViewModelStore, so repeated calls still yield one view model per activity.
    return provideViewModel(fragmentProvider.get(), viewModelFactoryProvider.get());
  }

  public static FolderListViewModelFactory create(Provider<Fragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new FolderListViewModelFactory(fragmentProvider, viewModelFactoryProvider);
  }

  public static ImagePickerViewModel provideViewModel(Fragment fragment, ViewModelFactory viewModelFactory) {
    return Preconditions.checkNotNull(ViewModelProviders.of(fragment.getActivity(), viewModelFactory).get(ImagePickerViewModel.class), "Cannot return null from a non-@Nullable @Provides method");
  }
}
