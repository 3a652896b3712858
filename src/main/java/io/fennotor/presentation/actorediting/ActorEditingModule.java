/*
 * Supplies the actor dialog's view model, image picker and image cropper, each built around the
 * given fragment.
 */
package io.fennotor.presentation.actorediting;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.w;

import io.fennotor.presentation.common.media.ImageCropper;
import io.fennotor.presentation.common.media.ImagePicker;
import io.fennotor.presentation.detail.StoryDetailViewModel;
import io.fennotor.presentation.talk.TalkViewModel3;
import io.fennotor.viewmodel.ViewModelFactory;

public abstract class ActorEditingModule {


    /**
     * Both branches pass the host activity and the factory; DETAIL gives StoryDetailViewModel, and
     * TALK or a null type gives TalkEditorViewModel.
     */
    static ActorEditingViewModel provideViewModel(ActorEditingDialogFragment fragment, ViewModelFactory factory) {
        if (fragment.getType() == ActorEditingType.DETAIL) {
            return w.d(fragment.requireActivity(), factory)
                    .a(StoryDetailViewModel.class);
        } else {
            return w.d(fragment.requireActivity(), factory)
                    .a(io.fennotor.presentation.talk.TalkEditorViewModel.class);
        }
    }

    static ImagePicker provideImagePicker(Fragment fragment) {
        return new ImagePicker(fragment);
    }

    static ImageCropper provideImageCropper(Fragment fragment) {
        // One value sets both crop dimensions, 400 by 400, with a circular crop shape.
        final int imageSize = 400;
        return new ImageCropper(fragment,
                imageSize, imageSize,
                true,
                ImageCropper.CropShape.CIRCLE,
                true);
    }
}
