package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.youtube.YoutubeFragment;

/**
 * Lets dagger-android inject members into a YoutubeFragment instance.
 */
public interface YoutubeFragmentSubcomponent extends AndroidInjector<YoutubeFragment> {
    abstract class Builder extends AndroidInjector.Builder<YoutubeFragment> {
    }
}
