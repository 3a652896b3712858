/*
 * Injector for YoutubeActivity; the nested Builder takes the activity instance, then builds.
 */
package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.youtube.YoutubeActivity;

public interface YoutubeActivitySubcomponent extends AndroidInjector<YoutubeActivity> {
    abstract class Builder extends AndroidInjector.Builder<YoutubeActivity> {
    }
}
