/*
 * Builds TalkViewModel2 instances for Dagger from nine providers. get resolves every provider
 * afresh and hands the values to newTalkFragment. That method constructs the view model with the
 * Application, assigns the eight remaining dependencies through TalkFragmentInjector, and finally
 * calls afterInject. Nothing is cached, so each get returns a new view model.
 */
package io.fennotor.presentation.talk;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.common.AppRepository;
import io.fennotor.data.story.mystory.MyStoryRepository;
import io.fennotor.data.talk.TalkRepository;
import io.fennotor.data.upload.UploadRepository;
import io.fennotor.error.ErrorHandler;
import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.fcm.PushData;
import io.fennotor.presentation.AppStateManager;

public final class TalkFragmentFactory implements Factory<TalkViewModel2> {
    /**
     * Used only for the constructor argument; the other eight providers feed field setters.
     */
    private final Provider<Application> application;

    private final Provider<TalkRepository> talkService;

    private final Provider<UploadRepository> uploadService;

    private final Provider<MyStoryRepository> storyService;

    private final Provider<AuthorRepository> authorService;

    /**
     * Its value ends up in the view model's cursor field.
     */
    private final Provider<AppStateManager> presentationService;

    private final Provider<ErrorHandler> errorHandler;

    /**
     * Its value ends up in the view model's contentStore field.
     */
    private final Provider<AppRepository> commonService;

    private final Provider<EventLiveData<PushData>> pushDataStore;

    /**
     * Stores the providers without resolving them; nothing is fetched until get runs.
     */
    public TalkFragmentFactory(Provider<Application> application,
                               Provider<TalkRepository> talkService,
                               Provider<UploadRepository> uploadService,
                               Provider<MyStoryRepository> storyService,
                               Provider<AuthorRepository> authorService,
                               Provider<AppStateManager> presentationService,
                               Provider<ErrorHandler> errorHandler,
                               Provider<AppRepository> commonService,
                               Provider<EventLiveData<PushData>> pushDataStore) {

        this.application = application;

        this.talkService = talkService;

        this.uploadService = uploadService;

        this.storyService = storyService;

        this.authorService = authorService;

        this.presentationService = presentationService;

        this.errorHandler = errorHandler;

        this.commonService = commonService;

        this.pushDataStore = pushDataStore;
    }

    @Override
    public TalkViewModel2 get() {
        // Each call resolves all nine providers once, so dependencies are as fresh or as shared as
        // their own providers make them.
        return newTalkFragment(application, talkService, uploadService, storyService, authorService, presentationService, errorHandler, commonService, pushDataStore);
    }

    /**
     * Static entry point equivalent to calling the constructor directly.
     */
    public static TalkFragmentFactory create(Provider<Application> application,
                                             Provider<TalkRepository> talkService,
                                             Provider<UploadRepository> uploadService,
                                             Provider<MyStoryRepository> storyService,
                                             Provider<AuthorRepository> authorService,
                                             Provider<AppStateManager> presentationService,
                                             Provider<ErrorHandler> errorHandler,
                                             Provider<AppRepository> commonService,
                                             Provider<EventLiveData<PushData>> pushDataStore) {
        return new TalkFragmentFactory(application, talkService, uploadService, storyService, authorService, presentationService, errorHandler, commonService, pushDataStore);
    }


    /**
     * Static so the same build can run from any set of providers without a factory instance.
     */
    public static TalkViewModel2 newTalkFragment(Provider<Application> application,
                                                 Provider<TalkRepository> talkService,
                                                 Provider<UploadRepository> uploadService,
                                                 Provider<MyStoryRepository> storyService,
                                                 Provider<AuthorRepository> authorService,
                                                 Provider<AppStateManager> presentationService,
                                                 Provider<ErrorHandler> errorHandler,
                                                 Provider<AppRepository> commonService,
                                                 Provider<EventLiveData<PushData>> pushDataStore) {
        // The Application is the only constructor argument; the rest are assigned afterwards
        // because the constructor does not take them.
        TalkViewModel2 instance = new TalkViewModel2(application.get());
        // The order among these eight setters does not matter, since each writes a distinct field.
        TalkFragmentInjector.injectTalkService(instance, talkService.get());
        TalkFragmentInjector.injectUploadService(instance, uploadService.get());
        TalkFragmentInjector.injectStoryService(instance, storyService.get());
        TalkFragmentInjector.injectAuthorService(instance, authorService.get());
        TalkFragmentInjector.injectPresentationService(instance, presentationService.get());
        TalkFragmentInjector.injectErrorHandler(instance, errorHandler.get());
        TalkFragmentInjector.injectCommonService(instance, commonService.get());
        TalkFragmentInjector.injectPushDataStore(instance, pushDataStore.get());
        // Kept last so observeSaveState starts only after every injected field is assigned; moving
        // it above a setter would run it before that field is set.
        TalkFragmentInjector.afterInject(instance);
        return instance;
    }


}
