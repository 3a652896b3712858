/*
 * A binding point for dagger-android that declares no methods of its own.
 */
package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.authorend.authorenddialog.AuthorEndMenuDialogFragment;

/**
 * Lets dagger-android inject members into a AuthorEndMenuDialogFragment instance.
 */
public interface AuthorEndMenuDialogFragmentSubcomponent extends AndroidInjector<AuthorEndMenuDialogFragment> {
    /**
     * The builder is seeded with the fragment instance, then builds the injector for it.
     */
    abstract class Builder extends AndroidInjector.Builder<AuthorEndMenuDialogFragment> {
    }
}
