/*
 * Obtains PickSelectViewModel by passing the fragment's activity, not the fragment itself,
 * together with viewModelFactory.
 */
package io.fennotor.presentation.pickselect;

import androidx.lifecycle.w;

import io.fennotor.viewmodel.ViewModelFactory;

public abstract class PickSelectViewModels {

   static PickSelectViewModel provideViewModel(PickSelectFragment fragment, ViewModelFactory viewModelFactory) {
      return w.d(fragment.getActivity(), viewModelFactory).a(PickSelectViewModel.class);
   }
}
