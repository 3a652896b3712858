/*
 * Fetches TalkMediaViewModel from the activity's ViewModelStore, so the activity and the fragments
 * that obtain it through their host share one instance.
 */
package io.fennotor.presentation.talk.media;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import io.fennotor.viewmodel.ViewModelFactory;

public abstract class TalkMediaViewModelProvider {
    static TalkMediaViewModel provideViewModel(FragmentActivity activity, ViewModelFactory factory) {
        return ViewModelProviders.of(activity, factory).get(TalkMediaViewModel.class);
    }
}
