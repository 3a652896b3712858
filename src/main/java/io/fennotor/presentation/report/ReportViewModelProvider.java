/*
 * Gets the ReportViewModel scoped to the fragment from ViewModelProviders, so the same fragment
 * gets the same instance back, first built through viewModelFactory.
 */
package io.fennotor.presentation.report;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import io.fennotor.viewmodel.ViewModelFactory;

public abstract class ReportViewModelProvider {
    static ReportViewModel provideViewModel(Fragment fragment, ViewModelFactory viewModelFactory) {
        return ViewModelProviders.of(fragment, viewModelFactory).get(ReportViewModel.class);
    }
}
