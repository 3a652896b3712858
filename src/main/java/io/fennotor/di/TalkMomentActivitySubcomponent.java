package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.talk.moment.TalkMomentActivity;

/**
 * Lets dagger-android inject members into a TalkMomentActivity instance.
 */
public interface TalkMomentActivitySubcomponent extends AndroidInjector<TalkMomentActivity> {
    abstract class Builder extends AndroidInjector.Builder<TalkMomentActivity> {
    }
}
