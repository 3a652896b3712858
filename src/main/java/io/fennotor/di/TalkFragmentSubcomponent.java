/*
 * Injector for TalkFragment; the nested Builder receives the fragment instance, then builds.
 */
package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.talk.TalkFragment;

public interface TalkFragmentSubcomponent extends AndroidInjector<TalkFragment> {
    abstract class Builder extends AndroidInjector.Builder<TalkFragment> {

    }
}
