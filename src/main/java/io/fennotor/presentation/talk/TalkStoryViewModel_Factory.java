/*
 * Builds TalkStoryViewModel for dependency injection from nine providers. get() calls the
 * constructor with the Application, assigns the other eight dependencies straight to the view
 * model's fields and then calls observeSaveState. There is no static newInstance, so get() is the
 * only place the build order lives. create only wraps the constructor.
 */
package io.fennotor.presentation.talk;

import android.app.Application;

import dagger.internal.Factory;

import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.common.ContentStore;
import io.fennotor.data.story.mystory.MyStoryRepository;
import io.fennotor.data.talk.TalkRepository;
import io.fennotor.data.upload.UploadRepository;
import io.fennotor.error.ErrorHandler;
import io.fennotor.extension.aac.SharedLiveData;
import io.fennotor.fcm.PushData;
import io.fennotor.presentation.AppPreferences;

import javax.inject.Provider;

/**
 * Builds the blog editor's view model: the constructor, then its fields, then its autosave
 * observers. Every get() creates a new instance.
 */
public final class TalkStoryViewModel_Factory implements Factory<TalkStoryViewModel> {
    /**
     * Only providers are kept. Each get() reads every provider once, in the order of the
     * assignments there.
     */
    private final Provider<Application> applicationProvider;
    private final Provider<ContentStore> contentStoreProvider;
    private final Provider<UploadRepository> uploadRepositoryProvider;
    private final Provider<TalkRepository> talkRepositoryProvider;
    private final Provider<MyStoryRepository> myStoryRepositoryProvider;
    private final Provider<AuthorRepository> authorRepositoryProvider;
    /**
     * The wildcard accepts a provider of any SharedLiveData<PushData> subtype; get() stores its
     * value in pushDataLiveData.
     */
    private final Provider<? extends SharedLiveData<PushData>> pushDataProvider;
    private final Provider<AppPreferences> appPreferencesProvider;
    private final Provider<ErrorHandler> errorHandlerProvider;

    /**
     * The parameter order matches create, which passes them through unchanged.
     */
    public TalkStoryViewModel_Factory(Provider<Application> applicationProvider, Provider<ContentStore> contentStoreProvider,
                                      Provider<UploadRepository> uploadRepositoryProvider, Provider<TalkRepository> talkRepositoryProvider,
                                      Provider<MyStoryRepository> myStoryRepositoryProvider, Provider<AuthorRepository> authorRepositoryProvider,
                                      Provider<? extends SharedLiveData<PushData>> pushDataProvider, Provider<AppPreferences> appPreferencesProvider,
                                      Provider<ErrorHandler> errorHandlerProvider) {
        this.applicationProvider = applicationProvider;
        this.contentStoreProvider = contentStoreProvider;
        this.uploadRepositoryProvider = uploadRepositoryProvider;
        this.talkRepositoryProvider = talkRepositoryProvider;
        this.myStoryRepositoryProvider = myStoryRepositoryProvider;
        this.authorRepositoryProvider = authorRepositoryProvider;
        this.pushDataProvider = pushDataProvider;
        this.appPreferencesProvider = appPreferencesProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public TalkStoryViewModel get() {
        // The constructor receives only the Application. The fields below are assigned after it
        // returns, so it cannot use their injected values.
        TalkStoryViewModel instance = new TalkStoryViewModel(applicationProvider.get());
        instance.contentStore = contentStoreProvider.get();
        instance.uploadRepository = uploadRepositoryProvider.get();
        instance.talkRepository = talkRepositoryProvider.get();
        instance.myStoryRepository = myStoryRepositoryProvider.get();
        instance.authorRepository = authorRepositoryProvider.get();
        instance.pushDataLiveData = pushDataProvider.get();
        // The AppPreferences lands in the field named cursor.
        instance.cursor = appPreferencesProvider.get();
        instance.errorHandler = errorHandlerProvider.get();
        // Last, so the autosave observers see every field set.
        instance.observeSaveState();
        return instance;
    }

    public static TalkStoryViewModel_Factory create(Provider<Application> applicationProvider, Provider<ContentStore> contentStoreProvider,
                                                    Provider<UploadRepository> uploadRepositoryProvider, Provider<TalkRepository> talkRepositoryProvider,
                                                    Provider<MyStoryRepository> myStoryRepositoryProvider, Provider<AuthorRepository> authorRepositoryProvider,
                                                    Provider<? extends SharedLiveData<PushData>> pushDataProvider, Provider<AppPreferences> appPreferencesProvider,
                                                    Provider<ErrorHandler> errorHandlerProvider) {
        return new TalkStoryViewModel_Factory(applicationProvider, contentStoreProvider, uploadRepositoryProvider, talkRepositoryProvider,
                myStoryRepositoryProvider, authorRepositoryProvider, pushDataProvider, appPreferencesProvider, errorHandlerProvider);
    }
}
