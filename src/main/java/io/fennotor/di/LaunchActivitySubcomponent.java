package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.LaunchActivity;

/**
 * Lets dagger-android inject members into a LaunchActivity instance.
 */
public interface LaunchActivitySubcomponent extends AndroidInjector<LaunchActivity> {
    abstract class Builder extends AndroidInjector.Builder<LaunchActivity> {
    }
}
