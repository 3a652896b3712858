package io.fennotor.presentation.talk.media;

import android.app.Application;
import android.content.ContentResolver;

import e.d.d_2;

import h.a.a_2;

import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.board.BoardRepository;
import io.fennotor.data.search.SearchRepository;
import io.fennotor.data.story.media.StoryMediaRepository;
import io.fennotor.data.story.mystory.MyStoryRepository;
import io.fennotor.data.tag.TagStore;
import io.fennotor.data.upload.UploadRepository;
import io.fennotor.error.ErrorHandler;

/**
 * Builds TalkMediaViewModel by passing the Application to the constructor and then assigning every
 * other dependency through TalkMediaViewModel_MembersInjector.
 */
@SuppressWarnings({"unchecked", "DanglingJavadoc"})
public final class TalkMediaViewModel_Factory2 implements d_2<TalkMediaViewModel> {
    private final a_2<Application> applicationProvider;
    private final a_2<AuthorRepository> authorStoreProvider;
    private final a_2<MyStoryRepository> myStoryRepositoryProvider;
    private final a_2<UploadRepository> uploadManagerProvider;
    private final a_2<ErrorHandler> errorHandlerProvider;
    private final a_2<ContentResolver> contentResolverProvider;
    private final a_2<StoryMediaRepository> storyMediaRepositoryProvider;
    private final a_2<SearchRepository> searchRepositoryProvider;
    private final a_2<TagStore> popularTagRepositoryProvider;
    private final a_2<BoardRepository> boardRepositoryProvider;

    // Only stores the providers; none of them is asked for a value until get() runs.
    public TalkMediaViewModel_Factory2(a_2<Application> applicationProvider,
                                       a_2<io.fennotor.data.author.AuthorRepository> authorStoreProvider,
                                       a_2<MyStoryRepository> myStoryRepositoryProvider,
                                       a_2<UploadRepository> uploadManagerProvider,
                                       a_2<io.fennotor.error.ErrorHandler> errorHandlerProvider,
                                       a_2<ContentResolver> contentResolverProvider,
                                       a_2<io.fennotor.data.story.media.StoryMediaRepository> storyMediaRepositoryProvider,
                                       a_2<io.fennotor.data.search.SearchRepository> searchRepositoryProvider,
                                       a_2<TagStore> popularTagRepositoryProvider,
                                       a_2<BoardRepository> boardRepositoryProvider) {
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
        // Every call builds a fresh view model and asks each provider again. Nothing is cached in
        // this factory, so whether dependencies are shared depends on the providers alone.
        return newInstance(applicationProvider, authorStoreProvider, myStoryRepositoryProvider, uploadManagerProvider, errorHandlerProvider, contentResolverProvider, storyMediaRepositoryProvider, searchRepositoryProvider, popularTagRepositoryProvider, boardRepositoryProvider);
    }

    // Static shortcut equivalent to calling the constructor with the same providers.
    public static TalkMediaViewModel_Factory2 create(a_2<Application> applicationProvider,
                                                     a_2<AuthorRepository> authorStoreProvider,
                                                     a_2<MyStoryRepository> myStoryRepositoryProvider,
                                                     a_2<UploadRepository> uploadManagerProvider,
                                                     a_2<io.fennotor.error.ErrorHandler> errorHandlerProvider,
                                                     a_2<ContentResolver> contentResolverProvider,
                                                     a_2<io.fennotor.data.story.media.StoryMediaRepository> storyMediaRepositoryProvider,
                                                     a_2<io.fennotor.data.search.SearchRepository> searchRepositoryProvider,
                                                     a_2<TagStore> popularTagRepositoryProvider,
                                                     a_2<BoardRepository> boardRepositoryProvider) {
        return new TalkMediaViewModel_Factory2(applicationProvider, authorStoreProvider, myStoryRepositoryProvider, uploadManagerProvider, errorHandlerProvider, contentResolverProvider, storyMediaRepositoryProvider, searchRepositoryProvider, popularTagRepositoryProvider, boardRepositoryProvider);
    }

    // The repositories are assigned only after the constructor returns. The constructor must
    // therefore not use any of them, and currently it only calls super. Every provider is read
    // exactly once per instance, in the order written, and each injector call overwrites the
    // matching field.
    public static TalkMediaViewModel newInstance(a_2<Application> applicationProvider, a_2<io.fennotor.data.author.AuthorRepository> authorStoreProvider, a_2<MyStoryRepository> myStoryRepositoryProvider, a_2<UploadRepository> uploadManagerProvider, a_2<io.fennotor.error.ErrorHandler> errorHandlerProvider, a_2<ContentResolver> contentResolverProvider, a_2<io.fennotor.data.story.media.StoryMediaRepository> storyMediaRepositoryProvider, a_2<io.fennotor.data.search.SearchRepository> searchRepositoryProvider, a_2<TagStore> popularTagRepositoryProvider, a_2<BoardRepository> boardRepositoryProvider) {
        // The Application is the only constructor argument because the base view model class
        // requires it.
        final TalkMediaViewModel talkMediaViewModel = new TalkMediaViewModel(applicationProvider.get());
        TalkMediaViewModel_MembersInjector.injectAuthorStore(talkMediaViewModel, authorStoreProvider.get());
        TalkMediaViewModel_MembersInjector.injectMyStoryRepository(talkMediaViewModel, myStoryRepositoryProvider.get());
        TalkMediaViewModel_MembersInjector.injectUploadManager(talkMediaViewModel, uploadManagerProvider.get());
        TalkMediaViewModel_MembersInjector.injectErrorHandler(talkMediaViewModel, errorHandlerProvider.get());
        TalkMediaViewModel_MembersInjector.injectContentResolver(talkMediaViewModel, contentResolverProvider.get());
        TalkMediaViewModel_MembersInjector.injectStoryMediaRepository(talkMediaViewModel, storyMediaRepositoryProvider.get());
        TalkMediaViewModel_MembersInjector.injectSearchRepository(talkMediaViewModel, searchRepositoryProvider.get());
        TalkMediaViewModel_MembersInjector.injectPopularTagRepository(talkMediaViewModel, popularTagRepositoryProvider.get());
        TalkMediaViewModel_MembersInjector.injectBoardRepository(talkMediaViewModel, boardRepositoryProvider.get());
        return talkMediaViewModel;
    }
}
