/*
 * Looks up EmailViewModel through ViewModelProviders with the given factory, so repeated calls for
 * the same living fragment return the same instance.
 */
package io.fennotor.presentation.email;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import io.fennotor.viewmodel.ViewModelFactory;

public abstract class EmailViewModels {
    static EmailViewModel provideViewModel(Fragment fragment, ViewModelFactory factory) {
        return ViewModelProviders.of(fragment, factory)
                .get(EmailViewModel.class);
    }
}
