package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.moment.MomentDetailFragment;

/**
 * Lets dagger-android inject members into a MomentDetailFragment instance.
 */
public interface MomentDetailComponent extends AndroidInjector<MomentDetailFragment> {
    abstract class Builder extends AndroidInjector.Builder<MomentDetailFragment> {
    }
}
