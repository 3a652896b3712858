/*
 * Writes the view model straight into PreviewActivity's field; this must run before onCreate reads
 * viewModel.
 */
package io.fennotor.presentation.preview;

import e.b_2;

/**
 * Assigns PreviewActivity's package-private fields.
 */
public final class PreviewActivityMembersInjector implements b_2<PreviewActivity> {

    public static void injectViewModel(PreviewActivity instance, PreviewViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
