/*
 * Static provider that returns the ImagePicker made by TalkFragmentModule.createFragmentHelper for
 * the fragment. It throws with the given message rather than returning null.
 */
package io.fennotor.presentation.talk;

import androidx.fragment.app.Fragment;

import e.d.d_2;
import dagger.internal.Preconditions;

import io.fennotor.presentation.common.media.ImagePicker;

public final class FragmentHelperProvider implements d_2<ImagePicker> {
    public static ImagePicker provideFragmentHelper(Fragment fragment) {
        ImagePicker fragmentHelper = TalkFragmentModule.createFragmentHelper(fragment);
        Preconditions.checkNotNull(fragmentHelper, "Cannot return null from a non-@Nullable @Provides method");
        return (ImagePicker) fragmentHelper;
    }
}
