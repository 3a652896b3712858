/*
 * Injector for ReportUserWarningDialogFragment; the nested abstract Builder is seeded with the
 * dialog instance through AndroidInjector.Builder and then builds it.
 */
package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.report.reportuser.ReportUserWarningDialogFragment;

public interface ReportUserWarningDialogFragmentSubcomponent extends AndroidInjector<ReportUserWarningDialogFragment> {
    abstract class Builder extends AndroidInjector.Builder<ReportUserWarningDialogFragment> {

    }
}
