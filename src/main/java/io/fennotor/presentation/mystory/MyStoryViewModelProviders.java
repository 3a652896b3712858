/*
 * Looks up view models through ViewModelProviders.of with a fragment and a factory. Repeated calls
 * for the same fragment return the instance already held in that fragment's store, so the factory
 * only builds one when none exists yet.
 */
package io.fennotor.presentation.mystory;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import io.fennotor.viewmodel.ViewModelFactory;
import io.fennotor.presentation.feed.MyPageFeedListViewModel;
import io.fennotor.presentation.feed.MyPageFeedViewModel;

public abstract class MyStoryViewModelProviders {


	/**
	 * Both feed view models are scoped to whatever fragment is passed in, not to its parent.
	 */
	static MyPageFeedViewModel provideFeedVm(Fragment fragment, ViewModelFactory factory) {
		return ViewModelProviders.of(fragment, factory)
			.get(MyPageFeedViewModel.class);
	}

	static MyPageFeedListViewModel provideFeedListVm(
		Fragment fragment,
		ViewModelFactory factory
	) {
		return ViewModelProviders.of(fragment, factory)
			.get(MyPageFeedListViewModel.class);
	}

	/**
	 * Scoped to the MyStoryFragment itself, whereas MyStoryListViewModelProviders scopes the list
	 * view model to the parent of MyStoryListFragment.
	 */
	static MyStoryViewModel provideMyStoryVm(
		MyStoryFragment fragment,
		ViewModelProvider.Factory factory
	) {
		return ViewModelProviders.of(fragment, factory).get(MyStoryViewModel.class);
	}

}
