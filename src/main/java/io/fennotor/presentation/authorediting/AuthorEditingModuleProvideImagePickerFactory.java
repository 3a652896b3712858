/*
 * Static provision of the editing screen's ImagePicker. It delegates to
 * AuthorEditingModule.provideFragmentHelper and rejects a null result.
 */
package io.fennotor.presentation.authorediting;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

import io.fennotor.presentation.common.media.ImagePicker;

/**
 * Provision of the author editing screen's image picker (AuthorEditingModule.provideFragmentHelper).
 */
public final class AuthorEditingModuleProvideImagePickerFactory {

    /**
     * Private so the class, which has only static members, is never instantiated.
     */
    private AuthorEditingModuleProvideImagePickerFactory() {
    }

    public static ImagePicker provide(Fragment fragment) {
        return Preconditions.checkNotNull(AuthorEditingModule.provideFragmentHelper(fragment),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
