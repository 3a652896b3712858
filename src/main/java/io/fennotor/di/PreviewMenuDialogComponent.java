package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.preview.PreviewMenuDialogFragment;

/**
 * Lets dagger-android inject members into a PreviewMenuDialogFragment instance.
 */
public interface PreviewMenuDialogComponent extends AndroidInjector<PreviewMenuDialogFragment> {
    abstract class Builder extends AndroidInjector.Builder<PreviewMenuDialogFragment> {
    }
}
