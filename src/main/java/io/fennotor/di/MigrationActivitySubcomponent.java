package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.migration.MigrationActivity;

/**
 * Lets dagger-android inject members into a MigrationActivity instance.
 */
public interface MigrationActivitySubcomponent extends AndroidInjector<MigrationActivity> {
    abstract class Builder extends AndroidInjector.Builder<MigrationActivity> {
    }
}
