/*
 * Static helpers for the talk fragment's providers. createHelper returns a new ImagePicker on each
 * call, and createSharedViewModel obtains a TalkViewModel through w.d using the fragment's
 * activity rather than the fragment itself.
 */
package io.fennotor.presentation.talk;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.w;

import io.fennotor.viewmodel.ViewModelFactory;
import io.fennotor.presentation.common.media.ImagePicker;

public abstract class TalkFragmentHelpers {

    static ImagePicker createHelper(Fragment fragment) {
        return new ImagePicker(fragment);
    }

    static TalkViewModel createSharedViewModel(Fragment module, ViewModelFactory viewModelFactory) {
        return w.d(module.getActivity(), viewModelFactory).a(TalkViewModel.class);
    }
}
