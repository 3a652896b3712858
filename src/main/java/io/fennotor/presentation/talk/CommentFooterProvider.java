/*
 * Static provider that returns the ImageCropper built by TalkFragmentModule.createCommentAdapter.
 * It throws with the given message instead of returning null.
 */
package io.fennotor.presentation.talk;

import androidx.fragment.app.Fragment;

import e.d.d_2;
import dagger.internal.Preconditions;

import io.fennotor.presentation.common.media.ImageCropper;

public final class CommentFooterProvider implements d_2<ImageCropper> {
    public static ImageCropper provideCommentAdapter(Fragment fragment) {
        ImageCropper commentAdapter = TalkFragmentModule.createCommentAdapter(fragment);
        Preconditions.checkNotNull(commentAdapter, "Cannot return null from a non-@Nullable @Provides method");
        return (ImageCropper) commentAdapter;
    }
}
