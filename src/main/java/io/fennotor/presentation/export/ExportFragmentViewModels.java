/*
 * Returns the ExportViewModel held by the given fragment's parent, creating it through the factory
 * on the first request, so sibling child fragments share one instance.
 */
package io.fennotor.presentation.export;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

public abstract class ExportFragmentViewModels {

    static ExportViewModel  provideViewModel(Fragment fragment, ViewModelProvider.Factory factory) {
        return ViewModelProviders.of(fragment.getParentFragment(), factory)
                .get(ExportViewModel.class);
    }

}
