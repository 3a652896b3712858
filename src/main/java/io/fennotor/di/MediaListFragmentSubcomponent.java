package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.media.MediaListFragment;

/**
 * Lets dagger-android inject members into a MediaListFragment instance.
 */
public interface MediaListFragmentSubcomponent extends AndroidInjector<MediaListFragment> {
    abstract class Builder extends AndroidInjector.Builder<MediaListFragment> {
    }
}
