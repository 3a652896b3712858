package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.viewer.media.ViewerMediaActivity;

/**
 * Lets dagger-android inject members into a ViewerMediaActivity instance.
 */
public interface ViewerMediaActivitySubcomponent extends AndroidInjector<ViewerMediaActivity> {
    abstract class Builder extends AndroidInjector.Builder<ViewerMediaActivity> {
    }
}
