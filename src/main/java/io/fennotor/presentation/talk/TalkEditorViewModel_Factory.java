/*
 * Builds TalkEditorViewModel for dependency injection from nine providers. get() passes them to
 * the static newInstance, which calls the constructor with the Application alone, sets the other
 * eight dependencies through TalkViewModelMembersInjector and calls injectInit last. create is a
 * static form of the constructor. Making the factory resolves nothing; every dependency is read
 * only while an instance is built.
 */
package io.fennotor.presentation.talk;

import android.app.Application;

import e.d.Factory;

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

/**
 * Builds the chat editor's view model the way TalkViewModelFactory2 builds TalkViewModel3: the
 * constructor, then its fields, then its save triggers. Every get() creates a new instance.
 */
public final class TalkEditorViewModel_Factory implements Factory<TalkEditorViewModel> {
    /**
     * Providers, not values, are kept, so each build calls every provider's get() once, at build
     * time.
     */
    private final Provider<Application> appContext;

    private final Provider<TalkRepository> talkRepository;

    private final Provider<UploadRepository> uploadRepository;

    private final Provider<MyStoryRepository> storyRepository;

    private final Provider<AuthorRepository> authorRepository;

    private final Provider<AppStateManager> presenterProvider;

    private final Provider<ErrorHandler> errorHandler;

    private final Provider<AppRepository> commonRepository;

    private final Provider<EventLiveData<PushData>> pushDataProvider;

    /**
     * Stores the nine providers in parameter order. create and newInstance take them in the same
     * order, so reordering one signature means reordering all three.
     */
    public TalkEditorViewModel_Factory(Provider<Application> appContext, Provider<TalkRepository> talkRepository, Provider<UploadRepository> uploadRepository, Provider<MyStoryRepository> storyRepository, Provider<AuthorRepository> authorRepository, Provider<AppStateManager> presenterProvider, Provider<ErrorHandler> errorHandler, Provider<AppRepository> commonRepository, Provider<EventLiveData<PushData>> pushDataProvider) {
        this.appContext = appContext;
        this.talkRepository = talkRepository;
        this.uploadRepository = uploadRepository;
        this.storyRepository = storyRepository;
        this.authorRepository = authorRepository;
        this.presenterProvider = presenterProvider;
        this.errorHandler = errorHandler;
        this.commonRepository = commonRepository;
        this.pushDataProvider = pushDataProvider;
    }

    /**
     * Delegates to the static newInstance, so both paths build the same object the same way.
     */
    @Override
    public TalkEditorViewModel get() {
        return newInstance(appContext, talkRepository, uploadRepository, storyRepository, authorRepository, presenterProvider, errorHandler, commonRepository, pushDataProvider);
    }

    /**
     * Same as the constructor, and it resolves nothing either.
     */
    public static TalkEditorViewModel_Factory create(Provider<Application> appContext, Provider<TalkRepository> talkRepository, Provider<UploadRepository> uploadRepository, Provider<MyStoryRepository> storyRepository, Provider<AuthorRepository> authorRepository, Provider<AppStateManager> presenterProvider, Provider<ErrorHandler> errorHandler, Provider<AppRepository> commonRepository, Provider<EventLiveData<PushData>> pushDataProvider) {
        return new TalkEditorViewModel_Factory(appContext, talkRepository, uploadRepository, storyRepository, authorRepository, presenterProvider, errorHandler, commonRepository, pushDataProvider);
    }

    /**
     * Each provider is read once, in the order of the injector calls below, so a provider that
     * throws ends the build before injectInit runs.
     */
    public static TalkEditorViewModel newInstance(Provider<Application> appContext, Provider<TalkRepository> talkRepository, Provider<UploadRepository> uploadRepository, Provider<MyStoryRepository> storyRepository, Provider<AuthorRepository> authorRepository, Provider<AppStateManager> presenterProvider, Provider<ErrorHandler> errorHandler, Provider<AppRepository> commonRepository, Provider<EventLiveData<PushData>> pushDataProvider) {
        // The constructor receives only the Application. The other dependencies are set as fields
        // after construction, so the constructor cannot use them.
        TalkEditorViewModel instance = new TalkEditorViewModel(appContext.get());
        TalkViewModelMembersInjector.injectTalkRepository(instance, talkRepository.get());
        TalkViewModelMembersInjector.injectUploadRepository(instance, uploadRepository.get());
        TalkViewModelMembersInjector.injectStoryRepository(instance, storyRepository.get());
        // Each injector targets a fixed field. The author repository, the AppStateManager and the
        // AppRepository land in fields named differently from the providers; see
        // TalkViewModelMembersInjector.
        TalkViewModelMembersInjector.injectAuthor(instance, authorRepository.get());
        TalkViewModelMembersInjector.injectPresenter(instance, presenterProvider.get());
        TalkViewModelMembersInjector.injectErrorHandler(instance, errorHandler.get());
        TalkViewModelMembersInjector.injectStoryGroup(instance, commonRepository.get());
        TalkViewModelMembersInjector.injectPushData(instance, pushDataProvider.get());
        // Must stay last. observeSaveTriggers runs here and may read any of the fields injected
        // above.
        TalkViewModelMembersInjector.injectInit(instance);
        return instance;
    }
}
