/*
 * Assigns the push event stream to ReadStoryViewModel's package-private pushEvents field, which
 * getPushData returns; the factory calls it last.
 */
package io.fennotor.presentation.readstory;

import dagger.MembersInjector;

import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.fcm.PushData;

public final class ReadStoryViewModel_MembersInjector implements e.b_2<ReadStoryViewModel> {
  public static void injectPushEvents(ReadStoryViewModel instance,
      EventLiveData<PushData> pushEvents) {
    instance.pushEvents = pushEvents;
  }
}
