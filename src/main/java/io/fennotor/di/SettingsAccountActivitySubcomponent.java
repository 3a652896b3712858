/*
 * Injector for SettingsAccountActivity; the nested abstract Builder takes the activity instance,
 * then builds the injector.
 */
package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.settings.SettingsAccountActivity;

public interface SettingsAccountActivitySubcomponent extends AndroidInjector<SettingsAccountActivity> {
    abstract class Builder extends AndroidInjector.Builder<SettingsAccountActivity> {
    }
}
