package io.fennotor.presentation.talk;

import androidx.fragment.app.Fragment;

import e.d.Factory;
import dagger.internal.Preconditions;

import io.fennotor.presentation.common.media.ImagePicker;

public final class CommentHelperFactory implements Factory<ImagePicker> {
    /**
     * A null result from the module raises NullPointerException here.
     */
    public static ImagePicker provideCommentHelper(Fragment fragment) {
        return Preconditions.checkNotNull(
                TalkFragmentModule2.provideCommentHelper(fragment),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ImagePicker get() {
        // Passes null as the fragment.
        return provideCommentHelper(null);
    }
}
