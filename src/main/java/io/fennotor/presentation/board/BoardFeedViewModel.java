/*
 * Holds one board's story feed for the UI. setBoardAndLoad stores the BoardMeta and subscribes to
 * the repository's story stream, turning each emitted list into card or list rows that are
 * published through feedItems. loadFirstPage, reload and loadMore start repository loads whose
 * results update allowMore and lastPubSeq. Within this class, feedItems is set only by the
 * setBoardAndLoad stream. feedStoryRepository must be injected and setBoardAndLoad called before
 * any load method, or that method throws an uninitialized-property exception. Every subscription
 * goes into one CompositeDisposable, which onCleared releases.
 */
package io.fennotor.presentation.board;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.fennotor.data.board.BoardMeta;
import io.fennotor.data.board.BoardViewType;
import io.fennotor.data.story.feedstory.FeedStory;
import io.fennotor.data.story.feedstory.FeedStoryRepository;
import io.fennotor.data.story.feedstory.StoryAllowMoreListPubSeq;
import io.fennotor.extension.aac.ObservableValue;
import io.fennotor.presentation.board2.BoardCardItem;
import io.fennotor.presentation.board2.BoardListItem;
import io.fennotor.presentation.common.base.ListItem;
import io.fennotor.presentation.feed.FeedItemViewType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BoardFeedViewModel extends AndroidViewModel {
  public BoardFeedViewModel(Application application) {
    super(application);
  }

  /**
   * These static setters let the anonymous callbacks below write the private paging fields; each
   * one only assigns the value it is given.
   */
  public static void setLastPubSeq(BoardFeedViewModel viewModel, long lastPubSeq) {
    viewModel.lastPubSeq = lastPubSeq;
  }

  public static void setAllowMore(BoardFeedViewModel viewModel, boolean allowMore) {
    viewModel.allowMore = allowMore;
  }

  public static void setLoading(BoardFeedViewModel viewModel, boolean loading) {
    viewModel.loading = loading;
  }

  public static List mapFeedStories(BoardFeedViewModel viewModel, List stories) {
    return viewModel.toFeedItems(stories);
  }

  /**
   * Maps each story, in order, to one row: a BoardCardItem when the board's view type code equals
   * CARD's code, otherwise a BoardListItem. For example, three stories on a card board give three
   * BoardCardItem rows, and an empty input gives an empty list. Throws if boardMeta is unset.
   */
  private final List<ListItem<FeedItemViewType>> toFeedItems(List<? extends FeedStory> stories) {
    Iterable storyIterable = (Iterable) stories;
    // Presizes the list to the input's size, or to 10 when the input is not a Collection.
    Collection result = (Collection) (new ArrayList(CollectionsKt.collectionSizeOrDefault(storyIterable, 10)));
    Iterator iterator = storyIterable.iterator();

    while (iterator.hasNext()) {
      FeedStory story = (FeedStory) iterator.next();
      BoardMeta meta = this.boardMeta;
      if (meta == null) {
        Intrinsics.throwUninitializedPropertyAccessException("boardMeta");
      }

      ListItem item;
      if (meta.getBoardViewType() == BoardViewType.CARD.getCode()) {
        item = (ListItem) (new BoardCardItem(story));
      } else {
        item = (ListItem) (new BoardListItem(story));
      }

      result.add(item);
    }

    return CollectionsKt.toList((Iterable) ((List) result));
  }

  /**
   * Disposing the shared container ends the board stream and any pending loads, so no callback
   * writes to this view model after it is cleared.
   */
  protected void onCleared() {
    super.onCleared();
    this.disposables.dispose();
  }

  /**
   * Null until setBoardAndLoad runs; every load method and the row mapping throw an
   * uninitialized-property exception while it is null.
   */
  private BoardMeta boardMeta;
  /**
   * Public so BoardFeedViewModelInjector can assign it right after construction.
   */
  public FeedStoryRepository feedStoryRepository;

  /**
   * UI-facing loading flag; it starts false and only loadFirstPage changes it.
   */
  @NotNull
  private final ObservableValue<Boolean> loadingState = new ObservableValue(false);
  /**
   * In-flight guard read by loadMore; each of the three load methods sets it true on subscribe and
   * false on success or error.
   */
  private boolean loading;
  /**
   * Starts true so the first loadMore may run; after that, each load result overwrites it.
   */
  private boolean allowMore = true;
  private long lastPubSeq;

  @NotNull
  private final ObservableValue<List<ListItem<FeedItemViewType>>> feedItems = new ObservableValue();
  private final CompositeDisposable disposables = new CompositeDisposable();

  @NotNull
  public final ObservableValue<Boolean> getLoadingState() {
    return this.loadingState;
  }

  public final void loadMore() {
    // Skips the call while any load is in flight or after a result reported no more stories. For
    // example, once a result brings allowMore false, further calls do nothing until reload or
    // loadFirstPage brings it back as true.
    if (this.allowMore && !this.loading) {
      CompositeDisposable disposables = this.disposables;
      FeedStoryRepository repository = this.feedStoryRepository;
      if (repository == null) {
        Intrinsics.throwUninitializedPropertyAccessException("feedStoryRepository");
      }

      BoardMeta meta = this.boardMeta;
      if (meta == null) {
        Intrinsics.throwUninitializedPropertyAccessException("boardMeta");
      }

      // Only the paging state from the result is kept here; this call does not turn the stories
      // into rows.
      disposables.add(repository.loadBoardStoriesPaged(meta.getBoardId()).doOnSubscribe(new Consumer<Disposable>() {
        public final void accept(@NotNull Disposable it) {
          BoardFeedViewModel.setLoading(BoardFeedViewModel.this, true);
        }
      }).doOnEvent(new BiConsumer<StoryAllowMoreListPubSeq, Throwable>() {
        // doOnEvent fires on both success and error, so the guard is cleared after a failed page
        // as well.
        public final void accept(@Nullable StoryAllowMoreListPubSeq s, @Nullable Throwable t) {
          BoardFeedViewModel.setLoading(BoardFeedViewModel.this, false);
        }
      }).doOnSuccess(new Consumer<StoryAllowMoreListPubSeq>() {
        public final void accept(StoryAllowMoreListPubSeq it) {
          BoardFeedViewModel viewModel = BoardFeedViewModel.this;
          Intrinsics.checkNotNullExpressionValue(it, "it");
          BoardFeedViewModel.setLastPubSeq(viewModel, it.getLastPubSeq());
          BoardFeedViewModel.setAllowMore(BoardFeedViewModel.this, it.isAllowMore());
        }
      }).subscribe(new Consumer<StoryAllowMoreListPubSeq>() {
        public final void accept(StoryAllowMoreListPubSeq it) {
        }
      }, new Consumer<Throwable>() {
        // loading is already cleared by doOnEvent, so a later loadMore call can try again.
        public final void accept(Throwable t) {
        }
      }));
    }

  }

  public final void loadFirstPage() {
    // Gates on loadingState rather than on the loading field; areEqual treats a null value as not
    // false, which also makes the call return early.
    if (Intrinsics.areEqual(this.loadingState.getValue(), false)) {
      CompositeDisposable disposables = this.disposables;
      FeedStoryRepository repository = this.feedStoryRepository;
      if (repository == null) {
        Intrinsics.throwUninitializedPropertyAccessException("feedStoryRepository");
      }

      BoardMeta meta = this.boardMeta;
      if (meta == null) {
        Intrinsics.throwUninitializedPropertyAccessException("boardMeta");
      }

      disposables.add(repository.loadBoardStories(meta.getBoardId()).doOnSubscribe(new Consumer<Disposable>() {
        public final void accept(@NotNull Disposable it) {
          BoardFeedViewModel.setLoading(BoardFeedViewModel.this, true);
        }
      }).doOnEvent(new BiConsumer<StoryAllowMoreListPubSeq, Throwable>() {
        public final void accept(@Nullable StoryAllowMoreListPubSeq s, @Nullable Throwable t) {
          BoardFeedViewModel.setLoading(BoardFeedViewModel.this, false);
        }
      }).doOnSuccess(new Consumer<StoryAllowMoreListPubSeq>() {
        public final void accept(StoryAllowMoreListPubSeq it) {
          BoardFeedViewModel viewModel = BoardFeedViewModel.this;
          Intrinsics.checkNotNullExpressionValue(it, "it");
          BoardFeedViewModel.setLastPubSeq(viewModel, it.getLastPubSeq());
          BoardFeedViewModel.setAllowMore(BoardFeedViewModel.this, it.isAllowMore());
        }
      }).doOnSubscribe(new Consumer<Disposable>() {
        // This second subscribe/event pair mirrors the request into loadingState, true while it
        // runs and false after success or error, in addition to the loading field that the first
        // pair maintains.
        public final void accept(@NotNull Disposable it) {
          BoardFeedViewModel.this.getLoadingState().setValue(Boolean.valueOf(true));
        }
      }).doOnEvent(new BiConsumer<StoryAllowMoreListPubSeq, Throwable>() {
        public final void accept(@Nullable StoryAllowMoreListPubSeq s, @Nullable Throwable t) {
          BoardFeedViewModel.this.getLoadingState().setValue(Boolean.valueOf(false));
        }
      }).subscribe());
    }

  }

  /**
   * Must run before the load methods. Each call adds another subscription to the container, and a
   * subscription made for an earlier board stays there until onCleared.
   */
  public final void setBoardAndLoad(@NotNull BoardMeta boardMeta) {
    Intrinsics.checkNotNullParameter(boardMeta, "boardMeta");
    // Stored before subscribing because the map step reads it for every emitted list.
    this.boardMeta = boardMeta;
    CompositeDisposable disposables = this.disposables;
    FeedStoryRepository repository = this.feedStoryRepository;
    if (repository == null) {
      Intrinsics.throwUninitializedPropertyAccessException("feedStoryRepository");
    }

    // Each list from boardStories is mapped to rows and replaces feedItems as a whole.
    disposables.add(repository.boardStories(boardMeta.getBoardId()).map(new Function<List<? extends FeedStory>, List<ListItem<FeedItemViewType>>>() {
      @NotNull
      public final List<ListItem<FeedItemViewType>> apply(@NotNull List<? extends FeedStory> stories) {
        Intrinsics.checkNotNullParameter(stories, "it");
        return BoardFeedViewModel.mapFeedStories(BoardFeedViewModel.this, stories);
      }
    }).doOnNext(new Consumer<List<ListItem<FeedItemViewType>>>() {
      public final void accept(List<ListItem<FeedItemViewType>> it) {
        BoardFeedViewModel.this.getFeedItems().setValue(it);
      }
    }).subscribe());
  }

  @NotNull
  public final ObservableValue<List<ListItem<FeedItemViewType>>> getFeedItems() {
    return this.feedItems;
  }

  /**
   * Sends the same request and makes the same paging updates as loadFirstPage, but has no guard
   * and leaves loadingState alone, so it runs even while another load is in flight.
   */
  public final void reload() {
    CompositeDisposable disposables = this.disposables;
    FeedStoryRepository repository = this.feedStoryRepository;
    if (repository == null) {
      Intrinsics.throwUninitializedPropertyAccessException("feedStoryRepository");
    }

    BoardMeta meta = this.boardMeta;
    if (meta == null) {
      Intrinsics.throwUninitializedPropertyAccessException("boardMeta");
    }

    disposables.add(repository.loadBoardStories(meta.getBoardId()).doOnSubscribe(new Consumer<Disposable>() {
      public final void accept(@NotNull Disposable it) {
        BoardFeedViewModel.setLoading(BoardFeedViewModel.this, true);
      }
    }).doOnEvent(new BiConsumer<StoryAllowMoreListPubSeq, Throwable>() {
      public final void accept(@Nullable StoryAllowMoreListPubSeq s, @Nullable Throwable t) {
        BoardFeedViewModel.setLoading(BoardFeedViewModel.this, false);
      }
    }).doOnSuccess(new Consumer<StoryAllowMoreListPubSeq>() {
      public final void accept(StoryAllowMoreListPubSeq it) {
        BoardFeedViewModel viewModel = BoardFeedViewModel.this;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        BoardFeedViewModel.setLastPubSeq(viewModel, it.getLastPubSeq());
        BoardFeedViewModel.setAllowMore(BoardFeedViewModel.this, it.isAllowMore());
      }
    }).subscribe());
  }
}
