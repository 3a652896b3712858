/*
 * Static factories for a talk fragment's collaborators. createSelectViewModel obtains
 * TalkViewModel2 through w.d with the fragment's host activity and the given factory. The other
 * three build a new ImagePicker, ImageCropper or YoutubeResultRequester bound to the fragment on
 * each call. The provider classes wrap these and reject null.
 */
package io.fennotor.presentation.talk;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.w;

import io.fennotor.viewmodel.ViewModelFactory;
import io.fennotor.presentation.common.media.ImageCropper;
import io.fennotor.presentation.common.media.ImagePicker;
import io.fennotor.presentation.youtube.YoutubeResultRequester;

public abstract class TalkFragmentModule {
    static TalkViewModel2 createSelectViewModel(Fragment fragment, ViewModelFactory viewModelFactory) {
        // fragment.getActivity() is passed instead of the fragment, so the view model is looked up
        // against the host activity.
        return w.d(fragment.getActivity(), viewModelFactory).a(TalkViewModel2.class);
    }

    static ImagePicker createFragmentHelper(Fragment fragment) {
        return new ImagePicker(fragment);
    }

    static ImageCropper createCommentAdapter(Fragment fragment) {
        return new ImageCropper(fragment, 0, 0, false, false);
    }

    static YoutubeResultRequester createYoutubeHelper(Fragment fragment) {
        return new YoutubeResultRequester(fragment);
    }
}
