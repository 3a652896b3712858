package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.talk.media.TalkMediaActivity;

/**
 * Lets dagger-android inject members into a TalkMediaActivity instance.
 */
public interface TalkMediaActivitySubcomponent extends AndroidInjector<TalkMediaActivity> {
    abstract class Builder extends AndroidInjector.Builder<TalkMediaActivity> {
    }
}
