/*
 * Dagger MembersInjector that gives DetailActivity its StoryDetailViewModel. injectMembers takes
 * one value from the provider and writes it into the activity's viewModel field, which onCreate
 * then uses to initialize or restore the story state.
 */
package io.fennotor.presentation.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoryDetailActivityMembersInjector implements MembersInjector<DetailActivity> {
  private final Provider<StoryDetailViewModel> viewModelProvider;

  public StoryDetailActivityMembersInjector(Provider<StoryDetailViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<DetailActivity> create(Provider<StoryDetailViewModel> viewModelProvider) {
    return new StoryDetailActivityMembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(DetailActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Must run before the activity's onCreate uses viewModel; otherwise that call dereferences a
   * null field.
   */
  public static void injectViewModel(DetailActivity instance, StoryDetailViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
