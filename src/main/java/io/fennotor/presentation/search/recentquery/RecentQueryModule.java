/*
 * Supplies the SearchViewModel for this fragment from the hosting activity's ViewModel store, so
 * every fragment using this provider in that activity receives the same instance.
 */
package io.fennotor.presentation.search.recentquery;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import dagger.Module;
import dagger.Provides;

import io.fennotor.viewmodel.ViewModelFactory;
import io.fennotor.presentation.search.SearchViewModel;

@Module
public abstract class RecentQueryModule {

    @Provides
    static SearchViewModel provideViewModel(Fragment fragment, ViewModelFactory factory) {
        // requireActivity throws IllegalStateException if the fragment is not attached.
        return ViewModelProviders.of(fragment.requireActivity(), factory).get(SearchViewModel.class);
    }
}
