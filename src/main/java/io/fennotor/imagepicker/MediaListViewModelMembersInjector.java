/*
 * Starts a MediaListViewModel without injecting any field. injectMembers and the static initialize
 * both just call subscribe, and the factory calls initialize after setting the parent-class
 * fields.
 */
package io.fennotor.imagepicker;

import dagger.MembersInjector;

public final class MediaListViewModelMembersInjector implements MembersInjector<MediaListViewModel> {

  public static void initialize(MediaListViewModel instance) {
    instance.subscribe();
  }


  public MediaListViewModelMembersInjector() {
  }

  public static MediaListViewModelMembersInjector create() {
    return new MediaListViewModelMembersInjector();
  }

  @Override
  public void injectMembers(MediaListViewModel instance) {
    initialize(instance);
  }
}
