/*
 * Supplies an ImageCropper for a fragment. get passes the provider's Fragment to
 * provideLoadingHelper, which builds a new cropper through TalkFragmentModule2 and fails with the
 * given message on null.
 */
package io.fennotor.presentation.talk;

import androidx.fragment.app.Fragment;

import e.d.Factory;
import dagger.internal.Preconditions;

import io.fennotor.presentation.common.media.ImageCropper;

import javax.inject.Provider;

public final class TalkHelperProviderFactory implements Factory<ImageCropper> {
    private final Provider<Fragment> fragmentProvider;

    public TalkHelperProviderFactory(Provider<Fragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    public static ImageCropper provideLoadingHelper(Fragment fragment) {
        return Preconditions.checkNotNull(
                TalkFragmentModule2.provideLoadingHelper(fragment),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ImageCropper get() {
        // A new cropper is built on every call.
        return provideLoadingHelper(fragmentProvider.get());
    }
}
