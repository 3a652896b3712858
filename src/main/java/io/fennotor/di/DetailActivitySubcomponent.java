/*
 * Injector for DetailActivity, produced by the nested Builder once the activity is seeded.
 */
package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.detail.DetailActivity;

public interface DetailActivitySubcomponent extends AndroidInjector<DetailActivity> {
    abstract class Builder extends AndroidInjector.Builder<DetailActivity> {
    }
}
