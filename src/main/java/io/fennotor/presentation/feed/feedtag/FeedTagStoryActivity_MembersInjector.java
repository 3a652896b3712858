/*
 * Stores a supplied tag story view model in the activity's viewModel field, and does nothing else.
 */
package io.fennotor.presentation.feed.feedtag;

import e.b_2;

public final class FeedTagStoryActivity_MembersInjector implements b_2<FeedTagStoryActivity> {
  public static void injectViewModel(FeedTagStoryActivity instance, FeedTagStoryViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
