package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.author.AuthorFragment;

/**
 * Lets dagger-android inject members into a AuthorFragment instance.
 */
public interface AuthorFragmentSubcomponent2 extends AndroidInjector<AuthorFragment> {
    abstract class Builder extends AndroidInjector.Builder<AuthorFragment> {
    }
}
