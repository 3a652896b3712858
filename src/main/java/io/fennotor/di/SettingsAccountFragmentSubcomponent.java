package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.settings.SettingsAccountFragment;

/**
 * Lets dagger-android inject members into a SettingsAccountFragment instance.
 */
public interface SettingsAccountFragmentSubcomponent extends AndroidInjector<SettingsAccountFragment> {
    abstract class Builder extends AndroidInjector.Builder<SettingsAccountFragment> {
    }
}
