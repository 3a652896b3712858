/*
 * Injector for FeedTagStoryActivity; the nested abstract Builder is seeded with the activity
 * instance and then builds.
 */
package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.feed.feedtag.FeedTagStoryActivity;

public interface FeedTagStoryActivitySubcomponent extends AndroidInjector<FeedTagStoryActivity> {
    abstract class Builder extends AndroidInjector.Builder<FeedTagStoryActivity> {

    }
}
