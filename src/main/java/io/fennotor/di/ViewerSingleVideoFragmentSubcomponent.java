package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.viewer.media.ViewerSingleVideoFragment;

/**
 * Lets dagger-android inject members into a ViewerSingleVideoFragment instance.
 */
public interface ViewerSingleVideoFragmentSubcomponent extends AndroidInjector<ViewerSingleVideoFragment> {
    abstract class Builder extends AndroidInjector.Builder<ViewerSingleVideoFragment> {
    }
}
