/*
 * Static setters that write the dependencies of a TalkViewModel2 into its fields, plus
 * afterInject, which starts observeSaveState. injectMembers is empty, so all wiring happens
 * through these static calls, in the order TalkFragmentFactory uses.
 */
package io.fennotor.presentation.talk;

import dagger.MembersInjector;

import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.common.AppRepository;
import io.fennotor.data.story.mystory.MyStoryRepository;
import io.fennotor.data.talk.TalkRepository;
import io.fennotor.data.upload.UploadRepository;
import io.fennotor.error.ErrorHandler;
import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.fcm.PushData;
import io.fennotor.presentation.AppStateManager;

public final class TalkFragmentInjector implements MembersInjector<TalkViewModel2> {
    @Override
    public void injectMembers(TalkViewModel2 instance) {
    }

    /**
     * Each setter writes exactly one field, so they may run in any order relative to each other.
     */
    public static void injectAuthorService(TalkViewModel2 talkViewModel2, AuthorRepository authorRepository) {
        talkViewModel2.authorRepository = authorRepository;
    }

    public static void injectCommonService(TalkViewModel2 talkViewModel2, AppRepository appRepository) {
        // Stores the AppRepository in contentStore.
        talkViewModel2.contentStore = appRepository;
    }

    public static void injectErrorHandler(TalkViewModel2 talkViewModel2, ErrorHandler errorHandler) {
        talkViewModel2.errorHandler = errorHandler;
    }

    public static void injectStoryService(TalkViewModel2 talkViewModel2, MyStoryRepository myStoryRepository) {
        talkViewModel2.myStoryRepository = myStoryRepository;
    }

    public static void injectPresentationService(TalkViewModel2 talkViewModel2, AppStateManager appStateManager) {
        // Stores the AppStateManager in cursor.
        talkViewModel2.cursor = appStateManager;
    }

    public static void injectTalkService(TalkViewModel2 talkViewModel2, TalkRepository talkRepository) {
        talkViewModel2.talkRepository = talkRepository;
    }

    public static void injectUploadService(TalkViewModel2 talkViewModel2, UploadRepository uploadRepository) {
        talkViewModel2.uploadRepository = uploadRepository;
    }

    /**
     * Call after every setter: it starts observeSaveState, which then runs on a populated instance
     * only if the fields were assigned first.
     */
    public static void afterInject(TalkViewModel2 instance) {
        instance.observeSaveState();
    }

    public static void injectPushDataStore(TalkViewModel2 talkViewModel2, EventLiveData<PushData> eventLiveData) {
        // Stores the push event stream in pushDataLiveData.
        talkViewModel2.pushDataLiveData = eventLiveData;
    }


}
