/*
 * Obtains the StoryViewerViewModel for a fragment from RequireActivityViewModelsAlt using the
 * supplied ViewModelFactory, and refuses to hand back null, throwing through Dagger's
 * Preconditions instead.
 */
package io.fennotor.presentation.viewer;

import androidx.fragment.app.Fragment;

import e.d.d_2;
import dagger.internal.Preconditions;

import io.fennotor.viewmodel.ViewModelFactory;

public final class TalkViewerControllerFactory implements d_2<StoryViewerViewModel> {
  public static StoryViewerViewModel provideController(final Fragment fragment, ViewModelFactory factory) {
    StoryViewerViewModel controller = RequireActivityViewModelsAlt.getViewerViewModelAlt(fragment, factory);
    Preconditions.checkNotNull(controller, "Cannot return null from a non-@Nullable @Provides method");
    return controller;
  }
}
