/*
 * Fetches ExportViewModel from the parent fragment's ViewModelStore and creates it with the
 * factory only if that store has none yet, so every child of one parent sees one shared instance.
 */
package io.fennotor.presentation.export;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

public abstract class ExportParentViewModels {

    static ExportViewModel provideParentViewModel(Fragment fragment,
                                                   ViewModelProvider.Factory factory) {
        return ViewModelProviders.of(fragment.getParentFragment(), factory)
                .get(ExportViewModel.class);
    }

}
