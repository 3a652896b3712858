package io.fennotor.presentation.report;

import android.app.Application;

import e.d.d_2;

import h.a.a_2;

import io.fennotor.data.chat.ChatRepository;
import io.fennotor.data.comment.CommentRepository;
import io.fennotor.data.story.feedstory.FeedStoryRepository;
import io.fennotor.data.user.PunishmentRepository;
import io.fennotor.data.web.ApiService;

/**
 * Builds a new ReportViewModel on every get(). The application goes in through the constructor and
 * the repositories through ReportViewModel_MembersInjector.
 */
public final class ReportViewModel_Factory implements d_2<ReportViewModel> {

    private final a_2<Application> applicationProvider;
    private final a_2<FeedStoryRepository> feedStoryRepositoryProvider;
    private final a_2<CommentRepository> commentRepositoryProvider;
    private final a_2<ChatRepository> chatRepositoryProvider;
    private final a_2<PunishmentRepository> userRepositoryProvider;
    private final a_2<ApiService> webRepositoryProvider;

    /**
     * Only keeps the providers. Nothing is created until get() is called.
     */
    public ReportViewModel_Factory(a_2<Application> applicationProvider,
                                       a_2<FeedStoryRepository> feedStoryRepositoryProvider,
                                       a_2<CommentRepository> commentRepositoryProvider,
                                        a_2<ChatRepository> chatRepositoryProvider,
                                        a_2<PunishmentRepository> userRepositoryProvider,
                                        a_2<ApiService> webRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.feedStoryRepositoryProvider =feedStoryRepositoryProvider;
        this.commentRepositoryProvider = commentRepositoryProvider;
        this.chatRepositoryProvider = chatRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.webRepositoryProvider = webRepositoryProvider;
    }

    /**
     * Static creator equivalent to the constructor, taking the same six providers in the same
     * order.
     */
    public static ReportViewModel_Factory create(a_2<Application> applicationProvider,
                                                         a_2<FeedStoryRepository> feedStoryRepositoryProvider,
                                                         a_2<CommentRepository> commentRepositoryProvider,
                                                         a_2<ChatRepository> chatRepositoryProvider,
                                                         a_2<PunishmentRepository> userRepositoryProvider,
                                                         a_2<ApiService> webRepositoryProvider) {
        return new ReportViewModel_Factory(applicationProvider,
                feedStoryRepositoryProvider,
                commentRepositoryProvider,
                chatRepositoryProvider,
                userRepositoryProvider,
                webRepositoryProvider);
    }

    /**
     * The instance exists before injection, so its repository fields are null until these calls
     * run. Nothing in the constructor may submit a report.
     */
    public static ReportViewModel newInstance(a_2<Application> applicationProvider,
                                                      a_2<FeedStoryRepository> feedStoryRepositoryProvider,
                                                      a_2<CommentRepository> commentRepositoryProvider,
                                                      a_2<ChatRepository> chatRepositoryProvider,
                                                      a_2<PunishmentRepository> userRepositoryProvider,
                                                      a_2<ApiService> webRepositoryProvider) {
        // The application is the only constructor argument, as AndroidViewModel requires.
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
        // Each call yields a fresh instance. Sharing one per fragment is done by
        // ReportViewModelProvider.
        return newInstance(applicationProvider, feedStoryRepositoryProvider, commentRepositoryProvider, chatRepositoryProvider, userRepositoryProvider, webRepositoryProvider);
    }
}
