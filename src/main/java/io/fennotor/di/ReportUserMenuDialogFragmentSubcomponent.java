/*
 * Injector for ReportUserMenuDialogFragment; the nested abstract Builder receives the dialog
 * instance through AndroidInjector.Builder, then builds.
 */
package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.report.reportuser.ReportUserMenuDialogFragment;

public interface ReportUserMenuDialogFragmentSubcomponent extends AndroidInjector<ReportUserMenuDialogFragment> {
    abstract class Builder extends AndroidInjector.Builder<ReportUserMenuDialogFragment> {

    }
}
