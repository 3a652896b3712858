/*
 * Returns the activity-scoped RetryViewModel from FragmentViewModelProviders, throwing a
 * NullPointerException with the given message rather than ever returning null.
 */
package io.fennotor.presentation.talk.media;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.fennotor.imagepicker.popup.retry.RetryViewModel;
import io.fennotor.viewmodel.ViewModelFactory;

public final class RetryViewModel_Factory {
    public static RetryViewModel provide(Fragment fragment, ViewModelFactory factory) {
        return Preconditions.checkNotNull(FragmentViewModelProviders.provideRetryViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
    }
}
