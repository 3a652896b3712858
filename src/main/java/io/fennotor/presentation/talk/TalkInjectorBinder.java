/*
 * Sets AddHashTagFragment's error handler and hashtag view model by writing its fields directly.
 * injectMembers does nothing, so both fields stay unset unless the static methods are called.
 */
package io.fennotor.presentation.talk;

import e.MembersInjector;

import io.fennotor.error.ErrorHandler3;

public final class TalkInjectorBinder implements MembersInjector<AddHashTagFragment> {

    @Override
    public void injectMembers(AddHashTagFragment instance) {
    }

    public static void injectErrorHandler(AddHashTagFragment instance, ErrorHandler3 errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectActorViewModel(AddHashTagFragment instance, HashTagViewModel hashTagViewModel) {
        instance.hashTagViewModel = hashTagViewModel;
    }
}
