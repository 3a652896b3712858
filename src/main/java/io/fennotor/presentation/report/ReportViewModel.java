/*
 * Stores the identifiers of what is being reported and, on submit, chooses one of five repository
 * report calls based on which identifiers are set. setReportTarget must run before submitReport,
 * because the branch choice reads only the stored fields. The repositories are fields assigned
 * from outside after construction. Each request's subscription is added to one CompositeDisposable
 * that onCleared disposes, and the two observable values are how callers see the outcome.
 */
package io.fennotor.presentation.report;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;

import io.reactivex.disposables.CompositeDisposable;

import io.fennotor.data.chat.ChatRepository;
import io.fennotor.data.comment.CommentRepository;
import io.fennotor.data.story.feedstory.FeedStoryRepository;
import io.fennotor.data.user.PunishmentRepository;
import io.fennotor.data.web.ApiService;
import io.fennotor.extension.aac.ObservableValue;

public class ReportViewModel extends AndroidViewModel {

    ApiService webRepository;

    FeedStoryRepository feedStoryRepository;

    CommentRepository commentRepository;

    ChatRepository chatRepository;

    PunishmentRepository userRepository;

    /**
     * Starts at -1, while the other seqs start at 0. Before setReportTarget runs, chatKey is null,
     * so submitReport takes the empty-key path and reports a user, because chatSeq 0 is not -1.
     */
    private long roomSeq = -1;
    private long chatSeq;
    private String chatKey;
    private long chatMessageSeq;
    private int reportType;
    private long authorSeq;
    private long targetSeq;

    private ObservableValue<Throwable> errorLiveData = new ObservableValue<>();

    private ObservableValue<Boolean> successLiveData = new ObservableValue<>();

    private CompositeDisposable disposables = new CompositeDisposable();

    public ReportViewModel(Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing the composite ends every report subscription still running, so no callback
        // writes into successLiveData or errorLiveData after the view model is cleared.
        disposables.dispose();
    }

    public ObservableValue<Boolean> getSuccessLiveData() {
        return successLiveData;
    }

    public ObservableValue<Throwable> getErrorLiveData() {
        return errorLiveData;
    }

    public void setReportTarget(long targetSeq, long authorSeq, String chatKey, long chatSeq,
                                long roomSeq, long messageSeq, int reportType) {
        this.targetSeq = targetSeq;
        this.authorSeq = authorSeq;
        this.chatKey = chatKey;
        this.chatSeq = chatSeq;
        this.roomSeq = roomSeq;
        this.chatMessageSeq = messageSeq;
        this.reportType = reportType;
    }

    /**
     * Only the exact value -1 counts as unset for chatSeq and authorSeq, while the chat branch
     * needs both seqs above 0. Example: chatKey null, chatSeq -1, authorSeq 42 and targetSeq 7
     * call commentRepository.report(7, 42, ...). The same values with authorSeq -1 call
     * reportStory(7, ...) instead.
     */
    public void submitReport(int reasonCode, String content) {
        if(TextUtils.isEmpty(chatKey)) {
            // Without a chat key the report goes to a user, a story or a comment, depending on which seqs are set
            if (chatSeq != -1) {
                // Every branch adds its subscription to disposables and passes errorLiveData as
                // the second argument, so all five requests share the same two result holders.
                disposables.add(userRepository.reportUser(reasonCode, chatSeq, roomSeq, content)
                        .L(result -> {
                            successLiveData.w(true);
                        }, errorLiveData)
                );
            } else {
                if(authorSeq == -1) {
                    disposables.add(feedStoryRepository.reportStory(targetSeq, reasonCode, content)
                            .L(result -> {
                                successLiveData.w(true);
                            }, errorLiveData)
                    );
                } else {
                    disposables.add(commentRepository.report(targetSeq, authorSeq, reasonCode, content)
                            .L(response -> {
                                successLiveData.w(true);
                            }, errorLiveData)
                    );
                }
            }
        } else {
            // A single message is reported only when both its chat and message seqs are known
            if(chatSeq > 0 && chatMessageSeq > 0) {
                disposables.add(chatRepository.reportChatMessage(chatKey, chatSeq, chatMessageSeq, reasonCode, reportType, content)
                        .L(result -> {
                            successLiveData.w(true);
                        }, errorLiveData)
                );
            } else {
                // Reached when either seq is 0 or negative, so the whole chat is reported.
                // reportType is not sent on this path.
                disposables.add(chatRepository.reportChat(chatKey, content, reasonCode)
                        .L(result -> {
                            successLiveData.w(true);
                        }, errorLiveData)
                );
            }
        }
    }
}
