/*
 * Supplies an ImagePicker for a fragment. get takes the Fragment from its provider and hands it to
 * provideCommentHelper, which builds the picker through TalkFragmentModule2 and fails with the
 * given message on null.
 */
package io.fennotor.presentation.talk;

import androidx.fragment.app.Fragment;

import e.d.Factory;
import dagger.internal.Preconditions;

import io.fennotor.presentation.common.media.ImagePicker;

import javax.inject.Provider;

public final class CommentHelperFactory implements Factory<ImagePicker> {
    private final Provider<Fragment> fragmentProvider;

    public CommentHelperFactory(Provider<Fragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    public static ImagePicker provideCommentHelper(Fragment fragment) {
        return Preconditions.checkNotNull(
                TalkFragmentModule2.provideCommentHelper(fragment),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ImagePicker get() {
        // TalkFragmentModule2 constructs a new ImagePicker each time, so every call returns a
        // fresh picker.
        return provideCommentHelper(fragmentProvider.get());
    }
}
