/*
 * Injector for ReportMenuDialogFragment; the nested abstract Builder takes the dialog instance and
 * then builds.
 */
package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.report.ReportMenuDialogFragment;

public interface ReportMenuDialogFragmentSubcomponent extends AndroidInjector<ReportMenuDialogFragment> {
    abstract class Builder extends AndroidInjector.Builder<ReportMenuDialogFragment> {

    }
}
