/*
 * Sets NotiMenuDialogFragment's viewModel field directly, so that field must be visible within
 * this package.
 */
package io.fennotor.presentation.noti;

import e.b_2;

public final class NotiMenuDialogFragment_MembersInjector implements b_2<NotiMenuDialogFragment> {

    public static void injectViewModel(NotiMenuDialogFragment instance, NotiViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
