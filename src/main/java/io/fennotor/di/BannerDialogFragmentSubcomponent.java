package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.banner.BannerDialogFragment;

/**
 * Lets dagger-android inject members into a BannerDialogFragment instance.
 */
public interface BannerDialogFragmentSubcomponent extends AndroidInjector<BannerDialogFragment> {
    abstract class Builder extends AndroidInjector.Builder<BannerDialogFragment> {
    }
}
