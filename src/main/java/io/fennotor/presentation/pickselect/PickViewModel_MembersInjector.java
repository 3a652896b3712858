/*
 * Static setters that write PickSelectViewModel's fields directly, plus injectResetSelection,
 * which calls resetSelection. PickViewModel_Factory calls the setters right after construction and
 * injectResetSelection last.
 */
package io.fennotor.presentation.pickselect;

import e.b_2;

import io.fennotor.data.SessionStore;
import io.fennotor.data.common.AppRepository;
import io.fennotor.data.pick.PickRepository;
import io.fennotor.data.search.SearchRepository;
import io.fennotor.data.story.StoryRepository;

public final class PickViewModel_MembersInjector implements b_2<PickSelectViewModel> {

  public static void injectCommonRepository(PickSelectViewModel instance,
      AppRepository commonRepository) {
    instance.mCommonRepository = commonRepository;
  }

  public static void injectDeviceInfo(PickSelectViewModel instance, SessionStore deviceInfo) {
    instance.mDeviceInfo = deviceInfo;
  }

  public static void injectPickRepository(PickSelectViewModel instance,
      PickRepository pickRepository) {
    instance.mPickRepository = pickRepository;
  }

  public static void injectSearchRepository(PickSelectViewModel instance,
      SearchRepository searchRepository) {
    instance.searchRepository = searchRepository;
  }

  public static void injectStoryRepository(PickSelectViewModel instance,
      StoryRepository storyRepository) {
    instance.storyRepository = storyRepository;
  }

  /**
   * Called by the factory only after the five setters above have run.
   */
  public static void injectResetSelection(PickSelectViewModel instance) {
    instance.resetSelection();
  }
}
