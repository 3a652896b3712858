/*
 * Supplies the fragment's ImagePicker from AuthorEditingModule.provideFragmentHelper.
 * Preconditions.checkNotNull rejects a null result, so a missing picker fails here instead of
 * later in the fragment.
 */
package io.fennotor.presentation.authorediting;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.fennotor.presentation.common.media.ImagePicker;

public final class ProvideFragmentUFactory implements e.d.d_2<ImagePicker> {
  public static ImagePicker provide(Fragment fragment) {
    return Preconditions.checkNotNull(
        AuthorEditingModule.provideFragmentHelper(fragment), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
