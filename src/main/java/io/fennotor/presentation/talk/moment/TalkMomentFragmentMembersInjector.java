/*
 * Assigns each of TalkMomentFragment's injected dependencies by writing its field directly, one
 * method per field, with no checks. Fragment code that reads these fields depends on these methods
 * being called first.
 */
package io.fennotor.presentation.talk.moment;

import dagger.MembersInjector;

import io.fennotor.analytics.amplitude.HolicAmplitude;
import io.fennotor.error.ErrorHandler3;
import io.fennotor.imagepicker.ImagePickerViewModel;
import io.fennotor.presentation.common.base.DialogProgressController;

public final class TalkMomentFragmentMembersInjector {
  public static void injectDialogProgressController(TalkMomentFragment fragment,
      DialogProgressController entrance) {
    fragment.dialogProgressController = entrance;
  }

  public static void injectErrorHandler(TalkMomentFragment fragment, ErrorHandler3 entrance) {
    // The ErrorHandler3 is stored in the field named errorToast.
    fragment.errorToast = entrance;
  }

  public static void injectAmplitudeLogger(TalkMomentFragment fragment, HolicAmplitude entrance) {
    fragment.holicAmplitude = entrance;
  }

  public static void injectImagePickerViewModel(TalkMomentFragment fragment,
      ImagePickerViewModel entrance) {
    // The image picker view model is stored as multiImagePickerViewModel.
    fragment.multiImagePickerViewModel = entrance;
  }

  public static void injectRequestManager(TalkMomentFragment fragment,
      com.bumptech.glide.k_2 entrance) {
    fragment.requestManager = entrance;
  }

  public static void injectTalkMomentViewModel(TalkMomentFragment fragment,
      MomentEditorViewModel entrance) {
    fragment.talkMomentViewModel = entrance;
  }
}
