/*
 * Holds the target of a report and submits it: setTarget records a story id and a comment id, then
 * submitReport sends the chosen reason to the story repository when the comment id is -1 or to the
 * comment repository otherwise. Results reach observers through two one-shot events, succeeded and
 * errors.
 */
package io.fennotor.presentation.report;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.fennotor.data.comment.CommentRepository;
import io.fennotor.data.report.ReportReason;
import io.fennotor.data.story.feedstory.FeedStoryRepository;
import io.fennotor.data.web.WebRepository;
import io.fennotor.extension.aac.LiveEvent;

public class ReportMenuViewModel extends AndroidViewModel {

    FeedStoryRepository feedStoryRepository;

    WebRepository webRepository;

    CommentRepository commentRepository;

    private LiveEvent<Throwable> errors = new LiveEvent<>();
    private LiveEvent<Boolean> succeeded = new LiveEvent<>();

    /**
     * Collects each report subscription so onCleared can dispose all of them together.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    private long storyId;
    private long commentId;
  
    /**
     * 신고 대상 댓글의 id, 스토리 자체를 신고할 때는 -1
     */
    public long getCommentId() {
        return commentId;
    }

    public ReportMenuViewModel(Application application) {
        super(application);
    }

    public LiveEvent<Throwable> getErrors() {
        return errors;
    }

    public LiveEvent<Boolean> getSucceeded() {
        return succeeded;
    }

    /**
     * Call this before submitReport: both ids default to 0, and 0 is not -1, so it would be
     * reported as a comment.
     */
    public void setTarget(long storyId, long commentId) {
        this.storyId = storyId;
        this.commentId = commentId;
    }

    public void submitReport(ReportReason type) {
        // commentId 가 -1 이면 스토리, 아니면 댓글을 신고한다.
        if (commentId == -1) {
            disposables.add(feedStoryRepository.reportStory(this.storyId, type)
                .a(o -> succeeded.emit(true), errors));
        } else {
            // The story id is sent along with the comment id.
            disposables.add(commentRepository.reportComment(this.storyId, this.commentId, type)
                .a(response -> succeeded.emit(true), errors));
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing here drops any report request still pending once the screen's view model is
        // gone.
        disposables.dispose();
    }

}
