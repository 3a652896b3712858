package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.pickselect.PickReselectFragment;

/**
 * Lets dagger-android inject members into a PickReselectFragment instance.
 */
public interface PickReselectFragmentSubcomponent extends AndroidInjector<PickReselectFragment> {
    abstract class Builder extends AndroidInjector.Builder<PickReselectFragment> {
    }
}
