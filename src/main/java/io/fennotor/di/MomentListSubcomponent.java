package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.moment.MomentListFragment;

/**
 * Lets dagger-android inject members into a MomentListFragment instance.
 */
public interface MomentListSubcomponent extends AndroidInjector<MomentListFragment> {
    abstract class Builder extends AndroidInjector.Builder<MomentListFragment> {
    }
}
