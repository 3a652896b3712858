package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.authorend.AuthorEndFragment;

/**
 * Lets dagger-android inject members into a AuthorEndFragment instance.
 */
public interface AuthorEndFragmentSubcomponent2 extends AndroidInjector<AuthorEndFragment> {
    abstract class Builder extends AndroidInjector.Builder<AuthorEndFragment> {
    }
}
