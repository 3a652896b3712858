package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.export.ThemeChooserFragment;

/**
 * Lets dagger-android inject members into a ThemeChooserFragment instance.
 */
public interface ThemeChooserFragmentSubcomponent extends AndroidInjector<ThemeChooserFragment> {
    abstract class Builder extends AndroidInjector.Builder<ThemeChooserFragment> {
    }
}
