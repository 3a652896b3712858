/*
 * Fetches view models from the store of a fragment's host activity, not the fragment's own, so
 * fragments in one activity share one instance per class. Each method works only while the
 * fragment is attached, because getActivity returns null before attach and after detach.
 */
package io.fennotor.presentation.talk.media;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import io.fennotor.imagepicker.ImagePickerViewModel;
import io.fennotor.imagepicker.popup.progress.ProgressCounter;
import io.fennotor.imagepicker.popup.retry.RetryViewModel;
import io.fennotor.viewmodel.ViewModelFactory;

public abstract class FragmentViewModelProviders {
    static ImagePickerViewModel provideImagePickerViewModel(Fragment fragment, ViewModelFactory factory) {
        FragmentActivity activity = fragment.getActivity();
        return ViewModelProviders.of(activity, factory).get(ImagePickerViewModel.class);
    }

    static ProgressCounter provideProgressViewModel(Fragment fragment, ViewModelFactory factory) {
        FragmentActivity activity = fragment.getActivity();
        return ViewModelProviders.of(activity, factory).get(ProgressCounter.class);
    }

    static RetryViewModel provideRetryViewModel(Fragment fragment, ViewModelFactory factory) {
        FragmentActivity activity = fragment.getActivity();
        return ViewModelProviders.of(activity, factory).get(RetryViewModel.class);
    }

    static TalkMediaViewModel provideTalkMediaViewModel(Fragment fragment, ViewModelFactory factory) {
        FragmentActivity activity = fragment.getActivity();
        // Same activity store and class key as TalkMediaViewModelProvider, so the fragment
        // receives the instance its activity already holds.
        return ViewModelProviders.of(activity, factory).get(TalkMediaViewModel.class);
    }
}
