/*
 * Looks up view models in the host activity's store rather than the fragment's. A fragment
 * therefore gets the same instance that any other lookup on that activity returns for the same
 * class.
 */
package io.fennotor.presentation.talk.moment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import io.fennotor.imagepicker.ImagePickerViewModel;
import io.fennotor.viewmodel.ViewModelFactory;

public abstract class TalkMomentFragmentViewModels {

    /**
     * Requires an attached fragment, since getActivity is passed on unchecked.
     */
    static ImagePickerViewModel obtainImagePickerViewModel(Fragment fragment, ViewModelFactory factory) {
        //noinspection ConstantConditions
        return ViewModelProviders.of(fragment.getActivity(), factory).get(ImagePickerViewModel.class);
    }

    static MomentEditorViewModel obtainTalkMomentViewModel(Fragment fragment, ViewModelFactory factory) {
        //noinspection ConstantConditions
        return ViewModelProviders.of(fragment.getActivity(), factory).get(MomentEditorViewModel.class);
    }

}
