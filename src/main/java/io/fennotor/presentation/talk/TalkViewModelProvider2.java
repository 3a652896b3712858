/*
 * Holds one package-private helper that fetches HashTagViewModel from the activity's ViewModel
 * store, creating it through the given factory only when none exists yet.
 */
package io.fennotor.presentation.talk;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import io.fennotor.viewmodel.ViewModelFactory;

public abstract class TalkViewModelProvider2 {

    static HashTagViewModel provideViewModel(FragmentActivity fragmentActivity, ViewModelFactory viewModelFactory) {
        HashTagViewModel viewModel = ViewModelProviders.of(fragmentActivity, viewModelFactory).get(HashTagViewModel.class);
        return viewModel;
    }

}
