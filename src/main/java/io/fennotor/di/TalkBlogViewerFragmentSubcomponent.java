/*
 * Injector for TalkBlogViewerFragment; the nested abstract Builder is seeded with the fragment
 * instance and then builds.
 */
package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.viewer.TalkBlogViewerFragment;

public interface TalkBlogViewerFragmentSubcomponent extends AndroidInjector<TalkBlogViewerFragment> {
    abstract class Builder extends AndroidInjector.Builder<TalkBlogViewerFragment> {

    }
}
