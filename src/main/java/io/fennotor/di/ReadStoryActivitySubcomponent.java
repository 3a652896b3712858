/*
 * Injector for ReadStoryActivity, built by the nested abstract Builder after it receives the
 * activity.
 */
package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.readstory.ReadStoryActivity;

public interface ReadStoryActivitySubcomponent extends AndroidInjector<ReadStoryActivity> {
    abstract class Builder extends AndroidInjector.Builder<ReadStoryActivity> {
    }
}
