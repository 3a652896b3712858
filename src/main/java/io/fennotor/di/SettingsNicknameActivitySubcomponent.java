/*
 * Injector for SettingsNicknameActivity; the nested abstract Builder takes the activity instance
 * and then builds.
 */
package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.settings.SettingsNicknameActivity;

public interface SettingsNicknameActivitySubcomponent extends AndroidInjector<SettingsNicknameActivity> {
    abstract class Builder extends AndroidInjector.Builder<SettingsNicknameActivity> {
    }
}
