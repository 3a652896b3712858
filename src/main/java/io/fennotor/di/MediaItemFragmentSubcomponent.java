package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.media.MediaItemFragment;

/**
 * Lets dagger-android inject members into a MediaItemFragment instance.
 */
public interface MediaItemFragmentSubcomponent extends AndroidInjector<MediaItemFragment> {
    abstract class Builder extends AndroidInjector.Builder<MediaItemFragment> {
    }
}
