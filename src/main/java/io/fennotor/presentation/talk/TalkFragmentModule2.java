/*
 * Builds the talk screen's per-fragment helpers, each a new object tied to the given fragment. It
 * also fetches the talk view model from the activity's ViewModel store.
 */
package io.fennotor.presentation.talk;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import io.fennotor.presentation.common.media.ImageCropper;
import io.fennotor.presentation.common.media.ImagePicker;
import io.fennotor.presentation.youtube.YoutubeResultRequester;
import io.fennotor.viewmodel.ViewModelFactory;

public abstract class TalkFragmentModule2 {


    static ImageCropper provideLoadingHelper(Fragment fragment) {
        return new ImageCropper(fragment, 0, 0, false, false);
    }

    static ImagePicker provideCommentHelper(Fragment fragment) {
        return new ImagePicker(fragment);
    }

    static TalkViewModel3 provideTalkViewModel(Fragment fragment, ViewModelFactory viewModelFactory) {
        // Scoped to the activity, so all fragments of one activity share a single view model. It
        // asks for TalkEditorViewModel and returns it as TalkViewModel3. getActivity is null while
        // the fragment is detached.
        return ViewModelProviders.of(fragment.getActivity(), viewModelFactory).get(TalkEditorViewModel.class);
    }

    static YoutubeResultRequester provideYoutubePlayer(Fragment fragment) {
        return new YoutubeResultRequester(fragment);
    }
}
