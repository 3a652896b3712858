/*
 * Looks up NotiViewModel in the given fragment's own ViewModel store, so the instance survives
 * configuration changes but is separate from the parent-scoped one.
 */
package io.fennotor.presentation.noti;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import io.fennotor.viewmodel.ViewModelFactory;

public abstract class NotiViewModelProvider {
    static NotiViewModel provideViewModel(Fragment fragment, ViewModelFactory factory) {
        return ViewModelProviders.of(fragment, factory).get(NotiViewModel.class);
    }
}
