/*
 * Injector for FeedViewActivity, created by the nested Builder once the activity instance is
 * seeded.
 */
package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.feedview.FeedViewActivity;

public interface FeedViewActivitySubcomponent extends AndroidInjector<FeedViewActivity> {
    abstract class Builder extends AndroidInjector.Builder<FeedViewActivity> {
    }
}
