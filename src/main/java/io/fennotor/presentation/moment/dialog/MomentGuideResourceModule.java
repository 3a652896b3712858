package io.fennotor.presentation.moment.dialog;

import io.fennotor.presentation.common.media.ImagePicker;

/**
 * The image picker of the guide dialog, bound to the dialog so its results come back to it.
 */
public final class MomentGuideResourceModule {

    private MomentGuideResourceModule() {
    }

    public static ImagePicker provideResourceProvider(MomentGuideDialogFragment fragment) {
        return new ImagePicker(fragment);
    }
}
