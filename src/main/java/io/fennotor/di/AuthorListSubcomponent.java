package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.authorlist.AuthorListDialogFragment;

/**
 * Lets dagger-android inject members into a AuthorListDialogFragment instance.
 */
public interface AuthorListSubcomponent extends AndroidInjector<AuthorListDialogFragment> {
    abstract class Builder extends AndroidInjector.Builder<AuthorListDialogFragment> {
    }
}
