/*
 * Static setters that store a TalkViewerActivity's two view models and its ViewerRepository in its
 * fields; each is independent of the others and writes its argument as given, null included.
 */
package io.fennotor.presentation.viewer;

import e.b_2;

import io.fennotor.presentation.viewer.data.ViewerRepository;

public final class ViewerActivityInjector implements b_2<TalkViewerActivity> {
  public static void injectController(TalkViewerActivity object, TalkViewerViewModel controller) {
    object.controller = controller;
  }

  public static void injectPresenter(TalkViewerActivity object, StoryViewerViewModel presenter) {
    object.presenter = presenter;
  }

  public static void injectState(TalkViewerActivity object, ViewerRepository state) {
    object.state = state;
  }
}
