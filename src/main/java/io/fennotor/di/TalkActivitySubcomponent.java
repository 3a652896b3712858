/*
 * Injector for TalkActivity; the nested Builder is seeded with the activity, then builds.
 */
package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.talk.TalkActivity;

public interface TalkActivitySubcomponent extends AndroidInjector<TalkActivity> {
    abstract class Builder extends AndroidInjector.Builder<TalkActivity> {

    }
}
