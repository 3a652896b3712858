package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.viewer.TalkViewerMenuDialogFragment;

/**
 * Lets dagger-android inject members into a TalkViewerMenuDialogFragment instance.
 */
public interface TalkViewerMenuDialogFragmentSubcomponent extends AndroidInjector<TalkViewerMenuDialogFragment> {
    abstract class Builder extends AndroidInjector.Builder<TalkViewerMenuDialogFragment> {
    }
}
