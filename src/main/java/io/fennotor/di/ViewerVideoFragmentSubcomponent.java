package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.viewer.media.ViewerVideoFragment;

/**
 * Lets dagger-android inject members into a ViewerVideoFragment instance.
 */
public interface ViewerVideoFragmentSubcomponent extends AndroidInjector<ViewerVideoFragment> {
    abstract class Builder extends AndroidInjector.Builder<ViewerVideoFragment> {
    }
}
