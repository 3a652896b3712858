/*
 * Static setters that write the five repositories into the package-visible fields of a
 * ReportViewModel. ReportViewModel_Factory.newInstance calls all five right after construction.
 * They assign whatever they receive, so a null argument leaves its field null, and the
 * submitReport branch that calls that repository then throws a NullPointerException.
 */
package io.fennotor.presentation.report;

import e.b_2;

import io.fennotor.data.chat.ChatRepository;
import io.fennotor.data.comment.CommentRepository;
import io.fennotor.data.story.feedstory.FeedStoryRepository;
import io.fennotor.data.user.PunishmentRepository;
import io.fennotor.data.web.ApiService;

public final class ReportViewModel_MembersInjector
    implements b_2<ReportViewModel> {

    public static void injectFeedStoryRepository(ReportViewModel instance,
                                                 FeedStoryRepository feedStoryRepository) {
        instance.feedStoryRepository = feedStoryRepository;
    }

    public static void injectCommentRepository(ReportViewModel instance,
                                                 CommentRepository commentRepository) {
        instance.commentRepository = commentRepository;
    }

    public static void injectChatRepository(ReportViewModel instance,
                                        ChatRepository chatRepository) {
        instance.chatRepository = chatRepository;
    }

    /**
     * The PunishmentRepository lands in the field named userRepository, which submitReport uses
     * only for reportUser.
     */
    public static void injectUserRepository(ReportViewModel instance,
                                            PunishmentRepository userRepository) {
        instance.userRepository = userRepository;
    }

    public static void injectWebRepository(ReportViewModel instance,
                                            ApiService webRepository) {
        instance.webRepository = webRepository;
    }
}
