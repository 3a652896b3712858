/*
 * Gets VideoHomeViewModel from the hosting activity's scope, so all fragments in that activity
 * share it; requireActivity throws when the fragment is detached.
 */
package io.fennotor.presentation.media;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import io.fennotor.viewmodel.ViewModelFactory;

public abstract class VideoHomeViewModels {
    static VideoHomeViewModel obtainVideoHomeViewModel(Fragment receiver, ViewModelFactory provider) {
        return ViewModelProviders.of(receiver.requireActivity(), provider).get(VideoHomeViewModel.class);
    }
}
