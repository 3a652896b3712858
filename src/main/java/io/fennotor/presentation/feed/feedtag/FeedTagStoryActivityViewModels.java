/*
 * Looks up the tag story view model through ViewModelProviders for an activity.
 */
package io.fennotor.presentation.feed.feedtag;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import io.fennotor.viewmodel.ViewModelFactory;

public abstract class FeedTagStoryActivityViewModels {
	static FeedTagStoryViewModel obtain(FragmentActivity activity, ViewModelFactory viewModelFactory) {
		// Repeated calls with the same activity get the instance that ViewModelProviders keeps for
		// that activity.
		return ViewModelProviders.of(activity, viewModelFactory).get(FeedTagStoryViewModel.class);
	}
}
