/*
 * Writes the view model into the activity's field with no null check; LibraryActivity.onCreate
 * tolerates it being left null.
 */
package io.fennotor.presentation.library;

import e.b_2;

/**
 * Assigns LibraryActivity's package-private fields.
 */
public final class LibraryActivityMembersInjector implements b_2<LibraryActivity> {

    public static void injectViewModel(LibraryActivity instance, LibraryViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
