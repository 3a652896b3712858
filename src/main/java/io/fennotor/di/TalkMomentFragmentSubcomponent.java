/*
 * Injector for TalkMomentFragment, created by the nested abstract Builder once it holds the
 * fragment.
 */
package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.talk.moment.TalkMomentFragment;

public interface TalkMomentFragmentSubcomponent extends AndroidInjector<TalkMomentFragment> {
    abstract class Builder extends AndroidInjector.Builder<TalkMomentFragment> {

    }
}
