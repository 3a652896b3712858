package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.viewer.TalkViewerFragment;

/**
 * Lets dagger-android inject members into a TalkViewerFragment instance.
 */
public interface TalkViewerFragmentSubcomponent extends AndroidInjector<TalkViewerFragment> {
    abstract class Builder extends AndroidInjector.Builder<TalkViewerFragment> {
    }
}
