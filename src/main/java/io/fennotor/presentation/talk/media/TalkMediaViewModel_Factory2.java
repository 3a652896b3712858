/*
 * Builds TalkMediaViewModel instances from ten providers: one for the Application and one for each
 * dependency field. get, create and newInstance form one path, where newInstance constructs the
 * view model with the Application and then writes each remaining dependency through
 * TalkMediaViewModel_MembersInjector. Nothing here sets story or selection state, so storyId stays
 * -1 and the selection stays empty until initialize or restoreState runs.
 */
package io.fennotor.presentation.talk.media;

import android.app.Application;
import android.content.ContentResolver;

import e.d.d_2;

import javax.inject.Provider;

import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.board.BoardRepository;
import io.fennotor.data.search.SearchRepository;
import io.fennotor.data.story.media.StoryMediaRepository;
import io.fennotor.data.story.mystory.MyStoryRepository;
import io.fennotor.data.tag.TagStore;
import io.fennotor.data.upload.UploadRepository;
import io.fennotor.error.ErrorHandler;

/**
 * The unchecked and DanglingJavadoc warnings are silenced for the whole class.
 */
@SuppressWarnings({"unchecked", "DanglingJavadoc"})
public final class TalkMediaViewModel_Factory2 implements d_2<TalkMediaViewModel> {
    // Providers are kept rather than values, so each dependency is requested again on every get
    // call.
    private final Provider<Application> applicationProvider;
    // There is one provider for each injected field of TalkMediaViewModel, matched by name to the
    // inject method that newInstance uses.
    private final Provider<AuthorRepository> authorStoreProvider;
    private final Provider<MyStoryRepository> myStoryRepositoryProvider;
    private final Provider<UploadRepository> uploadManagerProvider;
    private final Provider<ErrorHandler> errorHandlerProvider;
    private final Provider<ContentResolver> contentResolverProvider;
    private final Provider<StoryMediaRepository> storyMediaRepositoryProvider;
    private final Provider<SearchRepository> searchRepositoryProvider;
    private final Provider<TagStore> popularTagRepositoryProvider;
    private final Provider<BoardRepository> boardRepositoryProvider;

    // Only stores the providers; no provider is called until get runs.
    public TalkMediaViewModel_Factory2(Provider<Application> applicationProvider,
                                       Provider<io.fennotor.data.author.AuthorRepository> authorStoreProvider,
                                       Provider<MyStoryRepository> myStoryRepositoryProvider,
                                       Provider<UploadRepository> uploadManagerProvider,
                                       Provider<io.fennotor.error.ErrorHandler> errorHandlerProvider,
                                       Provider<ContentResolver> contentResolverProvider,
                                       Provider<io.fennotor.data.story.media.StoryMediaRepository> storyMediaRepositoryProvider,
                                       Provider<io.fennotor.data.search.SearchRepository> searchRepositoryProvider,
                                       Provider<TagStore> popularTagRepositoryProvider,
                                       Provider<BoardRepository> boardRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.authorStoreProvider = authorStoreProvider;
        this.myStoryRepositoryProvider = myStoryRepositoryProvider;
        this.uploadManagerProvider = uploadManagerProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.contentResolverProvider = contentResolverProvider;
        this.storyMediaRepositoryProvider = storyMediaRepositoryProvider;
        this.searchRepositoryProvider = searchRepositoryProvider;
        this.popularTagRepositoryProvider = popularTagRepositoryProvider;
        this.boardRepositoryProvider = boardRepositoryProvider;
    }

    @Override
    public TalkMediaViewModel get() {
        // Each call builds a new view model and asks every provider for a value once, so repeated
        // calls give separate instances unless a provider returns the same object.
        return newInstance(applicationProvider, authorStoreProvider, myStoryRepositoryProvider, uploadManagerProvider, errorHandlerProvider, contentResolverProvider, storyMediaRepositoryProvider, searchRepositoryProvider, popularTagRepositoryProvider, boardRepositoryProvider);
    }

    // Gives the same result as calling the constructor with these providers.
    public static TalkMediaViewModel_Factory2 create(Provider<Application> applicationProvider,
                                                     Provider<AuthorRepository> authorStoreProvider,
                                                     Provider<MyStoryRepository> myStoryRepositoryProvider,
                                                     Provider<UploadRepository> uploadManagerProvider,
                                                     Provider<io.fennotor.error.ErrorHandler> errorHandlerProvider,
                                                     Provider<ContentResolver> contentResolverProvider,
                                                     Provider<io.fennotor.data.story.media.StoryMediaRepository> storyMediaRepositoryProvider,
                                                     Provider<io.fennotor.data.search.SearchRepository> searchRepositoryProvider,
                                                     Provider<TagStore> popularTagRepositoryProvider,
                                                     Provider<BoardRepository> boardRepositoryProvider) {
        return new TalkMediaViewModel_Factory2(applicationProvider, authorStoreProvider, myStoryRepositoryProvider, uploadManagerProvider, errorHandlerProvider, contentResolverProvider, storyMediaRepositoryProvider, searchRepositoryProvider, popularTagRepositoryProvider, boardRepositoryProvider);
    }

    // Takes providers, not values, and calls each provider's get exactly once.
    public static TalkMediaViewModel newInstance(Provider<Application> applicationProvider, Provider<io.fennotor.data.author.AuthorRepository> authorStoreProvider, Provider<MyStoryRepository> myStoryRepositoryProvider, Provider<UploadRepository> uploadManagerProvider, Provider<io.fennotor.error.ErrorHandler> errorHandlerProvider, Provider<ContentResolver> contentResolverProvider, Provider<io.fennotor.data.story.media.StoryMediaRepository> storyMediaRepositoryProvider, Provider<io.fennotor.data.search.SearchRepository> searchRepositoryProvider, Provider<TagStore> popularTagRepositoryProvider, Provider<BoardRepository> boardRepositoryProvider) {
        // The constructor takes only the Application, so the repositories, the handlers and the
        // resolver stay null until the injector calls below assign them.
        final TalkMediaViewModel talkMediaViewModel = new TalkMediaViewModel(applicationProvider.get());
        // Order does not matter here, because each injector call only assigns one field and reads
        // none.
        TalkMediaViewModel_MembersInjector.injectAuthorStore(talkMediaViewModel, authorStoreProvider.get());
        TalkMediaViewModel_MembersInjector.injectMyStoryRepository(talkMediaViewModel, myStoryRepositoryProvider.get());
        TalkMediaViewModel_MembersInjector.injectUploadManager(talkMediaViewModel, uploadManagerProvider.get());
        TalkMediaViewModel_MembersInjector.injectErrorHandler(talkMediaViewModel, errorHandlerProvider.get());
        TalkMediaViewModel_MembersInjector.injectContentResolver(talkMediaViewModel, contentResolverProvider.get());
        TalkMediaViewModel_MembersInjector.injectStoryMediaRepository(talkMediaViewModel, storyMediaRepositoryProvider.get());
        TalkMediaViewModel_MembersInjector.injectSearchRepository(talkMediaViewModel, searchRepositoryProvider.get());
        TalkMediaViewModel_MembersInjector.injectPopularTagRepository(talkMediaViewModel, popularTagRepositoryProvider.get());
        TalkMediaViewModel_MembersInjector.injectBoardRepository(talkMediaViewModel, boardRepositoryProvider.get());
        // The view model is returned with every dependency set, but initialize has not yet been
        // called.
        return talkMediaViewModel;
    }
}
