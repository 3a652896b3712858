/*
 * Sets MediaViewerViewModel's package-private repository field after construction and runs its
 * init hook, in the order MediaViewerViewModel_Factory calls them.
 */
package io.fennotor.presentation.viewer;

import e.b_2;

import io.fennotor.util.ChatLog;

public final class MediaViewerViewModel_MembersInjector implements b_2<MediaViewerViewModel> {
  public static void injectRepository(MediaViewerViewModel instance, ChatLog repository) {
    instance.repository = repository;
  }

  public static void injectInit(MediaViewerViewModel instance) {
    instance.init();
  }
}
