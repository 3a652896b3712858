/*
 * Injector for FeedViewMenuDialogFragment; the nested Builder receives the dialog instance through
 * AndroidInjector.Builder before building.
 */
package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.feedview.FeedViewMenuDialogFragment;

public interface FeedViewMenuDialogFragmentSubcomponent extends AndroidInjector<FeedViewMenuDialogFragment> {
    abstract class Builder extends AndroidInjector.Builder<FeedViewMenuDialogFragment> {

    }
}
