/*
 * Fetches LogoEventViewModel from ViewModelProviders with the given factory, so one fragment keeps
 * one instance across repeated calls.
 */
package io.fennotor.presentation.event;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import io.fennotor.viewmodel.ViewModelFactory;

public abstract class LogoEventViewModels {
    static LogoEventViewModel provideViewModel(Fragment fragment, ViewModelFactory factory) {
        return ViewModelProviders.of(fragment, factory)
                .get(LogoEventViewModel.class);
    }
}
