/*
 * Supplies an ImagePicker for a fragment from MomentFragmentModule.provideFragmentNavigator,
 * despite that method's name. Preconditions.checkNotNull rejects a null result with
 * NullPointerException.
 */
package io.fennotor.presentation.moment;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.fennotor.presentation.common.media.ImagePicker;

public final class MomentUiFactory {
    public static ImagePicker provideImagePicker(Fragment fragment) {
        ImagePicker provideFragmentNavigator = MomentFragmentModule.provideFragmentNavigator(fragment);
        Preconditions.checkNotNull(provideFragmentNavigator, "Cannot return null from a non-@Nullable @Provides method");
        return provideFragmentNavigator;
    }
}
