/*
 * Injector for ReportReasonDialogFragment; the nested Builder is seeded with the dialog instance
 * before it builds.
 */
package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.report.ReportReasonDialogFragment;

public interface ReportReasonDialogFragmentSubcomponent extends AndroidInjector<ReportReasonDialogFragment> {
    abstract class Builder extends AndroidInjector.Builder<ReportReasonDialogFragment> {

    }
}
