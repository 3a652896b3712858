/*
 * Sets TalkMomentActivity's two public view model fields directly, one per method. onCreate
 * dereferences talkMomentViewModel, so that injection must happen first.
 */
package io.fennotor.presentation.talk.moment;

import dagger.MembersInjector;

import io.fennotor.imagepicker.ImagePickerViewModel;

public final class TalkMomentActivityMembersInjector {
  public static void injectTalkMomentViewModel(TalkMomentActivity activity,
      MomentEditorViewModel entrance) {
    activity.talkMomentViewModel = entrance;
  }

  public static void injectImagePickerViewModel(TalkMomentActivity activity,
      ImagePickerViewModel entrance) {
    activity.imagePickerViewModel = entrance;
  }
}
