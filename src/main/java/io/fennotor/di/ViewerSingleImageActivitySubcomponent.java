package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.viewer.media.ViewerSingleImageActivity;

/**
 * Lets dagger-android inject members into a ViewerSingleImageActivity instance.
 */
public interface ViewerSingleImageActivitySubcomponent extends AndroidInjector<ViewerSingleImageActivity> {
    abstract class Builder extends AndroidInjector.Builder<ViewerSingleImageActivity> {
    }
}
