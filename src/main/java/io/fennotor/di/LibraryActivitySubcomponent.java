package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.library.LibraryActivity;

/**
 * Lets dagger-android inject members into a LibraryActivity instance.
 */
public interface LibraryActivitySubcomponent extends AndroidInjector<LibraryActivity> {
    abstract class Builder extends AndroidInjector.Builder<LibraryActivity> {
    }
}
