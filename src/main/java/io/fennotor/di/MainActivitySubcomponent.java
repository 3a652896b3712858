package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.main.MainActivity;

/**
 * Lets dagger-android inject members into a MainActivity instance.
 */
public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    abstract class Builder extends AndroidInjector.Builder<MainActivity> {
    }
}
