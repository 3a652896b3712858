/*
 * Wraps ReportViewModelProvider.provideViewModel in a null check. A null view model fails here
 * with a NullPointerException carrying the given message, instead of reaching the field it would
 * be injected into.
 */
package io.fennotor.presentation.report;

import androidx.fragment.app.Fragment;

import e.d.d_2;
import dagger.internal.Preconditions;

import io.fennotor.viewmodel.ViewModelFactory;

public final class ReportViewModelProvidesFactory implements d_2<ReportViewModel> {
    public static ReportViewModel provideReportViewModel(Fragment fragment, ViewModelFactory viewModelFactory) {
        return Preconditions.checkNotNull(ReportViewModelProvider.provideViewModel(fragment, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
    }
}
