/*
 * Holds board-level events and values shared by several board screens. Board ids pushed through
 * emitBoardSelection and emitBoardRefresh go to PublishSubjects that BoardFragment instances
 * subscribe to and filter by their own board id. A PublishSubject does not replay, so only
 * subscribers present at emission time see an id. The default board and the story allow-more list
 * are stored into ObservableValue holders by their setters.
 */
package io.fennotor.presentation.board;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import io.reactivex.subjects.PublishSubject;
import io.fennotor.data.board.BoardMeta;
import io.fennotor.data.story.feedstory.StoryAllowMoreListPubSeq;
import io.fennotor.extension.aac.ObservableValue;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class BoardHomeViewModel extends AndroidViewModel {
    @NotNull
    public final PublishSubject<Long> getBoardRefreshes() {
        return this.boardRefreshSubject;
    }

    @NotNull
    public final PublishSubject<Long> getBoardSelections() {
        return this.boardSelectSubject;
    }

    /**
     * Each BoardFragment compares this id to its own board id, so an id no fragment owns reaches
     * no handler.
     */
    public final void emitBoardRefresh(long boardId) {
        this.boardRefreshSubject.onNext(boardId);
    }

    /**
     * Subscribed fragments whose board id matches reload their first page on each selection.
     */
    public final void emitBoardSelection(long boardId) {
        this.boardSelectSubject.onNext(boardId);
    }

    public final void setDefaultBoard(@NotNull BoardMeta defaultBoard) {
        Intrinsics.checkNotNullParameter(defaultBoard, "defaultBoard");
        this.defaultBoardSource.setValue(defaultBoard);
    }

    public final void setStoryAllowMoreList(@NotNull StoryAllowMoreListPubSeq storyAllowMoreListPubSeq) {
        Intrinsics.checkNotNullParameter(storyAllowMoreListPubSeq, "storyAllowMoreListPubSeq");
        this.storyAllowMoreListSource.setValue(storyAllowMoreListPubSeq);
    }

    private final ObservableValue<BoardMeta> defaultBoardSource;
    private final ObservableValue<StoryAllowMoreListPubSeq> storyAllowMoreListSource;
    private final PublishSubject<Long> boardRefreshSubject;
    private final PublishSubject<Long> boardSelectSubject;

    public BoardHomeViewModel(@NotNull Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.defaultBoardSource = new ObservableValue<>();
        this.storyAllowMoreListSource = new ObservableValue<>();
        // Refreshes and selections use separate subjects so a subscriber to one stream never sees
        // the other's ids.
        PublishSubject<Long> subject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(subject, "PublishSubject.create()");
        this.boardRefreshSubject = subject;
        subject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(subject, "PublishSubject.create()");
        this.boardSelectSubject = subject;
    }
}
