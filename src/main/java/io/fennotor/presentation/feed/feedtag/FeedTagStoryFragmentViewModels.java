/*
 * Looks up the tag story view model for a fragment, scoped to the fragment's activity.
 */
package io.fennotor.presentation.feed.feedtag;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import io.fennotor.viewmodel.ViewModelFactory;

public abstract class FeedTagStoryFragmentViewModels {
	static FeedTagStoryViewModel obtain(Fragment fragment, ViewModelFactory viewModelFactory) {
		// requireActivity throws IllegalStateException when the fragment is not attached. Scoping
		// to the activity lets the fragment and its activity share one model.
		return ViewModelProviders.of(fragment.requireActivity(), viewModelFactory).get(FeedTagStoryViewModel.class);
	}
}
