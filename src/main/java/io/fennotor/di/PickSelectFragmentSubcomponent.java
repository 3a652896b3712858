package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.pickselect.PickSelectFragment;

/**
 * Lets dagger-android inject members into a PickSelectFragment instance.
 */
public interface PickSelectFragmentSubcomponent extends AndroidInjector<PickSelectFragment> {
    abstract class Builder extends AndroidInjector.Builder<PickSelectFragment> {
    }
}
