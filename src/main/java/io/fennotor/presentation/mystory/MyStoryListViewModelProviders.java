package io.fennotor.presentation.mystory;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

public abstract class MyStoryListViewModelProviders {

	// Shared with the parent fragment so both screens see the same list state
	static MyStoryListViewModel provideMyStoryListVm(
		MyStoryListFragment fragment,
		ViewModelProvider.Factory factory
	) {
		// getParentFragment() is used as the scope, so the list fragment has to sit inside a
		// parent fragment.
		return ViewModelProviders.of(fragment.getParentFragment(), factory)
			.get(MyStoryListViewModel.class);
	}

}
