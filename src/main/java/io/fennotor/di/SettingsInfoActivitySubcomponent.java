/*
 * Injector for SettingsInfoActivity, built by the nested abstract Builder after it receives the
 * activity.
 */
package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.settings.SettingsInfoActivity;

public interface SettingsInfoActivitySubcomponent extends AndroidInjector<SettingsInfoActivity> {
    abstract class Builder extends AndroidInjector.Builder<SettingsInfoActivity> {
    }
}
