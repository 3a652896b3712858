/*
 * Assigns the view model and the ViewerRepository data store directly into ViewerMediaActivity's
 * fields; each method sets exactly one field and returns nothing.
 */
package io.fennotor.presentation.viewer.media;

import dagger.MembersInjector;

import io.fennotor.presentation.viewer.MediaViewerViewModel;
import io.fennotor.presentation.viewer.data.ViewerRepository;

public final class ViewerMediaActivityInjector {
  public static void injectViewModel(ViewerMediaActivity instance, MediaViewerViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectDataStore(ViewerMediaActivity instance, ViewerRepository dataStore) {
    instance.dataStore = dataStore;
  }
}
