/*
 * Injector for HashTagActivity; the nested Builder takes the activity instance, then builds.
 */
package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.talk.HashTagActivity;

public interface HashTagActivitySubcomponent extends AndroidInjector<HashTagActivity> {
    abstract class Builder extends AndroidInjector.Builder<HashTagActivity> {
    }
}
