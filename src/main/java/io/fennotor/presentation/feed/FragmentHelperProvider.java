/*
 * Wraps FeedProviders.provideFragmentHelper with Preconditions.checkNotNull, which throws
 * NullPointerException carrying the message if the built ImagePicker is null.
 */
package io.fennotor.presentation.feed;

import androidx.fragment.app.Fragment;

import e.d.d_2;
import dagger.internal.Preconditions;

import io.fennotor.presentation.common.media.ImagePicker;

public final class FragmentHelperProvider implements d_2<ImagePicker> {
  public static ImagePicker provideFragmentHelper(Fragment fragment) {
    return Preconditions.checkNotNull(FeedProviders.provideFragmentHelper(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
