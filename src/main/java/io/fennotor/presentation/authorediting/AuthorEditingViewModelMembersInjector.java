/*
 * Static setters write AuthorEditingViewModel's package-visible authorRepository, uploadRepository
 * and pushEvents fields after construction. AuthorEditingViewModelFactory.newInstance calls all
 * three right after the constructor, so the constructor itself cannot use these fields.
 */
package io.fennotor.presentation.authorediting;

import e.b_2;

import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.upload.UploadRepository;
import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.fcm.PushData;

public final class AuthorEditingViewModelMembersInjector implements b_2<AuthorEditingViewModel> {
  public static void injectAuthorRepository(AuthorEditingViewModel instance,
                                            AuthorRepository authorRepository) {
    instance.authorRepository = authorRepository;
  }

  public static void injectUploader(AuthorEditingViewModel instance,
                                    UploadRepository uploadRepository) {
    instance.uploadRepository = uploadRepository;
  }

  public static void injectPushData(AuthorEditingViewModel instance,
                                    EventLiveData<PushData> pushEvents) {
    instance.pushEvents = pushEvents;
  }
}
