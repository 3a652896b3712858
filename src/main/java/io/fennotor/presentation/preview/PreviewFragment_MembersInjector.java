/*
 * Writes the shared view model into PreviewFragment's field, which onViewCreated reads, so this
 * must run first.
 */
package io.fennotor.presentation.preview;

import e.b_2;

/**
 * Assigns PreviewFragment's package-private fields.
 */
public final class PreviewFragment_MembersInjector implements b_2<PreviewFragment> {

    public static void injectViewModel(PreviewFragment instance, PreviewViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
