/*
 * Injector for FeedMenuDialogFragment; the nested abstract Builder is seeded with the dialog
 * instance, then builds.
 */
package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.feedstorymenu.FeedMenuDialogFragment;

public interface FeedMenuDialogFragmentSubcomponent extends AndroidInjector<FeedMenuDialogFragment> {
    abstract class Builder extends AndroidInjector.Builder<FeedMenuDialogFragment> {

    }
}
