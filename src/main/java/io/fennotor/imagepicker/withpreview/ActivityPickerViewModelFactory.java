/*
 * Supplies the activity-scoped MediaListViewModel to Dagger. On every call, get() pulls a
 * FragmentActivity and a ViewModelFactory from its providers and hands them to provideViewModel,
 * which asks ActivityPickerViewModelHelper for the instance and rejects null.
 */
package io.fennotor.imagepicker.withpreview;

import javax.inject.Provider;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.fennotor.imagepicker.MediaListViewModel;
import io.fennotor.viewmodel.ViewModelFactory;

public final class ActivityPickerViewModelFactory implements Factory<MediaListViewModel> {
    public static MediaListViewModel provideViewModel(FragmentActivity activity, ViewModelFactory viewModelFactory) {
        MediaListViewModel viewModel = ActivityPickerViewModelHelper.getViewModel(activity, viewModelFactory);
        // A null view model throws a NullPointerException with this message instead of being
        // injected.
        Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }

    private final Provider<FragmentActivity> activityProvider;
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public ActivityPickerViewModelFactory(Provider<FragmentActivity> activityProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.activityProvider = activityProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static ActivityPickerViewModelFactory create(Provider<FragmentActivity> activityProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
        return new ActivityPickerViewModelFactory(activityProvider, viewModelFactoryProvider);
    }

    @Override
    public MediaListViewModel get() {
        // Both providers are queried afresh on each get(), so this factory caches no view model.
        return provideViewModel(activityProvider.get(), viewModelFactoryProvider.get());
    }
}
