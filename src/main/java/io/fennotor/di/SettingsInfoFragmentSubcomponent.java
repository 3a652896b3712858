package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.settings.SettingsInfoFragment;

/**
 * Lets dagger-android inject members into a SettingsInfoFragment instance.
 */
public interface SettingsInfoFragmentSubcomponent extends AndroidInjector<SettingsInfoFragment> {
    abstract class Builder extends AndroidInjector.Builder<SettingsInfoFragment> {
    }
}
