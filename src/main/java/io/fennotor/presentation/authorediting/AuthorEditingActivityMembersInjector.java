/*
 * Static setters assign the activity's package-visible viewModel and pushEvents fields directly,
 * so they must run before the activity reads either field, or it sees null.
 */
package io.fennotor.presentation.authorediting;

import e.b_2;

import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.fcm.PushData;

public final class AuthorEditingActivityMembersInjector implements b_2<AuthorEditingActivity> {
  public static void injectViewModel(AuthorEditingActivity instance,
                                     AuthorEditingViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPushData(AuthorEditingActivity instance,
                                    EventLiveData<PushData> pushEvents) {
    instance.pushEvents = pushEvents;
  }
}
