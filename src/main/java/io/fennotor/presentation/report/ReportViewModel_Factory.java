/*
 * Builds ReportViewModel instances from six providers. The Application goes to the constructor,
 * and the five repositories are written into fields afterwards through
 * ReportViewModel_MembersInjector. The constructor and create only store the providers, and
 * nothing is fetched until get calls newInstance. Each get therefore asks every provider again and
 * returns a new view model.
 */
package io.fennotor.presentation.report;

import android.app.Application;

import e.d.d_2;

import javax.inject.Provider;

import io.fennotor.data.chat.ChatRepository;
import io.fennotor.data.comment.CommentRepository;
import io.fennotor.data.story.feedstory.FeedStoryRepository;
import io.fennotor.data.user.PunishmentRepository;
import io.fennotor.data.web.ApiService;

public final class ReportViewModel_Factory implements d_2<ReportViewModel> {

    /**
     * Kept as providers rather than values, so each get pulls the current values instead of ones
     * captured at construction.
     */
    private final Provider<Application> applicationProvider;
    private final Provider<FeedStoryRepository> feedStoryRepositoryProvider;
    private final Provider<CommentRepository> commentRepositoryProvider;
    private final Provider<ChatRepository> chatRepositoryProvider;
    private final Provider<PunishmentRepository> userRepositoryProvider;
    private final Provider<ApiService> webRepositoryProvider;

    public ReportViewModel_Factory(Provider<Application> applicationProvider,
                                       Provider<FeedStoryRepository> feedStoryRepositoryProvider,
                                       Provider<CommentRepository> commentRepositoryProvider,
                                        Provider<ChatRepository> chatRepositoryProvider,
                                        Provider<PunishmentRepository> userRepositoryProvider,
                                        Provider<ApiService> webRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.feedStoryRepositoryProvider =feedStoryRepositoryProvider;
        this.commentRepositoryProvider = commentRepositoryProvider;
        this.chatRepositoryProvider = chatRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.webRepositoryProvider = webRepositoryProvider;
    }

    /**
     * Static equivalent of the constructor with the same argument order. Each parameter has a
     * distinct Provider type, so swapped arguments fail to compile.
     */
    public static ReportViewModel_Factory create(Provider<Application> applicationProvider,
                                                         Provider<FeedStoryRepository> feedStoryRepositoryProvider,
                                                         Provider<CommentRepository> commentRepositoryProvider,
                                                         Provider<ChatRepository> chatRepositoryProvider,
                                                         Provider<PunishmentRepository> userRepositoryProvider,
                                                         Provider<ApiService> webRepositoryProvider) {
        return new ReportViewModel_Factory(applicationProvider,
                feedStoryRepositoryProvider,
                commentRepositoryProvider,
                chatRepositoryProvider,
                userRepositoryProvider,
                webRepositoryProvider);
    }

    public static ReportViewModel newInstance(Provider<Application> applicationProvider,
                                                      Provider<FeedStoryRepository> feedStoryRepositoryProvider,
                                                      Provider<CommentRepository> commentRepositoryProvider,
                                                      Provider<ChatRepository> chatRepositoryProvider,
                                                      Provider<PunishmentRepository> userRepositoryProvider,
                                                      Provider<ApiService> webRepositoryProvider) {
        // The Application is fetched first because the view model's constructor needs it. Each
        // repository is fetched afterwards, once per injector call, and the order among them has
        // no effect.
        ReportViewModel instance = new ReportViewModel(applicationProvider.get());
        ReportViewModel_MembersInjector.injectFeedStoryRepository(instance, feedStoryRepositoryProvider.get());
        ReportViewModel_MembersInjector.injectCommentRepository(instance, commentRepositoryProvider.get());
        ReportViewModel_MembersInjector.injectChatRepository(instance, chatRepositoryProvider.get());
        ReportViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
        ReportViewModel_MembersInjector.injectWebRepository(instance, webRepositoryProvider.get());
        return instance;
    }

    @Override
    public ReportViewModel get() {
        // Delegates to newInstance with the stored providers, so every call builds a fresh
        // ReportViewModel and nothing here caches it.
        return newInstance(applicationProvider, feedStoryRepositoryProvider, commentRepositoryProvider, chatRepositoryProvider, userRepositoryProvider, webRepositoryProvider);
    }
}
