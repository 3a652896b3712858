package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.media.MediaInfiniteActivity;

/**
 * Lets dagger-android inject members into a MediaInfiniteActivity instance.
 */
public interface MediaInfiniteActivitySubcomponent extends AndroidInjector<MediaInfiniteActivity> {
    abstract class Builder extends AndroidInjector.Builder<MediaInfiniteActivity> {
    }
}
