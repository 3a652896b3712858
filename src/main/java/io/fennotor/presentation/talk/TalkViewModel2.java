/*
 * Backs a blog-style talk editor: it keeps the story detail and the ordered list of TalkItems in
 * tracked holders, lets the UI insert, replace, reorder, restyle and remove text and media items,
 * and persists the result. initialize, or restoreState with a saved Bundle, must run first,
 * because it sets the viewer that loading and insertion call into and starts loading the story and
 * its talks. Media added from files is uploaded on a single-thread executor. A save edits the
 * story, uploads pending files, sends the talk edit request, and then commits both holders.
 * observeSaveState drives the send-enabled flag and a silent save that runs when TalkLimitGate
 * reports enough newly created talks.
 */
package io.fennotor.presentation.talk;

import android.app.Application;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.widget.EditText;

import androidx.lifecycle.AndroidViewModel;

import d.d.a.h_2;
import d.d.a.i_2;

import g.a.f_2;

import io.fennotor.R;
import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.common.ContentStore;
import io.fennotor.data.ImageKind;
import io.fennotor.data.story.StoryStyle;
import io.fennotor.data.ActorType;
import io.fennotor.data.story.mystory.Actor;
import io.fennotor.data.story.mystory.MyStory;
import io.fennotor.data.story.mystory.MyStoryDetail;
import io.fennotor.data.story.mystory.MyStoryRepository;
import io.fennotor.data.talk.Talk;
import io.fennotor.data.talk.TalkContent;
import io.fennotor.data.talk.TalkEditRequest;
import io.fennotor.data.talk.TalkList;
import io.fennotor.data.talk.TalkListRequest;
import io.fennotor.data.talk.TalkRepository;
import io.fennotor.data.talk.TalkType;
import io.fennotor.data.upload.UploadRepository;
import io.fennotor.data.upload.UploadResult;
import io.fennotor.data.youtube.YoutubeResult;
import io.fennotor.analytics.Analytics;
import io.fennotor.util.CollectionUtils;
import io.fennotor.util.FileUtils;
import io.fennotor.error.AppException;
import io.fennotor.error.ErrorHandler;
import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.extension.aac.LoadingLiveData;
import io.fennotor.extension.aac.SharedLiveData;
import io.fennotor.extension.aac.TrackedLiveData;
import io.fennotor.fcm.PushData;
import io.fennotor.presentation.AppPreferences;
import io.fennotor.presentation.talk.content.ContentLoaderFactory;
import io.fennotor.presentation.talk.content.GifContent;
import io.fennotor.presentation.talk.content.ImageContent;
import io.fennotor.presentation.talk.content.StringBlogContent;
import io.fennotor.presentation.talk.content.TalkContent2;
import io.fennotor.presentation.talk.content.TalkRequestFactory;
import io.fennotor.presentation.talk.content.VideoContent;
import io.fennotor.presentation.talk.content.YoutubeContent;
import io.fennotor.presentation.viewer.data.ViewerActions;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class TalkViewModel2 extends AndroidViewModel {

  /**
   * Story every new Talk is built with; set by initialize or taken from the restored detail, and
   * the value passed to TalkListRequest when loading.
   */
  private long storyId;
  /**
   * True when the story is being created rather than edited; it decides whether convertTalkList
   * appends an empty text item, whether loadTalks selects the last item, and which event saveStory
   * fires.
   */
  private boolean creationMode;
  /**
   * Set to true by every insert, replace and focus request and read only by isBusy, so once set it
   * makes each later busy check true.
   */
  private boolean processing;

  /**
   * Callbacks into the viewer pager; convertTalkList and the insert and replace methods call it,
   * so it must be set before talks are loaded.
   */
  private ViewerActions viewer;

  private EventLiveData<Throwable> errorEvent = new EventLiveData<>();
  private LoadingLiveData loadingState = new LoadingLiveData();
  private EventLiveData<Boolean> completeEvent = new EventLiveData<>();
  private EventLiveData<Boolean> savedEvent = new EventLiveData<>();
  private EventLiveData<MyStoryDetail> storySavedEvent = new EventLiveData<>();
  private EventLiveData<MyStoryDetail> storyCreatedEvent = new EventLiveData<>();
  private EventLiveData<String> toastMessage = new EventLiveData<>();

  private TrackedLiveData<MyStoryDetail> storyDetail = new TrackedLiveData<>();

  private TrackedLiveData<ArrayList<TalkItem>> talkItems = new TrackedLiveData<>(new ArrayList<>());
  private EventLiveData<TalkState> talkState = new EventLiveData<>(TalkState.LOAD);
  private EventLiveData<TalkChangeType> changeTypeEvent = new EventLiveData<>(TalkChangeType.NORMAL);
  private EventLiveData<Integer> selectedPosition = new EventLiveData<>(0);
  private EventLiveData<EditText> editTextEvent = new EventLiveData<>();
  private EventLiveData<Integer> focusPosition = new EventLiveData<>(0);
  private EventLiveData<PanelType> panelTypeEvent = new EventLiveData<>(
      PanelType.ACTOR_CHOOSER);
  private EventLiveData<Boolean> sendEnabled = new EventLiveData<>();

  private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
  /**
   * Starts as an already disposed handle so that the first saveStory call passes its isDisposed
   * check; each save replaces it, and further saves are ignored until that one is disposed.
   */
  private io.reactivex.disposables.Disposable saveDisposable = io.reactivex.disposables.Disposables.disposed();
  /**
   * Copy of the talk list taken by startEditing, restored by cancelEditing and dropped by
   * discardEditing; null when no edit is open.
   */
  private ArrayList<TalkItem> savedItems;
  ContentStore contentStore;
  UploadRepository uploadRepository;
  TalkRepository talkRepository;
  MyStoryRepository myStoryRepository;
  /**
   * Set to true once saveStory succeeds; callers can read it through getSavingFlag.
   */
  private AtomicBoolean saving = new AtomicBoolean(false);
  /**
   * Index written into every Talk built here; initialize resets it to 0.
   */
  private int talkIndex = 0;
  AuthorRepository authorRepository;
  private String storyTitle = "";
  SharedLiveData<PushData> pushDataLiveData;
  /**
   * Preferences whose cursor holder feeds the send-enabled rule in observeSaveState and is bumped
   * by increaseCursor.
   */
  AppPreferences cursor;
  ErrorHandler errorHandler;
  /**
   * True only while insertTexts adds its items; the silent branch of saveIfNecessary checks it so
   * that a save is not started in the middle of a batch.
   */
  private boolean batchInserting;
  /**
   * Starts with limit 0, which makes countTalk a no-op until observeTalkLimit sets a real limit.
   */
  private TalkLimitGate talkLimitGate = new TalkLimitGate(0);
  /**
   * Holds one thread, so upload work scheduled on ioScheduler runs one task at a time; onCleared
   * shuts it down.
   */
  private ExecutorService ioExecutor = Executors.newSingleThreadExecutor();
  private io.reactivex.Scheduler ioScheduler = io.reactivex.schedulers.Schedulers.from(ioExecutor);

  // Emits true each time the number of created talks reaches the limit, false otherwise.
  private static class TalkLimitGate {

    /**
     * Number of pending talks created since the limit was last reached; it goes back to 0 each
     * time the limit is hit.
     */
    private AtomicInteger count = new AtomicInteger(0);
    private g.a.m0.b_2<Boolean> limitSubject = g.a.m0.b_2.c1();
    private int limit;

    public TalkLimitGate(int limit) {
      this.limit = limit;
    }

    public int getLimit() {
      return limit;
    }

    public g.a.m0.b_2<Boolean> getLimitSubject() {
      return limitSubject;
    }

    /**
     * With limit 3, the first and second calls pass false to limitSubject.d, the third passes true
     * and resets count to 0, and the next call starts again at 1; a limit of 0 returns before
     * counting.
     */
    public void countTalk() {
      if (limit == 0) {
        return;
      }
      if (count.incrementAndGet() >= limit) {
        limitSubject.d(true);
        count.set(0);
      } else {
        limitSubject.d(false);
      }
    }

    /**
     * Only the limit changes; talks already counted stay in count, so lowering the limit below
     * count makes the next countTalk report true.
     */
    public void setLimit(int limit) {
      this.limit = limit;
    }
  }

  /**
   * Set from outside through setTalkState, switched to EDITING by startEditing and back to NORMAL
   * by cancelEditing and discardEditing; its ordinal is stored in the saved Bundle.
   */
  public enum TalkState {
    LOAD,
    NORMAL,
    ADD,
    TEXT_MODIFY,
    MEDIA_MODIFY,
    EDITING
  }

  public enum TalkChangeType {
    NORMAL,
    CHANGE
  }

  public enum PanelType {
    HIDE,
    ACTOR_CHOOSER,
    MEDIA_PICKER
  }

  public TalkViewModel2(Application application) {
    super(application);
  }

  public EventLiveData<Throwable> getErrorEvent() {
    return errorEvent;
  }

  public EventLiveData<Boolean> getSavedEvent() {
    return savedEvent;
  }

  public EventLiveData<Integer> getFocusPositionEvent() {
    return focusPosition;
  }

  public EventLiveData<Boolean> getCompleteEvent() {
    return completeEvent;
  }

  public AtomicBoolean getSavingFlag() {
    return saving;
  }

  public SharedLiveData<PushData> getPushDataLiveData() {
    return pushDataLiveData;
  }

  public EventLiveData<EditText> getEditTextEvent() {
    return editTextEvent;
  }

  public EventLiveData<Integer> getSelectedPositionEvent() {
    return selectedPosition;
  }

  public EventLiveData<Boolean> getSendEnabledEvent() {
    return sendEnabled;
  }

  public LoadingLiveData getLoadingState() {
    return loadingState;
  }

  public EventLiveData<MyStoryDetail> getStoryCreatedEvent() {
    return storyCreatedEvent;
  }

  public EventLiveData<MyStoryDetail> getStorySavedEvent() {
    return storySavedEvent;
  }

  public EventLiveData<TalkState> getTalkState() {
    return talkState;
  }

  public TrackedLiveData<MyStoryDetail> getStoryDetailHolder() {
    return storyDetail;
  }

  /**
   * Derives the story id from the current storyDetail value; saveIfNecessary treats a fallback of
   * -1 as "no story yet".
   */
  public h_2<Long> getStoryIdObservable() {
    return h_2.l(storyDetail.f()).j(MyStory::getStoryId);
  }

  /**
   * Builds a LayoutState by walking talkItems: each TEXT or SITUATION item adds 1 to height, a
   * SituationBlogItem also adds its text length to offset, and each image, GIF, video or YouTube
   * item adds 1 to margin. For example, a SituationBlogItem with text "abc" adds 1 to height and 3
   * to offset, and an IMAGE item adds 1 to margin.
   */
  LayoutState countItems() {
    LayoutState state = new LayoutState();
    i_2.Y(talkItems.f()).K(item -> {
      TalkType type = TalkType.fromCode(item.getType());
      switch (type) {
        case TEXT:
        case SITUATION:
          state.setHeight(state.getHeight() + 1);

          if (item instanceof SituationBlogItem) {
            SituationBlogItem situationBlogItem = (SituationBlogItem) item;
            state.setOffset(state.getOffset() + situationBlogItem.getContent().getText().length());
          }
          break;
        case IMAGE:
        case IMAGE_GIF:
        case VIDEO:
        case YOUTUBE:
          state.setMargin(state.getMargin() + 1);
          break;
      }
    });
    return state;
  }

  public TrackedLiveData<ArrayList<TalkItem>> getTalkItems() {
    return talkItems;
  }

  public EventLiveData<TalkChangeType> getChangeType() {
    return changeTypeEvent;
  }

  /**
   * Replaces the item at the selected position with talks built from already uploaded files, so no
   * upload is started here, unlike replaceFiles.
   */
  void replaceUploadedFiles(List<Uri> dataSource, List<String> mimeTypes,
      List<UploadResult> results) {
    processing = true;

    h_2.l(talkItems.f()).g(items -> h_2.l(selectedPosition.f()).g(position -> {
      List<TalkItem> talks = createTalksWithUploads(dataSource, mimeTypes, results);

      // Each new talk is written to the same selected position, so when several files are given
      // the last one ends up in the list, while the viewer receives the whole list.
      i_2.Y(talks).K(newItem -> items.set(position, newItem));
      viewer.updateItems(getApplication(), talks, position);
      this.talkItems.notifyChanged();
    }));
  }

  /**
   * Same replacement as replaceUploadedFiles, but the talks are built from local files and then
   * handed to startUpload so that their media is uploaded in the background.
   */
  void replaceFiles(List<Uri> dataSource, List<String> mimeTypes) {
    h_2.l(talkItems.f()).g(items -> h_2.l(selectedPosition.f()).g(position -> {
      List<TalkItem> talks = createTalksFromFiles(dataSource, mimeTypes);

      i_2.Y(talks).K(newItem -> items.set(position, newItem));
      viewer.updateItems(getApplication(), talks, position);
      this.talkItems.notifyChanged();

      startUpload(talks);
    }));
  }

  public String getStoryTitle() {
    return storyTitle;
  }

  /**
   * Cycles the alignment of the selected text item from LEFT to CENTER to RIGHT and back to LEFT;
   * any other stored value becomes LEFT. An empty list or an out-of-range position does nothing.
   */
  void toggleTextAlign() {
    h_2.l(talkItems.f())
        .g(list -> h_2.l(selectedPosition.f())
            .c(position -> list.size() > 0)
            .c(position -> position > -1 && position < list.size())
            .g(position -> h_2.k(list.get(position))
                .g(item -> {
                  // Only text items carry StringBlogContent, so media items are skipped, but
                  // notifyChanged below still runs for them.
                  if (item instanceof SituationBlogItem) {
                    changeTypeEvent.w(TalkChangeType.CHANGE);

                    int current = ((StringBlogContent) item.getContent()).getTextAlign();
                    if (current == Alignment.LEFT.getValue()) {
                      ((StringBlogContent) item.getContent()).setTextAlign(Alignment.CENTER.getValue());

                    } else if (current == Alignment.CENTER.getValue()) {
                      ((StringBlogContent) item.getContent()).setTextAlign(Alignment.RIGHT.getValue());

                    } else {
                      ((StringBlogContent) item.getContent()).setTextAlign(Alignment.LEFT.getValue());
                    }
                  }

                  talkItems.notifyChanged();
                }))
        );
  }

  public EventLiveData<String> getToastMessage() {
    return toastMessage;
  }

  /**
   * Cycles the selected text item's style from BODY1 to TITLE1 to TITLE2 and back to BODY1; any
   * other value becomes BODY1. The list and position checks match toggleTextAlign.
   */
  void cycleTextType() {
    h_2.l(talkItems.f())
        .g(list -> h_2.l(selectedPosition.f())
            .c(position -> list.size() > 0)
            .c(position -> position > -1 && position < list.size())
            .g(position -> h_2.k(list.get(position))
                .g(item -> {
                  if (item instanceof SituationBlogItem) {
                    changeTypeEvent.w(TalkChangeType.CHANGE);

                    // current.equals is called on the stored type, so getTextType must not return
                    // null here.
                    String current = ((StringBlogContent) item.getContent()).getTextType();
                    if (current.equals(TextStyle.BODY1.getValue())) {
                      ((StringBlogContent) item.getContent()).setTextType(TextStyle.TITLE1.getValue());
                    } else if (current.equals(TextStyle.TITLE1.getValue())) {
                      ((StringBlogContent) item.getContent()).setTextType(TextStyle.TITLE2.getValue());
                    } else {
                      ((StringBlogContent) item.getContent()).setTextType(TextStyle.BODY1.getValue());
                    }
                  }

                  talkItems.notifyChanged();
                })));
  }

  /**
   * Moves the shared cursor one step forward; with cursor 0 the stored value becomes 1, which
   * turns the send-enabled rule in observeSaveState false.
   */
  void increaseCursor() {
    int targetNumber = cursor.getCursorHolder().get() + 1;
    cursor.getCursorHolder().set(targetNumber);
  }

  /**
   * Writes text into the StringBlogContent of a text item in place; positions outside the list and
   * media items are ignored. notifyChanged is not called, so observers of talkItems are not
   * notified by this method.
   */
  void setTextOfItem(int position, String content) {
    h_2.l(talkItems.f())
        .c(items -> items.size() > 0)
        .c(items -> position > -1 && position < items.size())
        .g(items -> {
          if (items.get(position) instanceof SituationBlogItem) {

            h_2.l(items.get(position))
                .g(target -> ((SituationBlogItem) target).getContent().setText(content));
          }
        });
  }

  /**
   * viewer is assigned before loading starts because convertTalkList, which runs on the loaded
   * talks, calls viewer.
   */
  public void initialize(long storyId, boolean creationMode, ViewerActions actions) {
    this.creationMode = creationMode;
    this.viewer = actions;
    talkIndex = 0;
    this.storyId = storyId;

    loadStoryDetail(storyId, creationMode);
    loadTalks(storyId);
  }

  /**
   * Replaces, rather than inserts at, the item at the selected position with a YouTube talk whose
   * play time starts at 0; the position must already exist in the list for list.set to succeed.
   */
  void addYoutubeItem(YoutubeResult result) {
    processing = true;

    h_2.l(talkItems.f()).g(list -> {
      TalkType type = TalkType.YOUTUBE;
      int position = h_2.l(selectedPosition.f()).m(0);

      YoutubeContent content = new YoutubeContent(
          result.getId(),
          0f,
          result.getWidth(),
          result.getHeight(),
          result.getThumbnailUrl(),
          result.getTitle());

      TalkContent talkContent = new TalkContent(
          new TalkContent.TalkYoutubeContent(
              result.getWidth(),
              result.getHeight(),
              result.getThumbnailUrl(),
              result.getId(),
              result.getTitle(),
              content.getPlayTime()));

      // Passing true counts this as a newly created talk in talkLimitGate, which can trigger the
      // silent save.
      TalkItem newItem = createTalkItem(
          new Talk(storyId, talkIndex, type.getCode(), System.currentTimeMillis(), talkContent),
          true);
      newItem.setContent(content);

      list.set(position, newItem);

      talkItems.notifyChanged();
    });
  }

  /**
   * A save is needed when processing was set or either tracked holder reports it is not unchanged;
   * saveIfNecessary saves only when this returns true.
   */
  boolean isBusy() {
    boolean loadingState = processing;
    boolean talkState = !talkItems.isUnchanged();
    boolean storyState = !storyDetail.isUnchanged();

    return loadingState || talkState || storyState;
  }

  void observeSaveState() {
    // The send button is enabled only when the cursor is 0 and there are at least 5 talks: cursor
    // 0 with 5 items gives true, and cursor 0 with 4 items or cursor 1 with 10 items gives false.
    disposables.add(g.a.p.r(
        cursor.getCursorHolder().b(),
        talkItems.toObservable().n0(ArrayList::size),
        (position, size) -> position == 0 && size >= 5)
        .N(enableFlag -> sendEnabled.w(enableFlag))
        .E0());

    // Each interval value from contentStore becomes the gate limit; only true values from the
    // gate, which arrive when that many pending talks have been created, lead to
    // saveIfNecessary(true). Errors passed to the empty lambdas here are dropped.
    disposables.add(contentStore.observeSaveTalkCountInterval()
        .R0(io.reactivex.BackpressureStrategy.LATEST)
        .z()
        .Q(this::observeTalkLimit)
        .N(org.apache.commons.lang3.BooleanUtils::isTrue)
        .E(error -> {})
        .i0(f_2.K())
        .G(b -> saveIfNecessary(true))
        .w0(io.reactivex.internal.functions.Functions.emptyConsumer(), error -> {}));
  }

  /**
   * Narrows the long limit to int and returns the gate's shared subject, so every new limit value
   * reuses the same stream and count.
   */
  private f_2<Boolean> observeTalkLimit(long limit) {
    talkLimitGate.setLimit((int) limit);
    return talkLimitGate.getLimitSubject().R0(io.reactivex.BackpressureStrategy.LATEST);
  }

  public boolean isCreationMode() {
    return creationMode;
  }

  /**
   * Removes the item at index from both the list and the viewer and moves the selection to the
   * previous item; removing index 0 leaves the selection at -1.
   */
  void removeTalkAt(int index) {
    h_2.l(talkItems.f()).c(items -> items.size() > index)
        .g(items -> {
          items.remove(index);

          viewer.removeItemAt(index);
          selectedPosition.w(index - 1);
          talkItems.notifyChanged();
        });
  }

  /**
   * Rebuilds state from the Bundle written by saveState, and the keys must match those. The viewer
   * is set first because loadDraftTalks converts talks through it.
   */
  public void restoreState(Bundle savedInstanceState, ViewerActions viewActions) {
    creationMode = savedInstanceState.getBoolean("creation_mode");
    this.viewer = viewActions;

    // Without the serialized story nothing can be edited, so the error is reported and
    // completeEvent asks the screen to finish.
    MyStoryDetail storyDetail = (MyStoryDetail) savedInstanceState.getSerializable("story");
    if (storyDetail == null) {
      errorHandler.handle(new AppException("TalkViewModel savedInstanceState restore 과정에서 데이터 유실"));
      completeEvent.w(true);
      return;
    }

    this.storyDetail.w(storyDetail);
    this.storyId = storyDetail.getStoryId();

    // A missing position restores as -1, meaning no selection, while a missing state restores
    // ordinal 0, LOAD.
    int savedPosition = savedInstanceState.getInt("selected_position", -1);
    selectedPosition.w(savedPosition);

    int stateOrdinal = savedInstanceState.getInt("state", 0);
    TalkState restoredState = TalkState.values()[stateOrdinal];
    talkState.w(restoredState);

    // Talks come from the locally stored draft written by saveState rather than from
    // fetchTalkList.
    loadDraftTalks();
  }

  /**
   * Writes creation mode, the story, the selection and the state ordinal to the Bundle, and hands
   * the current talks and the story's actors to talkRepository so that restoreState can load them
   * as a draft.
   */
  public void saveState(Bundle outState) {
    outState.putBoolean("creation_mode", creationMode);

    disposables.add(talkRepository.saveTalks(i_2.Y(talkItems.f()).Q(TalkItem::getTalk).i0())
        .J());

    MyStoryDetail storyDetail = this.storyDetail.f();
    if (storyDetail != null) {
      outState.putSerializable("story", storyDetail);
      disposables.add(talkRepository.saveActors(storyDetail.getActorList()).J());
    }

    // Both values are unboxed here; selectedPosition and talkState start with 0 and LOAD, so they
    // are non-null unless something posts null.
    outState.putInt("selected_position", selectedPosition.f());
    outState.putInt("state", talkState.f().ordinal());
  }

  /**
   * Saves only when there are talks, a story id other than -1, a valid detail and an unpublished
   * story, and only when isBusy reports changes. With silent set, errors are only logged and
   * saving waits while a batch insert runs; otherwise the loading state is shown and errors go to
   * errorEvent.
   */
  void saveIfNecessary(boolean silent) {
    ArrayList<TalkItem> items = talkItems.f();
    if (CollectionUtils.isEmpty(items)) {
      return;
    }

    if (getStoryIdObservable().m(-1L) == -1) {
      return;
    }

    if (storyDetail.f() == null) {
      return;
    }

    MyStoryDetail detail = storyDetail.f();

    try {
      validateStoryDetail(detail, items);
    } catch (AppException e) {
      e.printStackTrace();
      return;
    }

    if (detail.isPublished()) {
      return;
    }

    // The copy keeps the list being saved fixed even if talkItems is edited while the save runs.
    ArrayList<TalkItem> snapshot = new ArrayList<>(items);

    if (silent) {
      disposables.add(g.a.k_2.v(this::isBusy).K(io.reactivex.schedulers.Schedulers.io())
          .s(flag -> !batchInserting)
          .t(busy -> busy ? saveTalks(detail, snapshot) : g.a.k_2.w(org.apache.commons.lang3.ObjectUtils.NULL))
          .m(e -> Log.d(TalkViewModel2.class.getSimpleName(), "saveIfNecessary: silently error " + e.getMessage()))
          .z(g.a.k_2.q())
          .H(io.reactivex.internal.functions.Functions.emptyConsumer(), errorHandler::handle));
    } else {
      disposables.add(g.a.k_2.v(this::isBusy).K(io.reactivex.schedulers.Schedulers.io())
          .t(busy -> busy ? saveTalks(detail, snapshot) : g.a.k_2.w(org.apache.commons.lang3.ObjectUtils.NULL))
          .o(ignored -> loadingState.show())
          .n((ignore, err) -> loadingState.hide())
          .m(errorEvent)
          .z(g.a.k_2.q())
          .H(io.reactivex.internal.functions.Functions.emptyConsumer(), errorHandler::handle));
    }
  }

  private g.a.k_2<?> saveTalks(MyStoryDetail detail, ArrayList<? extends TalkItem> items) {
    // Order matters: the story is edited first, then pending files are uploaded so that contents
    // hold their upload results, and only then is the TalkEditRequest built from each talk and
    // content. The holders are committed last, so a failure at any step leaves them uncommitted
    // and isBusy still true.
    return this.myStoryRepository.editBlogStory(detail, true)
        .S()
        // uploads pending files, then passes the story id on
        .t(storyId -> buildUploadTask(items).x(ignored -> storyId))
        .t(storyId -> talkRepository.editTalks(new TalkEditRequest(
            storyId.getStoryId(),
            i_2.Y(items)
                .Q(item -> Pair.create(item.getTalk(), item.getContent()))
                .Q(pair -> TalkRequestFactory.createRequest(pair.first, pair.second))
                .i0()))
            .S())
        .p(edited -> Analytics.logEvent(getApplication(), "af_post_save"))
        .p(saved -> storyDetail.commit())
        .p(saved -> talkItems.commit());
  }

  /**
   * Uploads the files of every uploadable content that is not yet uploaded, under the item's story
   * id and ImageKind.BLOG, and stores the results in the content through upateUploadResult;
   * contents already uploaded pass through unchanged. An empty or null list yields
   * ObjectUtils.NULL.
   */
  private g.a.k_2<?> uploadPendingFiles(List<? extends TalkItem> items) {
    if (CollectionUtils.isEmpty(items)) {
      return g.a.k_2.w(org.apache.commons.lang3.ObjectUtils.NULL);
    }

    return g.a.p.f0(items)
        .S(item -> item.getContent().isUploadable())
        .y(item -> {
          TalkContent2 content = item.getContent();

          if (!content.isUploaded()) {
            List<File> files = content.getUploadableFiles();

            return uploadRepository.uploadStoryFiles(item.getStoryId(), ImageKind.BLOG, files)
                .u(content::upateUploadResult)
                .r(errorEvent)
                .u(map -> item.setContent(item.getContent()))
                .T();
          } else {
            return g.a.p.m0(item);
          }

        })
        .S0()
        .S();
  }

  /**
   * Starts the uploads for newly inserted talks without waiting; errors go to errorHandler rather
   * than errorEvent.
   */
  private void startUpload(List<TalkItem> items) {
    if (CollectionUtils.isEmpty(items)) {
      return;
    }

    disposables.add(buildUploadTask(items)
        .H(io.reactivex.internal.functions.Functions.emptyConsumer(), errorHandler::handle));
  }

  /**
   * The upload call runs inside the callable on ioScheduler, so at most one upload batch runs at a
   * time and the caller's thread never blocks on it.
   */
  private g.a.k_2<?> buildUploadTask(List<? extends TalkItem> items) {
    return g.a.k_2.v(() -> uploadPendingFiles(items).d())
        .K(ioScheduler)
        .y(ioScheduler);
  }

  /**
   * Throws when the detail is null, when its story id is -1, or when any item still carries story
   * id -1; an empty item list passes the item check.
   */
  private void validateStoryDetail(MyStoryDetail myStoryDetail, List<? extends TalkItem> itemList) throws AppException {
    if (myStoryDetail == null) {
      throw new AppException("TalkViewModel validateStoryDetail 과정에 서 myStoryDetail 유실");
    }

    if (myStoryDetail.getStoryId() == -1L) {
      throw new AppException("TalkViewModel validateStoryDetail 과정에서 myStoryDetail.getStoryId = -1");
    }

    for (TalkItem item : itemList) {
      if (item.getStoryId() == -1L) {
        throw new AppException("TalkViewModel validateStoryDetail 과정에서 talkViewItem.getStoryId = -1");
      }
    }
  }

  /**
   * Both viewer page methods only move the viewer to the given position.
   */
  public void showViewerPage(int position) {
    viewer.setCurrentPosition(position);
  }

  public void updateViewerPage(int position) {
    viewer.setCurrentPosition(position);
  }

  /**
   * Marks the view model as busy, so the next save check treats the story as changed, and asks the
   * UI to focus that position.
   */
  void requestFocus(int position) {
    processing = true;
    focusPosition.w(position);
  }

  void startEditing() {
    h_2.l(talkItems.f()).g(items -> {
      // The copy holds the same TalkItem objects, so cancelEditing undoes inserts, removes and
      // reorders but not changes made inside an item.
      savedItems = new ArrayList<>(items);
      talkState.w(TalkState.EDITING);
    });
  }

  void postEditText(EditText et) {
    editTextEvent.w(et);
  }

  void setSelectedPosition(int selectedPosition) {
    this.selectedPosition.w(selectedPosition);
  }

  public void setTalkState(TalkState state) {
    this.talkState.w(state);
  }

  public void setChangeType(TalkChangeType type) {
    this.changeTypeEvent.w(type);
  }

  /**
   * A target equal to the list size is ignored; any other out-of-range index makes
   * Collections.swap throw. No change notification is sent.
   */
  void swapTalks(int fromPosition, int toPosition) {
    if (toPosition == talkItems.f().size()) {
      return;
    }

    h_2.l(talkItems.f()).g(list -> Collections.swap(list, fromPosition, toPosition));
  }

  /**
   * Loads the locally saved draft, converts it and sets it as the initial talk list; on error the
   * screen is asked to finish through completeEvent.
   */
  private void loadDraftTalks() {
    disposables.add(talkRepository
        .loadTalkList()
        .D(this::convertTalkList)
        .u(talkItems::setInitialValue)
        .S()
        .o(ignore -> loadingState.show())
        .n((itemList, err) -> loadingState.hide())
        .H(io.reactivex.internal.functions.Functions.emptyConsumer(), error -> {
          errorEvent.w(error);
          completeEvent.w(true);
        }));
  }

  public void setStoryTitle(MyStory story) {
    this.storyTitle = story.getTitle();
  }

  /**
   * Stops all running subscriptions before shutting down the upload executor, so no new upload
   * work is scheduled on a dead executor.
   */
  @Override
  protected void onCleared() {
    super.onCleared();
    disposables.dispose();
    ioExecutor.shutdown();
  }

  /**
   * Watches the stored detail and forces every received copy to the BLOG style before it becomes
   * the initial value; the detail is fetched only when the repository does not already have it,
   * with the second argument false for a new story.
   */
  private void loadStoryDetail(long storyId, boolean isNewStory) {
    disposables.add(myStoryRepository.observeDetail(storyId)
        .T()
        .G(detail -> {
          detail.setStyle(StoryStyle.BLOG.getValue());
          storyDetail.setInitialValue(detail);
        }));

    if (!myStoryRepository.hasDetail(storyId)) {
      disposables.add(myStoryRepository.fetchDetail(storyId, !isNewStory)
          .t(ignored -> loadingState.show())
          .s((detail, error) -> loadingState.hide())
          .L(io.reactivex.internal.functions.Functions.emptyConsumer(), error -> {
            errorEvent.w(error);
            completeEvent.w(true);
          }));
    }
  }

  /**
   * Fetches the story's talks, converts them to items and sets them as the initial list; a fetch
   * error shows the error and finishes the screen through completeEvent.
   */
  private void loadTalks(long storyId) {
    disposables.add(talkRepository.fetchTalkList(new TalkListRequest(storyId))
        .D(this::convertTalkList)
        .u(list -> {
          talkItems.setInitialValue(list);

          // An empty list makes this select -1.
          if (!creationMode) {
            // 기존 스토리면 마지막 아이템을 선택한다.
            setSelectedPosition(list.size() - 1);
          }
        })
        .S()
        .o(ignore -> loadingState.show())
        .n((list, err) -> loadingState.hide())
        .H(io.reactivex.internal.functions.Functions.emptyConsumer(), error -> {
          errorEvent.w(error);
          completeEvent.w(true);
        }));
  }

  // fixme refactor
  private <T extends TalkItem> List<T> createTalksFromFiles(List<Uri> dataSource, List<String> mimeTypes) {
    // Pairs each Uri with the mime type at the same position, loads its content and builds a
    // pending talk whose TalkContent mirrors the image, GIF or video fields; other content gets an
    // empty TalkContent. A load that throws AppException reports the error and yields null for
    // that pair.
    return (List) i_2.k0(i_2.Y(dataSource),
        i_2.Y(mimeTypes),
        Pair::create)
        .Q(pair -> {
          try {
            TalkContent2 content2 = ContentLoaderFactory
                .create(getApplication(), pair.first, pair.second)
                .load();

            TalkContent talkContent;

            //fixme rewrite with builder
            if (content2 instanceof ImageContent) {
              ImageContent imageContent = (ImageContent) content2;
              talkContent = new TalkContent(new TalkContent.TalkImageContent(
                  imageContent.getWidth(),
                  imageContent.getHeight(),
                  imageContent.getMediaPath()));

            } else if (content2 instanceof GifContent) {
              GifContent gifContent = (GifContent) content2;
              talkContent = new TalkContent(new TalkContent.TalkGifContent(
                  gifContent.getWidth(),
                  gifContent.getHeight(),
                  gifContent.getMediaPath(),
                  gifContent.getPlayTime()));

            } else if (content2 instanceof VideoContent) {
              VideoContent videoContent = (VideoContent) content2;
              talkContent = new TalkContent(new TalkContent.TalkVideoContent(
                  videoContent.getWidth(),
                  videoContent.getHeight(),
                  videoContent.getThumbnailPath(),
                  videoContent.getMediaPath(),
                  videoContent.getPlayTime()));

            } else {
              talkContent = new TalkContent();
            }

            // The talk type comes from the mime type, while the TalkContent shape comes from the
            // loaded content class.
            TalkType type = TalkType.fromMimeType(pair.second);
            TalkItem item = createTalkItem(
                new Talk(
                    storyId,
                    talkIndex,
                    type.getCode(),
                    System.currentTimeMillis(),
                    talkContent),
                true);

            item.setContent(content2);
            return item;
          } catch (AppException e) {
            errorEvent.w(e);
            return null;
          }

        })
        .j0()
        .i0();
  }

  /**
   * Like createTalksFromFiles, but uploadResultList is read by position, so it must be at least as
   * long as the zipped pairs. A null result gives an empty TalkContent, and only image and GIF
   * contents receive the one-entry map keyed by the Uri's File.
   */
  private <T extends TalkItem> List<T> createTalksWithUploads(List<Uri> dataSource, List<String> mimeTypes,
      List<UploadResult> uploadResultList) {
    return (List) i_2.k0(i_2.Y(dataSource),
        i_2.Y(mimeTypes),
        Pair::create)
        .S((index, pair) -> {
          try {
            UploadResult uploadResult = uploadResultList.get(index);
            TalkContent2 share = ContentLoaderFactory
                .create(getApplication(), pair.first, pair.second)
                .load();

            TalkContent talkContent;
            if (uploadResult != null) {
              Map<File, UploadResult> uploadFileMap = new HashMap<>();
              uploadFileMap.put(FileUtils.toFile(pair.first), uploadResult);

              if (share instanceof ImageContent) {
                ((ImageContent) share).upateUploadResult(uploadFileMap);
                ImageContent imageContent = (ImageContent) share;
                talkContent = new TalkContent(new TalkContent.TalkImageContent(
                    imageContent.getWidth(),
                    imageContent.getHeight(),
                    imageContent.getMediaPath()));

              } else if (share instanceof GifContent) {
                ((GifContent) share).upateUploadResult(uploadFileMap);
                GifContent gifContent = (GifContent) share;
                talkContent = new TalkContent(new TalkContent.TalkGifContent(
                    gifContent.getWidth(),
                    gifContent.getHeight(),
                    gifContent.getMediaPath(),
                    gifContent.getPlayTime()));

              } else if (share instanceof VideoContent) {
                VideoContent videoContent = (VideoContent) share;
                talkContent = new TalkContent(new TalkContent.TalkVideoContent(
                    videoContent.getWidth(),
                    videoContent.getHeight(),
                    videoContent.getThumbnailPath(),
                    videoContent.getMediaPath(),
                    videoContent.getPlayTime()));

              } else {
                talkContent = new TalkContent();
              }

            } else {
              talkContent = new TalkContent();
            }

            TalkType type = TalkType.fromMimeType(pair.second);
            TalkItem item = createTalkItem(
                new Talk(
                    storyId,
                    talkIndex,
                    type.getCode(),
                    System.currentTimeMillis(),
                    talkContent),
                true);

            item.setContent(share);
            return item;

          } catch (AppException e) {
            errorEvent.w(e);
            return null;
          }

        })
        .j0()
        .i0();
  }

  /**
   * Items built from stored talks pass false, so loading does not count toward the talk limit; in
   * creation mode one empty text item is appended and counted.
   */
  private ArrayList<TalkItem> convertTalkList(TalkList talkList) {
    ArrayList<TalkItem> containers = new ArrayList<>();

    for (Talk talk : talkList.getTalkList()) {
      TalkItem element = createTalkItem(talk, false);
      containers.add(element);
    }

    // The viewer is loaded before the empty text item is appended, so it receives only the stored
    // talks.
    viewer.loadImageItems(getApplication(), containers);
    viewer.loadVideoItems(getApplication(), containers);

    if (creationMode) {
      containers.add(createTextItem(""));
    }

    return containers;
  }

  /**
   * The unchecked cast means the caller's expected type must match the talk type: TEXT, SITUATION
   * and any unknown type give a SituationBlogItem; IMAGE gives ImageTalkItem, IMAGE_GIF gives
   * GifTalkItem, VIDEO gives VideoTalkItem, and YOUTUBE gives TalkYoutubeItem.
   */
  private <T extends TalkItem> T createTalkItem(Talk talk, boolean asPending) {
    if (asPending) {
      talkLimitGate.countTalk();
    }

    TalkType type = TalkType.fromCode(talk.getType());
    // Blog media are the writer's: the blog adapter draws them as ME_IMAGE, ME_IMAGE_GIF, ME_VIDEO, ME_YOUTUBE.
    Actor writer = new Actor(talk.getStoryId(), talk.getActorId(), ActorType.ME.getCode(), "", "", 0L);

    switch (type) {
      case TEXT:
      case SITUATION:
        return (T) new SituationBlogItem(talk);

      case IMAGE:
        return (T) new ImageTalkItem(talk, writer);

      case IMAGE_GIF:
        return (T) new GifTalkItem(talk, writer);

      case VIDEO:
        return (T) new VideoTalkItem(talk, writer, false);

      case YOUTUBE:
        return (T) new TalkYoutubeItem(talk, writer);

      default:
        return (T) new SituationBlogItem(talk);
    }
  }

  /**
   * Builds a pending text talk with BODY1 style and LEFT alignment; null or empty content becomes
   * "", so both the display content and the stored TalkContent always hold a string.
   */
  private TalkItem createTextItem(String content) {
    StringBlogContent blogContent = new StringBlogContent(
        org.apache.commons.lang3.StringUtils.isEmpty(content)
            ? ""
            : content,
        TextStyle.BODY1.getValue(),
        Alignment.LEFT.getValue());

    TalkContent talkContent = new TalkContent(new TalkContent.TalkTextContent(
        org.apache.commons.lang3.StringUtils.isEmpty(content)
            ? ""
            : content,
        TextStyle.BODY1.getValue(),
        Alignment.LEFT.getValue()));

    SituationBlogItem item = createTalkItem(new Talk(
        storyId,
        talkIndex,
        TalkType.TEXT.getCode(),
        System.currentTimeMillis(),
        talkContent), true);

    item.setContent(blogContent);
    return item;
  }

  /**
   * Same as createTextItem but with the caller's style and alignment, which are stored unchecked
   * in both contents.
   */
  private TalkItem createStyledTextItem(String content, String style, int alignment) {
    StringBlogContent blogContent = new StringBlogContent(
        org.apache.commons.lang3.StringUtils.isEmpty(content) ? ""
            : content,
        style,
        alignment);

    TalkContent talkContent = new TalkContent(new TalkContent.TalkTextContent(
        org.apache.commons.lang3.StringUtils.isEmpty(content) ? ""
            : content,
        style,
        alignment));

    SituationBlogItem item = (SituationBlogItem) createTalkItem(new Talk(
        storyId,
        talkIndex,
        TalkType.TEXT.getCode(),
        System.currentTimeMillis(),
        talkContent), true);

    item.setContent(blogContent);
    return item;
  }

  /**
   * Inserts file talks starting at selected, in order; a target past the end appends. For example,
   * with selected 2, a list of 3 and two files, the first goes to 2 and the second to 3, and the
   * selection moves to 4.
   */
  void insertFiles(List<Uri> dataSource, List<String> mimeTypes, int selected) {
    processing = true;

    h_2.l(talkItems.f()).g(items -> {
      List<TalkItem> addedTalkList = createTalksFromFiles(dataSource, mimeTypes);

      i_2.Y(addedTalkList).M((index, item) -> {
        int target = selected + index;
        if (items.size() <= target) {
          items.add(item);
        } else {
          items.add(target, item);
        }
      });

      // When the viewer already holds video items, the new talks replace items at selected in the
      // viewer; otherwise they are appended there.
      if (viewer.getVideoItems().e1() != null && !CollectionUtils.isEmpty(viewer.getVideoItems().e1())) {
        // adhoc viewer
        viewer.replaceItemsAt(getApplication(), addedTalkList, selected);

      } else {
        viewer.appendItems(getApplication(), addedTalkList, selected);
      }

      selectedPosition.w(selected + addedTalkList.size());
      this.talkItems.notifyChanged();

      // Uploads start after the list and viewer are updated, so the items are visible while their
      // files upload.
      startUpload(addedTalkList);
    });
  }

  /**
   * Same insertion and selection rule as insertFiles for files that already have upload results,
   * so no upload is started.
   */
  void insertUploadedFiles(List<Uri> dataSource, List<String> mimeTypes,
      List<UploadResult> uploadResultList, int selected) {
    processing = true;

    h_2.l(talkItems.f()).g(items -> {
      List<TalkItem> addedTalkList = createTalksWithUploads(dataSource, mimeTypes, uploadResultList);

      i_2.Y(addedTalkList).M((index, item) -> {
        int target = selected + index;

        if (items.size() <= target) {
          items.add(item);
        } else {
          items.add(target, item);
        }
      });

      if (viewer.getVideoItems().e1() != null && !CollectionUtils.isEmpty(viewer.getVideoItems().e1())) {
        // adhoc viewer
        viewer.replaceItemsAt(getApplication(), addedTalkList, selected);

      } else {
        viewer.appendItems(getApplication(), addedTalkList, selected);
      }

      selectedPosition.w(selected + addedTalkList.size());
      this.talkItems.notifyChanged();
    });
  }

  /**
   * Appends one empty BODY1 text item, which counts toward the talk limit.
   */
  void addEmptyText() {
    h_2.l(talkItems.f()).g(items -> {
      items.add(createTextItem(""));
      this.talkItems.notifyChanged();
    });
  }

  /**
   * List.add requires selected to be between 0 and the list size; a larger value throws.
   */
  void insertText(int selected, String content) {
    h_2.l(talkItems.f()).g(items -> {
      items.add(selected, createTextItem(content));
      this.talkItems.notifyChanged();
    });
  }

  void insertStyledText(int selected, String content, String style, int alignment) {
    h_2.l(talkItems.f()).g(items -> {
      items.add(selected, createStyledTextItem(content, style, alignment));
      this.talkItems.notifyChanged();
    });
  }

  /**
   * Inserts textList[1] onward at consecutive positions starting at startIndex, so element 0 is
   * not inserted here, and returns the index of the last inserted item. With startIndex 3 and four
   * strings, three items go to 3, 4 and 5 and the method returns 5.
   */
  int insertTexts(int startIndex, String[] textList) {
    // Holding this flag while inserting keeps silent saves, which each counted text item can
    // trigger, from starting mid-batch.
    batchInserting = true;

    AtomicInteger indexHolder = new AtomicInteger(startIndex);

    h_2.l(talkItems.f()).g(items -> {
      for (int i = 1; i < textList.length; i++) {
        items.add(indexHolder.getAndIncrement(), createTextItem(textList[i]));
      }
    });

    batchInserting = false;

    // A batch at least as long as the limit pushes true to the gate directly; with the default
    // limit of 0 this comparison always holds.
    if (textList.length >= talkLimitGate.getLimit()) {
      talkLimitGate.getLimitSubject().d(Boolean.TRUE);
    }

    return indexHolder.get() - 1;
  }

  /**
   * Inserts a YouTube talk at selected, appending when selected is past the end, and selects the
   * new item itself rather than the position after it.
   */
  void insertYoutube(YoutubeResult result, int selected) {
    processing = true;

    h_2.l(talkItems.f()).g(list -> {
      TalkType type = TalkType.YOUTUBE;

      YoutubeContent content = new YoutubeContent(
          result.getId(),
          0f,
          result.getWidth(),
          result.getHeight(),
          result.getThumbnailUrl(),
          result.getTitle());

      TalkContent talkContent = new TalkContent(
          new TalkContent.TalkYoutubeContent(
              result.getWidth(),
              result.getHeight(),
              result.getThumbnailUrl(),
              result.getId(),
              result.getTitle(),
              content.getPlayTime()));

      // The stored content's play time is set to 0 again, matching the 0f given to YoutubeContent.
      talkContent.setPlayTime(0f);

      TalkItem talkItem = createTalkItem(
          new Talk(storyId, talkIndex, type.getCode(), System.currentTimeMillis(), talkContent),
          true);
      talkItem.setContent(content);

      if (list.size() <= selected) {
        list.add(talkItem);
      } else {
        list.add(selected, talkItem);
      }

      selectedPosition.w(selected);
      talkItems.notifyChanged();
    });
  }

  /**
   * Explicit save triggered from the UI. A single empty text item or an empty list is refused with
   * a toast, and an invalid detail is reported and refused. On success the event fired depends on
   * gotoEditor and creationMode.
   */
  void saveStory(boolean gotoEditor) {
    ArrayList<TalkItem> items = talkItems.f();

    // Only the single-item case is checked here; several empty text items still pass on to the
    // save.
    if (items.size() == 1 && (
        items.get(0) instanceof SituationBlogItem && org.apache.commons.lang3.StringUtils.isEmpty(
            ((StringBlogContent) items.get(0).getContent()).getText()))) {
      toastMessage.w(getApplication().getString(R.string.alert_no_talk));
      return;
    }

    if (CollectionUtils.isEmpty(items)) {
      toastMessage.w(getApplication().getString(R.string.alert_no_talk));
      return;
    }

    MyStoryDetail detail = storyDetail.f();
    try {
      validateStoryDetail(detail, items);
    } catch (AppException e) {
      errorHandler.handle(e);
      toastMessage.w(getApplication().getString(R.string.error_unexpected));
      return;
    }

    if (saveDisposable.isDisposed()) {
      // The chain mirrors saveTalks, but the save runs whatever value isBusy gave, and errors go
      // to errorEvent instead of being logged.
      disposables.add(saveDisposable = g.a.k_2.v(this::isBusy).K(io.reactivex.schedulers.Schedulers.io())
          .x(b -> items.size() != 1 ? b : true)
          .t(busy -> this.myStoryRepository.editBlogStory(detail, true)
              .S()
              .t(storyId -> buildUploadTask(items).x(ignored -> storyId))
              .t(storyId -> talkRepository.editTalks(new TalkEditRequest(
                  storyId.getStoryId(),
                  i_2.Y(items)
                      .Q(item -> Pair.create(item.getTalk(), item.getContent()))
                      .Q(pair -> TalkRequestFactory.createRequest(pair.first, pair.second))
                      .i0()))
                  .S())
              .p(edited -> Analytics.logEvent(getApplication(), "af_post_save"))
              .p(saved -> storyDetail.commit())
              .p(saved -> talkItems.commit())
          )
          .o(ignored -> loadingState.show())
          .n((ignore, err) -> loadingState.hide())
          .m(errorEvent)
          .z(g.a.k_2.q())
          .H(id -> {
            saving.set(true);

            // gotoEditor takes priority; otherwise a new story fires storyCreatedEvent with the
            // detail and an existing one fires savedEvent.
            if (gotoEditor) {
              storySavedEvent.w(detail);
            } else {
              if (creationMode) {
                storyCreatedEvent.w(detail);
              } else {
                savedEvent.w(true);
              }
            }

          }, errorEvent));
    }
  }

  /**
   * Restores the list captured by startEditing, if any, and always returns to NORMAL state.
   */
  void cancelEditing() {
    if (savedItems != null) {
      talkItems.w(savedItems);
      savedItems = null;
    }

    talkState.w(TalkState.NORMAL);
  }

  /**
   * Keeps the edited list as it is and only drops the copy, so a later cancelEditing has nothing
   * to restore.
   */
  void discardEditing() {
    savedItems = null;
    talkState.w(TalkState.NORMAL);
  }
}
