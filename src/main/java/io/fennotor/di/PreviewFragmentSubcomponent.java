package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.preview.PreviewFragment;

/**
 * Lets dagger-android inject members into a PreviewFragment instance.
 */
public interface PreviewFragmentSubcomponent extends AndroidInjector<PreviewFragment> {
    abstract class Builder extends AndroidInjector.Builder<PreviewFragment> {
    }
}
