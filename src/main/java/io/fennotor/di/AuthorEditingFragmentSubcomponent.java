package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.authorediting.AuthorEditingFragment;

/**
 * Lets dagger-android inject members into a AuthorEditingFragment instance.
 */
public interface AuthorEditingFragmentSubcomponent extends AndroidInjector<AuthorEditingFragment> {
    abstract class Builder extends AndroidInjector.Builder<AuthorEditingFragment> {
    }
}
