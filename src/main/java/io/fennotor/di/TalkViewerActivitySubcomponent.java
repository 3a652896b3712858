/*
 * Injector for TalkViewerActivity; the nested abstract Builder is seeded with the activity, then
 * builds.
 */
package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.viewer.TalkViewerActivity;

public interface TalkViewerActivitySubcomponent extends AndroidInjector<TalkViewerActivity> {
    abstract class Builder extends AndroidInjector.Builder<TalkViewerActivity> {
    }
}
