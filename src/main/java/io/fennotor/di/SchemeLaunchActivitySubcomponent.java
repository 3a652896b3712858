/*
 * Injector for SchemeLaunchActivity; the nested abstract Builder is seeded with the activity, then
 * builds it.
 */
package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.SchemeLaunchActivity;

public interface SchemeLaunchActivitySubcomponent extends AndroidInjector<SchemeLaunchActivity> {
    abstract class Builder extends AndroidInjector.Builder<SchemeLaunchActivity> {

    }
}
