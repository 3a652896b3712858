/*
 * Sets the fragment's viewModel field. The click handler in setupAdapter calls setQueryInput on
 * that field, so it must be set before any click arrives.
 */
package io.fennotor.presentation.search.suggestquery;

import dagger.MembersInjector;

import io.fennotor.presentation.search.SearchViewModel;

@SuppressWarnings("unchecked")
public final class SuggestQueryFragment_MembersInjector implements e.b_2<SuggestQueryFragment> {
  public static void injectViewModel(SuggestQueryFragment instance, SearchViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
