/*
 * Writes each dependency into a TalkViewModel3 field, one static method per field. injectInit
 * instead starts the view model's save-trigger observation. injectMembers is empty, so nothing is
 * set through the instance method. TalkViewModelFactory2 calls these methods in turn and ends with
 * injectInit.
 */
package io.fennotor.presentation.talk;

import e.MembersInjector;

import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.common.AppRepository;
import io.fennotor.data.story.mystory.MyStoryRepository;
import io.fennotor.data.talk.TalkRepository;
import io.fennotor.data.upload.UploadRepository;
import io.fennotor.error.ErrorHandler;
import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.fcm.PushData;
import io.fennotor.presentation.AppStateManager;

public final class TalkViewModelMembersInjector implements MembersInjector<TalkViewModel3> {

    @Override
    public void injectMembers(TalkViewModel3 instance) {
    }

    public static void injectTalkRepository(TalkViewModel3 instance, TalkRepository talkRepository) {
        instance.talkRepository = talkRepository;
    }

    public static void injectUploadRepository(TalkViewModel3 instance, UploadRepository uploadRepository) {
        instance.uploadRepository = uploadRepository;
    }

    public static void injectStoryRepository(TalkViewModel3 instance, MyStoryRepository storyRepository) {
        instance.storyRepository = storyRepository;
    }

    public static void injectAuthor(TalkViewModel3 instance, AuthorRepository authorRepository) {
        instance.authorRepository = authorRepository;
    }

    public static void injectPresenter(TalkViewModel3 instance, AppStateManager presenter) {
        // The AppStateManager goes into the field named counter.
        instance.counter = presenter;
    }

    public static void injectErrorHandler(TalkViewModel3 instance, ErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectStoryGroup(TalkViewModel3 instance, AppRepository dataSource) {
        // The AppRepository goes into dataSource.
        instance.dataSource = dataSource;
    }

    public static void injectInit(TalkViewModel3 instance) {
        // Not a field write: it calls observeSaveTriggers, so it belongs after the other
        // injections.
        instance.observeSaveTriggers();
    }

    public static void injectPushData(TalkViewModel3 instance, EventLiveData<PushData> pushEvents) {
        instance.pushEvents = pushEvents;
    }
}
