/*
 * Returns the activity-scoped ProgressCounter from FragmentViewModelProviders, throwing a
 * NullPointerException with the given message rather than ever returning null.
 */
package io.fennotor.presentation.talk.media;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.fennotor.imagepicker.popup.progress.ProgressCounter;
import io.fennotor.viewmodel.ViewModelFactory;

public final class ProgressViewModel_Factory {
    public static ProgressCounter provide(Fragment fragment, ViewModelFactory factory) {
        return Preconditions.checkNotNull(FragmentViewModelProviders.provideProgressViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
    }
}
