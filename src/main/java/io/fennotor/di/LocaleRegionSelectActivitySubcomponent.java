package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.settings.admin.LocaleRegionSelectActivity;

/**
 * Lets dagger-android inject members into a LocaleRegionSelectActivity instance.
 */
public interface LocaleRegionSelectActivitySubcomponent extends AndroidInjector<LocaleRegionSelectActivity> {
    abstract class Builder extends AndroidInjector.Builder<LocaleRegionSelectActivity> {
    }
}
