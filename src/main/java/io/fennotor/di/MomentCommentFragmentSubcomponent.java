package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.moment.MomentCommentFragment;

/**
 * Lets dagger-android inject members into a MomentCommentFragment instance.
 */
public interface MomentCommentFragmentSubcomponent extends AndroidInjector<MomentCommentFragment> {
    abstract class Builder extends AndroidInjector.Builder<MomentCommentFragment> {
    }
}
