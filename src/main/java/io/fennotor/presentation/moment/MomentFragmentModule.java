/*
 * Provider methods that build an ImagePicker and three view models for a moment fragment.
 * MomentViewModel3 and MomentViewModel2 are scoped to the fragment itself. MomentViewModel comes
 * from the host activity's store, so every fragment of that activity using this factory gets one
 * instance.
 */
package io.fennotor.presentation.moment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import io.fennotor.presentation.common.media.ImagePicker;
import io.fennotor.viewmodel.ViewModelFactory;

public abstract class MomentFragmentModule {
  static ImagePicker provideFragmentNavigator(Fragment fragment) {
    return new ImagePicker(fragment);
  }

  static MomentViewModel3 provideMomentListViewModel(Fragment fragment,
      ViewModelFactory viewModelFactory) {
    return ViewModelProviders.of(fragment, viewModelFactory).get(MomentViewModel3.class);
  }

  /**
   * requireActivity throws IllegalStateException when the fragment is not attached, so this
   * provider must run after attachment.
   */
  static MomentViewModel provideMomentInfiniteViewModelFromActivity(Fragment fragment,
      ViewModelFactory viewModelFactory) {
    // 호스트 액티비티 범위의 ViewModel을 공유
    return ViewModelProviders.of(fragment.requireActivity(), viewModelFactory).get(MomentViewModel.class);
  }

  static MomentViewModel2 provideMomentBottomViewModel(Fragment fragment, ViewModelFactory viewModelFactory) {
    return ViewModelProviders.of(fragment, viewModelFactory).get(MomentViewModel2.class);
  }
}
