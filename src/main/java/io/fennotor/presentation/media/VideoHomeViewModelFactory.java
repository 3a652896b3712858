/*
 * Supplies VideoHomeViewModel as a Dagger Factory by delegating the lookup to VideoHomeViewModels,
 * with the held fragment and ViewModelFactory.
 */
package io.fennotor.presentation.media;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.fennotor.viewmodel.ViewModelFactory;

public final class VideoHomeViewModelFactory implements Factory<VideoHomeViewModel> {
    private final Fragment fragment;
    private final ViewModelFactory provider;

    public VideoHomeViewModelFactory(Fragment fragment, ViewModelFactory provider) {
        this.fragment = fragment;
        this.provider = provider;
    }

    @Override
    public VideoHomeViewModel get() {
        return provideVideoHomeViewModel(fragment, provider);
    }

    public static VideoHomeViewModel provideVideoHomeViewModel(Fragment fragment, ViewModelFactory provider) {
        // A null view model is rejected with a NullPointerException that carries this message.
        // Because the lookup is activity-scoped, fragments in one activity receive the same
        // instance.
        return Preconditions.checkNotNull(VideoHomeViewModels.obtainVideoHomeViewModel(fragment, provider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
