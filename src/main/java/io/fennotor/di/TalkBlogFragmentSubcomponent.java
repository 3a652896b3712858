/*
 * Injector for TalkBlogFragment; the nested Builder takes the fragment instance, then builds.
 */
package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.talk.TalkBlogFragment;

public interface TalkBlogFragmentSubcomponent extends AndroidInjector<TalkBlogFragment> {
    abstract class Builder extends AndroidInjector.Builder<TalkBlogFragment> {
    }
}
