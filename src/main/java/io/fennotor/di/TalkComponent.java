package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.talk.AddHashTagFragment;

/**
 * Lets dagger-android inject members into a AddHashTagFragment instance.
 */
public interface TalkComponent extends AndroidInjector<AddHashTagFragment> {
    abstract class Builder extends AndroidInjector.Builder<AddHashTagFragment> {
    }
}
