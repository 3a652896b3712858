/*
 * Supplies an ImagePicker for a fragment from TalkFragmentHelpers.createHelper, a new one per
 * call. Dagger's Preconditions.checkNotNull throws NullPointerException with the given message if
 * it were null.
 */
package io.fennotor.presentation.talk;

import androidx.fragment.app.Fragment;

import e.d.d_2;
import dagger.internal.Preconditions;

import io.fennotor.presentation.common.media.ImagePicker;

public final class HelperProviderFactory implements d_2<ImagePicker> {

    public static ImagePicker provideHelper(Fragment module) {
        ImagePicker imagePicker = TalkFragmentHelpers.createHelper(module);
        Preconditions.checkNotNull(imagePicker, "Cannot return null from a non-@Nullable @Provides method");
        return imagePicker;
    }
}
