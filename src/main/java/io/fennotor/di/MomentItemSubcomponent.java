package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.moment.MomentItemFragment;

/**
 * Lets dagger-android inject members into a MomentItemFragment instance.
 */
public interface MomentItemSubcomponent extends AndroidInjector<MomentItemFragment> {
    abstract class Builder extends AndroidInjector.Builder<MomentItemFragment> {
    }
}
