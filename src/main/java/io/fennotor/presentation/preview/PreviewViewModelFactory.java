/*
 * Obtains PreviewViewModel from an activity's ViewModelStore, built through the app's
 * ViewModelFactory when none is stored yet.
 */
package io.fennotor.presentation.preview;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import e.d.d_2;
import dagger.internal.Preconditions;

import io.fennotor.viewmodel.ViewModelFactory;

/**
 * Provides the preview's PreviewViewModel, scoped to the preview activity so the page and the
 * menu share it.
 */
public final class PreviewViewModelFactory implements d_2<PreviewViewModel> {

    public static PreviewViewModel provideViewModel(FragmentActivity activity, ViewModelFactory viewModelFactory) {
        PreviewViewModel viewModel = ViewModelProviders.of(activity, viewModelFactory).get(PreviewViewModel.class);
        // The message is only raised if the provider returns null.
        Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }

    public static PreviewViewModel provideViewModel(Fragment fragment, ViewModelFactory viewModelFactory) {
        // It resolves through the fragment's activity rather than the fragment, which gives the
        // page and the menu the same instance as the activity. requireActivity throws if the
        // fragment is detached.
        return provideViewModel(fragment.requireActivity(), viewModelFactory);
    }
}
