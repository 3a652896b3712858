/*
 * Injector for MigrationService; the nested Builder takes the service instance, then builds.
 */
package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.migration.MigrationService;

public interface MigrationServiceSubcomponent extends AndroidInjector<MigrationService> {

    abstract class Builder extends AndroidInjector.Builder<MigrationService> {
    }
}
