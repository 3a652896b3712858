/*
 * Injector for ReportWarningDialogFragment; the nested abstract Builder takes the dialog instance
 * through AndroidInjector.Builder before the build step.
 */
package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.report.ReportWarningDialogFragment;

public interface ReportWarningDialogFragmentSubcomponent extends AndroidInjector<ReportWarningDialogFragment> {
    abstract class Builder extends AndroidInjector.Builder<ReportWarningDialogFragment> {

    }
}
