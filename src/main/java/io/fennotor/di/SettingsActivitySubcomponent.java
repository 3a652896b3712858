/*
 * Injector for SettingsActivity; the nested Builder is seeded with the activity instance before
 * building.
 */
package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.settings.SettingsActivity;

public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {
    abstract class Builder extends AndroidInjector.Builder<SettingsActivity> {
    }
}
