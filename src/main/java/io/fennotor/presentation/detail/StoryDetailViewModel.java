/*
 * Backs a story detail editor. It loads one story's detail by id into editingStory and lets the
 * screen change the title, synopsis, cover, board, publish flag, actors and tags. It saves by
 * first uploading any cover or actor image that is still a local file URL, then sending the story
 * through MyStoryRepository. Results reach the screen only through the ObservableValue fields,
 * such as errorSubject, toastMessage, publishCompleted and closeRequested. The factory injects the
 * repositories and calls bindTagInput, then initialize or restoreState must fill editingStory and
 * storyType, because both save paths validate the story and stop when it is missing.
 */
package io.fennotor.presentation.detail;

import android.app.Application;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.URLUtil;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import d.d.a.i_2;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import io.fennotor.R;
import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.board.BoardMeta;
import io.fennotor.data.board.BoardRepository;
import io.fennotor.data.common.AppRepository;
import io.fennotor.data.search.Tag;
import io.fennotor.data.search.SearchRepository;
import io.fennotor.data.story.StoryRepository;
import io.fennotor.data.story.StoryType;
import io.fennotor.data.story.mystory.Actor;
import io.fennotor.data.story.mystory.MyStory;
import io.fennotor.data.story.mystory.MyStoryDetail;
import io.fennotor.data.story.mystory.MyStoryRepository;
import io.fennotor.data.ActorType;
import io.fennotor.data.ImageKind;
import io.fennotor.data.tag.PopularTag;
import io.fennotor.data.tag.RecommendTagList;
import io.fennotor.data.tag.TagStore;
import io.fennotor.data.upload.UploadResult;
import io.fennotor.data.upload.UploadRepository;
import io.fennotor.data.web.ApiService;
import io.fennotor.data.web.Header;
import io.fennotor.analytics.Analytics;
import io.fennotor.util.CollectionUtils;
import io.fennotor.util.FileUtils;
import io.fennotor.error.ClientException;
import io.fennotor.error.ErrorHandler;
import io.fennotor.extension.aac.ListLiveData;
import io.fennotor.extension.aac.LoadingState;
import io.fennotor.extension.aac.ObservableValue;
import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.fcm.PushData;
import io.fennotor.presentation.MentionSpan;
import io.fennotor.presentation.actorediting.ActorEditingViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class StoryDetailViewModel extends AndroidViewModel implements ActorEditingViewModel {

    /**
     * Several chains pass this object itself as their error callback: story fetch, tag
     * suggestions, tag search, board and popular tag loads, actor deletion and both save paths.
     */
    private ObservableValue<Throwable> errorSubject = new ObservableValue<>();
    /**
     * Each network chain calls start() in its callback that receives the Disposable and stop() in
     * the callback that receives both the value and the throwable, so the count is paired per
     * request.
     */
    private LoadingState loadingState = new LoadingState();
    /**
     * Raised when the first detail fetch fails or when restoreState finds no saved story; the
     * screen cannot continue in either case.
     */
    private ObservableValue<Boolean> errorFlag = new ObservableValue<>();

    /**
     * publishCompleted is set only by publishStory after a successful save; publishStatus is set
     * only by saveStory when it does not dismiss, and carries the requested published flag.
     */
    private ObservableValue<Boolean> publishCompleted = new ObservableValue<>();
    private ObservableValue<Boolean> publishStatus = new ObservableValue<>();

    /**
     * Set by saveStory after a successful save when its dismiss argument is true.
     */
    private ObservableValue<Boolean> closeRequested = new ObservableValue<>();

    private ObservableValue<String> toastMessage = new ObservableValue<>();

    /**
     * The story being edited. The setters mutate the held MyStoryDetail in place. setCoverImage,
     * saveActor and deleteActor then call notifyChanged so observers re-emit; setTitle,
     * setSynopsis, setPublished and setBoardId do not.
     */
    private ListLiveData<MyStoryDetail> editingStory = new ListLiveData<>();
    /**
     * Starts as Actor.EMPTY. setEditingActor and restoreState replace it, while setActorType,
     * setActorName and setProfileImage change the held actor in place.
     */
    private ObservableValue<Actor> editingActor = new ObservableValue<>(Actor.EMPTY);

    /**
     * Receives each TagSuggestionState from applyTagInput.
     */
    private ObservableValue<TagSuggestionState> tagSuggestions = new ObservableValue<>();
    private ObservableValue<AutoPublishType> autoPublishType = new ObservableValue<>();
    /**
     * searchTags writes its result list here, possibly with a temporary tag added at index 0.
     */
    private ObservableValue<List<Tag>> selectedTags = new ObservableValue<>(new ArrayList<>());
    private ObservableValue<List<PopularTag>> popularTags = new ObservableValue<>(new ArrayList<>());
    /**
     * Starts true; searchTags sets it true again when called with empty input.
     */
    private ObservableValue<Boolean> tagSearchEmpty = new ObservableValue<>(true);

    private ObservableValue<BoardMeta> boardMeta = new ObservableValue<>();
    /**
     * Starts as an empty list so that the size check in loadBoards lets the first call fetch; once
     * a non-empty list is stored, later calls skip the request.
     */
    private ObservableValue<List<BoardMeta>> boardList = new ObservableValue<>(new ArrayList<>());

    /**
     * Holds every subscription made here and is disposed in onCleared. detailDisposables holds the
     * observeDetail subscription and is itself added to disposables by loadStory.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private CompositeDisposable detailDisposables = new CompositeDisposable();
    /**
     * Starts disposed so the first applyTagInput call disposes nothing; each later input disposes
     * the previous suggestion chain before starting a new one.
     */
    private Disposable tagDisposable = Disposables.disposed();
    /**
     * bindTagInput subscribes to it and hands each MentionSpan value to applyTagInput.
     */
    private g.a.m0.b_2<MentionSpan> tagSearchSubject = g.a.m0.b_2.c1();
    /**
     * Starts disposed so the first publishStory or saveStory passes its isDisposed check; later
     * calls start a save only while this reports disposed.
     */
    private Disposable saveDisposable = Disposables.disposed();

    /**
     * These flags are set by initialize or restoreState and written back by saveState. needCover
     * and needTitle are read only to build the AutoPublishType, and only when autoPublishing is
     * true.
     */
    private boolean creationMode = false;
    private boolean published = false;
    private boolean autoPublishing = false;
    private boolean needCover = false;
    private boolean needTitle = false;
    /**
     * This class sets it to true after a publish succeeds and never to false; the getter hands out
     * the same AtomicBoolean.
     */
    private AtomicBoolean saveInProgress = new AtomicBoolean(false);
    /**
     * Only setBoardId sets this, and nothing here resets it.
     */
    private boolean boardChanged = false;
    /**
     * searchTags hands it true at the start of every call and feeds it into each new search chain.
     * That chain's error callback ignores CancellationException.
     */
    private g.a.m0.b_2<Boolean> searchCancelSubject = g.a.m0.b_2.c1();

    /**
     * Injected by StoryDetailViewModelMembersInjector right after construction; none of them is
     * set by this class.
     */
    MyStoryRepository myStoryRepository;
    StoryRepository storyMetaRepository;
    /**
     * Used only to upload cover and actor images during a save.
     */
    UploadRepository currentStory;
    TagStore tagRepository;
    AuthorRepository authorRepository;
    /**
     * Supplies request headers through getHeaders and story URLs through buildStoryUrl.
     */
    ApiService headerProvider;
    ErrorHandler errorReporter;
    /**
     * Only setReviewMode is called on it, after a successful publish.
     */
    AppRepository publishPreferences;
    SearchRepository tagSearchRepository;
    TagStore popularTagRepository;
    BoardRepository boardRepository;

    EventLiveData<PushData> pushDataSource;

    public StoryDetailViewModel(Application application) {
        super(application);
    }

    /**
     * Called once by StoryDetailViewModelMembersInjector.initialize after injection. The
     * subscription lives in disposables, and each MentionSpan that arrives through it goes to
     * applyTagInput with the 200 ms argument applied.
     */
    void bindTagInput() {
        disposables.add(tagSearchSubject
                .R0(io.reactivex.BackpressureStrategy.LATEST)
                .w(200, TimeUnit.MILLISECONDS)
                .v0(this::applyTagInput));
    }

    /**
     * Compared with StoryType.BLOG.getCode() in both save paths. A blog story uploads only its
     * cover and is sent with editBlogStory; any other type also uploads actor images and is sent
     * with editStory.
     */
    private int storyType;

    /**
     * initialize passes creationMode as editing, so fetchDetail receives the inverse of
     * creationMode.
     */
    private void loadStory(long storyId, boolean editing) {

        // A fresh container is made on each call and added to disposables, so onCleared reaches it
        // through either reference.
        detailDisposables = new CompositeDisposable();
        detailDisposables.add(myStoryRepository.observeDetail(storyId)
                .T()
                .G(myStoryDetail -> editingStory.postValue(myStoryDetail)));

        disposables.add(detailDisposables);

        // The fetch runs only when the repository lacks this detail. Its success callback is
        // empty; editingStory is filled only by the observeDetail callback above.
        if (!myStoryRepository.hasDetail(storyId)) {
            disposables.add(myStoryRepository.fetchDetail(storyId, !editing)
                    .S()
                    .o(disposable -> loadingState.start())
                    .n((myStoryDetail, throwable) -> loadingState.stop())
                    .H(myStoryDetail -> {
                    }, throwable -> {
                        // A failed first load sets both the error and errorFlag, so the screen can
                        // both report the error and stop.
                        errorSubject.setValue(throwable);
                        errorFlag.setValue(true);
                    }));
        }

        // Resolves the current author sequence first, because loadStoryMeta needs it together with
        // storyId.
        disposables.add(authorRepository.observeCurrentAuthorSeq()
                .U(authorSeq ->
                        storyMetaRepository.loadStoryMeta(authorSeq, storyId)
                                .u(storyMeta -> {
                                    // A story meta without a board leaves boardMeta at its
                                    // previous value instead of clearing it.
                                    if(storyMeta.getBoard() != null) {
                                        boardMeta.setValue(storyMeta.getBoard());
                                    }
                                }))
                .u0());
    }

    /**
     * Keeps only the latest suggestion request alive: the previous chain is disposed and the new
     * one is stored both in tagDisposable and in disposables.
     */
    private void applyTagInput(MentionSpan text) {
        tagDisposable.dispose();
        disposables.add(tagDisposable = buildTagSuggestions(text)
                .H(tagSuggestions, errorSubject));
    }

    /**
     * Only a tag mention with non-empty text queries tagRepository; in every other case the result
     * is the same span with an empty list and no request. For example, a tag mention whose text is
     * empty yields an empty suggestion list at once.
     */
    private g.a.k_2<TagSuggestionState> buildTagSuggestions(MentionSpan text) {
        if (text.isTagMention()) {
            if (!TextUtils.isEmpty(text.getText())) {
                return tagRepository.fetchRecommended(text.getText())
                        .D(RecommendTagList::getRecommended)
                        .D(tagList -> new TagSuggestionState(text, tagList))
                        .S();
            }

            return g.a.k_2.w(new TagSuggestionState(text, Collections.emptyList()));
        }

        return g.a.k_2.w(new TagSuggestionState(text, Collections.emptyList()));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        detailDisposables.dispose();
        disposables.dispose();
    }

    public boolean isAutoPublishing() {
        return autoPublishing;
    }

    /**
     * True once a story is loaded, so edits to the title, synopsis or cover are saved even when
     * setBoardId has not been called.
     */
    boolean canSave() {
        return !editingStory.isEmpty();
    }

    public boolean isCreationMode() {
        return creationMode;
    }

    @Override
    public LiveData<ArrayList<Actor>> getActorList() {
        // Builds a new mapped LiveData on each call. Each emission is a new ArrayList, so changing
        // the returned list does not change the story's list, though the Actor objects are shared.
        return Transformations.map(editingStory, myStoryDetail -> new ArrayList<>(myStoryDetail.getActorList()));
    }

    public boolean isPublished() {
        return published;
    }

    @Override
    public void saveActor() {
        d.d.a.h_2.l(editingStory.getValue())
                .j(MyStoryDetail::getActorList)
                .g(actorList -> d.d.a.h_2.l(editingActor.getValue())
                        .g(actor -> {

                            if (!CollectionUtils.containsMatch(actorList, actor1 -> actor1.getActorId() == actor.getActorId(), actor)) {
                                actorList.add(actor);
                            }

                            editingStory.notifyChanged();
                        }));
    }

    @Override
    public void setActorType(ActorType actorType) {
        // Stores actorType.getValue() on the editing actor without calling notifyChanged, unlike
        // setProfileImage.
        d.d.a.h_2.l(editingActor.getValue())
                .g(actor -> actor.setActorType(actorType.getValue()));
    }

    @Override
    public void setProfileImage(Uri uri) {
        // The URI string is kept as the profile path; if it is a file URL, uploadActorImages
        // replaces it with the uploaded path during a save.
        d.d.a.h_2.l(editingActor.getValue())
                .g(actor -> actor.setActorProfilePath(uri.toString()));
        editingActor.notifyChanged();
    }

    /**
     * Reads the same keys that saveState writes. If no story was saved, it reports a
     * ClientException, raises errorFlag and returns before the actor and auto-publish steps. A
     * missing actor keeps the current editingActor.
     */
    public void restoreState(Bundle savedInstanceState) {
        creationMode = savedInstanceState.getBoolean("creation_mode");
        published = savedInstanceState.getBoolean("key_is_published");
        storyType = savedInstanceState.getInt("story_type");
        autoPublishing = savedInstanceState.getBoolean("auto_publishing");
        needCover = savedInstanceState.getBoolean("need_cover");
        needTitle = savedInstanceState.getBoolean("need_title");

        MyStoryDetail myStoryDetail = (MyStoryDetail) savedInstanceState.getSerializable("editing_story");

        if (myStoryDetail != null) {
            editingStory.setValue(myStoryDetail);
        } else {
            errorReporter.handle(new ClientException("DetailViewModel savedInstanceState restore 과정에서 데이터 유실"));
            errorFlag.setValue(true);
            return;
        }

        Actor actor = (Actor) savedInstanceState.getSerializable("editing_actor");

        if (actor != null) {
            editingActor.setValue(actor);
        }

        // Re-sends the AutoPublishType from the restored flags, as initialize does.
        emitAutoPublish();
    }

    /**
     * Keys must match restoreState; editingStory and editingActor are stored as Serializable
     * values.
     */
    public void saveState(Bundle outState) {
        outState.putBoolean("creation_mode", creationMode);
        outState.putBoolean("key_is_published", published);
        outState.putInt("story_type", storyType);
        outState.putBoolean("auto_publishing", autoPublishing);
        outState.putBoolean("need_cover", needCover);
        outState.putBoolean("need_title", needTitle);
        outState.putSerializable("editing_story", editingStory.getValue());
        outState.putSerializable("editing_actor", editingActor.getValue());
    }

    /**
     * Non-empty input starts a search with the 1 second argument and stores the results in
     * selectedTags. Empty input makes no request and only sets tagSearchEmpty to true.
     */
    public void searchTags(String input) {

        searchCancelSubject.d(true);

        if (!TextUtils.isEmpty(input)) {
            disposables.add(tagSearchRepository
                    .searchTagsV2(input)
                    .l(1, TimeUnit.SECONDS)
                    .O(searchCancelSubject
                            .T()
                            .R())
                    .D(tagV2List -> {

                        List<Tag> newTags = new ArrayList<>(tagV2List.getTagList());

                        // 입력값이 검색결과에 없으면 새 태그로 추가하기 위해 리스트 맨 위에 임시 추가
                        if (!i_2.Y(newTags).f(tag -> {
                            String tagName;
                            // Only a single leading '#' is removed: "#cat" becomes "cat", "##cat"
                            // becomes "#cat", and "ca#t" is kept whole.
                            if (input.indexOf('#') == 0 && input.length() > 0) {
                                tagName = input.substring(1); //해시태그 붙여서 올수도 있다.
                            } else {
                                tagName = input;
                            }
                            return TextUtils.equals(tag.getTagName(), tagName);
                        })) {
                            // The id -1 marks a tag that came from the typed input rather than
                            // from the search results. For example, input "#cat" with results
                            // lacking "cat" gets Tag(-1, "cat", -1L) at index 0, while results
                            // that already contain "cat" are left unchanged.
                            final long TEMP_TAG_ID = -1;
                            String tagName;
                            if (input.indexOf('#') == 0 && input.length() > 0) {
                                tagName = input.substring(1); //해시태그 붙여서 올수도 있다.
                            } else {
                                tagName = input;
                            }
                            newTags.add(0, new Tag(TEMP_TAG_ID, tagName, -1L));
                        }



                        return newTags;
                    })
                    .u(selectedTags::setValue)
                    .r(t -> {
                        // A CancellationException is dropped without any message; every other
                        // failure goes to errorSubject.
                        if (t instanceof CancellationException) {
                            return;
                        }
                        errorSubject.setValue(t);
                    })
                    .J());
        } else {
            tagSearchEmpty.setValue(true);
        }
    }

    /**
     * Must run before any save, because it sets storyType and starts the load that fills
     * editingStory.
     */
    public void initialize(
            long storyId,
            int storyType,
            boolean creationMode,
            boolean published,
            boolean auto,
            boolean needCover,
            boolean needTitle
    ) {

        this.storyType = storyType;

        this.creationMode = creationMode;
        this.published = published;
        this.autoPublishing = auto;
        this.needCover = needCover;
        this.needTitle = needTitle;

        loadStory(storyId, creationMode);

        emitAutoPublish();
    }

    /**
     * Does nothing unless autoPublishing is set; it then publishes one AutoPublishType carrying
     * needCover and needTitle.
     */
    private void emitAutoPublish() {
        if (autoPublishing) {
            AutoPublishType autoPublishType = new AutoPublishType(needCover, needTitle);
            this.autoPublishType.publish(autoPublishType);
        }
    }

    /**
     * True when the loaded story has an actor with exactly this id.
     */
    private boolean hasActorId(int actorId) {

        return i_2.Z(editingStory.getValue())
                .J(detail ->
                        i_2.Y(detail.getActorList()))
                .f(actor -> actor.getActorId() == actorId);
    }

    /**
     * For each actor whose profile path is a file URL, uploads the file as ImageKind.ACTOR under
     * the actor's storyId and overwrites the path with the returned one. Other paths pass through
     * unchanged. The save relies on this in-place change, since editStory then sends the same
     * actors. An empty list yields ObjectUtils.NULL so the chain can go on.
     */
    private g.a.k_2<?> uploadActorImages(List<Actor> actors) {

        /*
            Actor 이미지 중 file url 인 것을 업로드 한 후 반환된 path 로 교체한다.
         */

        if (CollectionUtils.isEmpty(actors)) return g.a.k_2.w(org.apache.commons.lang3.ObjectUtils.NULL);

        return g.a.p.f0(actors)
                .y(actor -> {

                    String profilePath = actor.getActorProfilePath();

                    if (URLUtil.isFileUrl(profilePath)) {
                        File file = FileUtils.toFile(profilePath);
                        return currentStory.uploadStoryFile(actor.getStoryId(), ImageKind.ACTOR, file)
                                .D(UploadResult::getPath)
                                .u(actor::setActorProfilePath)
                                .T();
                    }

                    return g.a.p.m0(profilePath);
                })
                .S0()
                .S();
    }

    /**
     * An empty cover path yields ObjectUtils.NULL. A file URL is uploaded as ImageKind.COVER and
     * the story's cover path is replaced with the returned path before editBlogStory or editStory
     * sends the story. Any other path is passed on untouched.
     */
    private g.a.k_2<?> uploadCover(MyStory story) {

        if (TextUtils.isEmpty(story.getCoverPath())) return g.a.k_2.w(org.apache.commons.lang3.ObjectUtils.NULL);

        /*
            coverPath (이미지 URL)이 file url 일 경우에는
            업로드를 마치고 반환된 file path 로 변환하여
            이 path가 최종적으로 서버에 저장될 수 있도록 해야 한다.
         */

        return g.a.k_2.w(story.getCoverPath())
                .h(coverPath -> {

                    if (URLUtil.isFileUrl(coverPath)) {
                        File file = FileUtils.toFile(coverPath);
                        return currentStory.uploadStoryFile(story.getStoryId(), ImageKind.COVER, file)
                                .D(UploadResult::getPath)
                                .S()
                                .p(story::setCoverPath);
                    }

                    return g.a.k_2.w(coverPath);
                });
    }

    /**
     * Rejects a missing story, a storyId of -1, or any actor whose storyId is -1. Callers report
     * the exception, show error_unexpected and start no save.
     */
    private void validateStoryDetail(MyStoryDetail myStoryDetail) throws ClientException {

        if (myStoryDetail == null) {
            throw new ClientException("DetailViewModel validateStoryDetail 과정에서 myStoryDetail 유실");
        }

        if (myStoryDetail.getStoryId() == -1L) {
            throw new ClientException("DetailViewModel validateStoryDetail 과정에서 myStoryDetail.getStoryId = -1");
        }

        for(Actor actor : myStoryDetail.getActorList()) {
            if (actor.getStoryId() == -1L) {
                throw new ClientException("DetailViewModel validateStoryDetail 과정에서 actor.getStoryId = -1");
            }
        }
    }

    /**
     * Sets the published flag on the story before validation, so the flag changes even when
     * validation fails. When canSave is false, the story goes to the success steps without any
     * upload or request.
     */
    void publishStory(boolean published) {

        MyStoryDetail story = editingStory.getValue();

        d.d.a.h_2
            .l(story)
            .g(s -> s.setPublished(published));

        try {
            validateStoryDetail(story);
        } catch (ClientException e) {
            errorReporter.handle(e);
            toastMessage.setValue(getApplication().getString(R.string.error_unexpected));
            return;
        }

        if (saveDisposable.isDisposed()) {

            // Both branches share their success steps; they differ only in whether actor images
            // are uploaded and which repository call sends the story.
            if (storyType == StoryType.BLOG.getCode()) {
                disposables.add(saveDisposable = g.a.k_2.v(this::canSave)
                        .K(io.reactivex.schedulers.Schedulers.io())
                        .t(bool -> {
                            if (bool) {
                                return uploadCover(story)
                                        .t(any -> myStoryRepository
                                                .editBlogStory(story, true)
                                                .S())
                                        .p(any -> editingStory.markSaved());
                            } else {
                                return g.a.k_2.w(story);
                            }
                        })
                        .o(disposable -> loadingState.start())
                        .n((any, throwable) -> loadingState.stop())
                        .p(uploaded -> {
                            // The analytics event is logged only when the saved story is marked
                            // published.
                            if (story.isPublished()) Analytics.logEvent(getApplication(), "af_post_publish");
                        })
                        .p(uploaded -> {
                            // True only when the story was unpublished at initialize or
                            // restoreState and is now published: for example, this.published false
                            // with published true gives true, and republishing gives false. The
                            // field this.published is not updated here.
                            publishPreferences.setReviewMode(!this.published && published);
                            saveInProgress.set(true);
                            publishCompleted.setValue(true);
                        })
                        .H(io.reactivex.internal.functions.Functions.emptyConsumer(), errorSubject));
            } else {

                disposables.add(saveDisposable = g.a.k_2.v(this::canSave)
                        .K(io.reactivex.schedulers.Schedulers.io())
                        .t(bool -> {
                            if (bool) {
                                return uploadCover(story)
                                        .t(any -> uploadActorImages(story.getActorList()))
                                        .t(any -> myStoryRepository
                                                .editStory(story, true)
                                                .S())
                                        .p(any -> editingStory.markSaved());
                            } else {
                                return g.a.k_2.w(story);
                            }
                        })
                        .o(disposable -> loadingState.start())
                        .n((any, throwable) -> loadingState.stop())
                        .p(uploaded -> {
                            if (story.isPublished()) Analytics.logEvent(getApplication(), "af_post_publish");
                        })
                        .p(uploaded -> {
                            publishPreferences.setReviewMode(!this.published && published);
                            saveInProgress.set(true);
                            publishCompleted.setValue(true);
                        })
                        .H(io.reactivex.internal.functions.Functions.emptyConsumer(), errorSubject));
            }
        }
    }

    /**
     * Marks the board as changed, even when no story is loaded.
     */
    void setBoardId(Long boardId) {
        // Sets the board id on the loaded story in place without notifying observers.
        boardChanged = true;
        d.d.a.h_2
            .l(editingStory.getValue())
            .g(story -> story.setBoardId(boardId));
    }

    /**
     * Runs the same upload and send path as publishStory. On success it shows the saved toast,
     * then either requests closing (dismiss true) or reports the published flag through
     * publishStatus. It logs no analytics and does not touch review mode.
     */
    void saveStory(boolean published, boolean dismiss) {

        d.d.a.h_2
                .l(editingStory.getValue())
                .g(story -> story.setPublished(published));

        MyStoryDetail story = editingStory.getValue();

        try {
            validateStoryDetail(story);
        } catch (ClientException e) {
            errorReporter.handle(e);
            toastMessage.setValue(getApplication().getString(R.string.error_unexpected));
            return;
        }

        if (saveDisposable.isDisposed()) {

            if (storyType == StoryType.BLOG.getCode()) {
                disposables.add(saveDisposable = g.a.k_2.v(this::canSave)
                        .K(io.reactivex.schedulers.Schedulers.io())
                        .t(bool -> {
                            if (bool) {
                                return uploadCover(story)
                                        .t(any -> myStoryRepository
                                                .editBlogStory(story, true)
                                                .S())
                                        .p(any -> editingStory.markSaved());
                            } else {
                                return g.a.k_2.w(story);
                            }
                        })
                        .o(disposable -> loadingState.start())
                        .n((any, throwable) -> loadingState.stop())
                        .p(uploaded -> {
                            toastMessage.setValue(getApplication().getString(R.string.alert_saved_story));

                            if (dismiss) {
                                closeRequested.setValue(true);
                            } else {
                                publishStatus.setValue(published);
                            }
                        })
                        .H(io.reactivex.internal.functions.Functions.emptyConsumer(), errorSubject));
            } else {

                disposables.add(saveDisposable = g.a.k_2.v(this::canSave)
                        .K(io.reactivex.schedulers.Schedulers.io())
                        .t(bool -> {
                            if (bool) {
                                return uploadCover(story)
                                        .t(any -> uploadActorImages(story.getActorList()))
                                        .t(any -> myStoryRepository
                                                .editStory(story, true)
                                                .S())
                                        .p(any -> editingStory.markSaved());
                            } else {
                                return g.a.k_2.w(story);
                            }
                        })
                        .o(disposable -> loadingState.start())
                        .n((any, throwable) -> loadingState.stop())
                        .p(uploaded -> {
                            toastMessage.setValue(getApplication().getString(R.string.alert_saved_story));

                            if (dismiss) {
                                closeRequested.setValue(true);
                            } else {
                                publishStatus.setValue(published);
                            }
                        })
                        .H(io.reactivex.internal.functions.Functions.emptyConsumer(), errorSubject));
            }
        }
    }

    void setEditingActor(Actor actor) {
        editingActor.setValue(actor);
    }

    ArrayList<Header> getHeaders() {
        return headerProvider.getHeaders();
    }

    /**
     * Stores the URI string as the cover path; a file URL is uploaded by uploadCover during the
     * next save.
     */
    void setCoverImage(Uri uri) {
        d.d.a.h_2
                .l(editingStory.getValue())
                .g(story -> story.setCoverPath(uri.toString()));
        editingStory.notifyChanged();
    }

    void setPublished(boolean published) {
        d.d.a.h_2
                .l(editingStory.getValue())
                .g(story -> story.setPublished(published));
    }

    /**
     * Returns the smallest positive id not used by any actor. For example, ids {1, 2, 4} give 3,
     * and a story with no actors gives 1.
     */
    int findFirstFreeActorId() {
        int actorId = 1;

        while (hasActorId(actorId)) {
            actorId++;
        }

        return actorId;
    }

    void setSynopsis(String synopsis) {
        d.d.a.h_2
                .l(editingStory.getValue())
                .g(story -> story.setSynopsis(synopsis));
    }

    public ObservableValue<AutoPublishType> getAutoPublishType() {
        return autoPublishType;
    }

    void setTitle(String title) {
        d.d.a.h_2
                .l(editingStory.getValue())
                .g(story -> story.setTitle(title));
    }

    /**
     * Fetches only while the list is empty. A failed fetch leaves it empty, so the next call tries
     * again.
     */
    public void loadBoards() {

        List<BoardMeta> value = boardList.getValue();

        if(value != null && value.size() <= 0) {
            disposables.add(boardRepository
                    .fetchBoards()
                    .u(boards -> boardList.setValue(boards.getBoardList()))
                    .r(errorSubject)
                    .J());
        }
    }

    public ObservableValue<BoardMeta> getBoardMeta() {
        return boardMeta;
    }


    @Override
    public void deleteActor() {

        d.d.a.h_2
                .l(editingActor.getValue())
                .g(actor -> d.d.a.h_2
                        .l(editingStory.getValue())
                        .g(story -> d.d.a.h_2
                                .l(story)
                                .j(MyStoryDetail::getSpokeActorIdList)
                                .g(spokenActorIds -> disposables.add(g.a.k_2
                                        .w(actor)
                                        .t(actor1 -> {
                                            // 삭제할 인물이 스토리 대사에 포함되어 있으면 에러를 발생시키자

                                            if (spokenActorIds.contains(actor1.getActorId())) {
                                                return g.a.k_2.r(new ClientException(getApplication().getString(R.string.alert_cannot_delete_actor)));
                                            } else {
                                                return g.a.k_2.w(actor1);
                                            }
                                        })
                                        .H(actor1 -> {

                                            // 리스트에서 제거

                                            CollectionUtils.removeIf(story.getActorList(), item -> item.getActorId() == actor1.getActorId());
                                            editingStory.notifyChanged();
                                        }, errorSubject)))));
    }

    public ObservableValue<List<BoardMeta>> getBoardList() {
        return boardList;
    }

    @Override
    public void setActorName(String actorName) {
        d.d.a.h_2
                .l(editingActor.getValue())
                .g(actor -> actor.setActorName(actorName));
    }

    @Override
    public ObservableValue<Actor> getSelectedActor() {
        return editingActor;
    }

    public ObservableValue<Boolean> getErrorFlag() {
        return errorFlag;
    }

    public ObservableValue<Boolean> getPublishCompleted() {
        return publishCompleted;
    }

    public ObservableValue<List<Tag>> getSelectedTags() {
        return selectedTags;
    }

    public AtomicBoolean getSaveInProgress() {
        return saveInProgress;
    }

    /**
     * Fetches only while popularTags is empty, and failures go to errorSubject, matching
     * loadBoards.
     */
    public void loadPopularTags() {

        List<PopularTag> value = popularTags.getValue();

        if(value != null && value.size() <= 0) {
            disposables.add(popularTagRepository
                    .fetchPopularTags()
                    .u(popularTagList -> popularTags.setValue(popularTagList.getTagList()))
                    .r(errorSubject)
                    .J());
        }
    }

    public ObservableValue<List<PopularTag>> getPopularTags() {
        return popularTags;
    }

    public EventLiveData<PushData> getPushDataSource() {
        return pushDataSource;
    }

    public ObservableValue<Boolean> getPublishStatus() {
        return publishStatus;
    }

    public ObservableValue<Boolean> getTagSearchEmpty() {
        return tagSearchEmpty;
    }

    public LoadingState getLoadingState() {
        return loadingState;
    }

    public ObservableValue<Boolean> getCloseRequested() {
        return closeRequested;
    }

    /**
     * Yields the URL that headerProvider.buildStoryUrl builds from the loaded story's id, not a
     * title.
     */
    d.d.a.h_2<String> getTitleSubject() {
        return getStoryId2().j(headerProvider::buildStoryUrl);
    }

    public ListLiveData<MyStoryDetail> getEditingStory() {
        return editingStory;
    }

    public d.d.a.h_2<Long> getStoryId2() {
        // Reads storyId from the current editingStory value each time it is called, so it reflects
        // the latest load or restore.
        return d.d.a.h_2.l(editingStory.getValue()).j(MyStory::getStoryId);
    }

    public int getStoryType() {
        return storyType;
    }

    @Override
    public boolean isEditing() {
        // Decides with List.contains, so the result depends on Actor's equals against the story's
        // actor list.
        return d.d.a.h_2
                .l(editingStory.getValue())
                .j(MyStoryDetail::getActorList)
                .e(actors -> d.d.a.h_2
                        .l(editingActor.getValue())
                        .j(actors::contains)).m(false);
    }

    public ObservableValue<Throwable> getErrorSubject() {
        return errorSubject;
    }

    public ObservableValue<String> getToastMessage() {
        return toastMessage;
    }

    /** The story's id, once the story is loaded. */
    public d.d.a.h_2<Long> getStoryId() {
        // Same value as getStoryId2.
        return getStoryId2();
    }

    /** The cover picked and cropped by the writer. */
    void updateCoverImage(Uri uri) {
        // Same effect as setCoverImage, including notifyChanged.
        setCoverImage(uri);
    }

    public LoadingState getLoading() {
        // Returns the same LoadingState object as getLoadingState.
        return getLoadingState();
    }

    /** Loads the popular hashtags offered in the hashtag sheet. */
    public void loadHashTags() {
        // Same as loadPopularTags, so it requests only while the popular tag list is empty.
        loadPopularTags();
    }
}
