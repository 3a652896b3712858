/*
 * Backs the talk editor for one story. It loads the story detail and its talks from the
 * repositories, turns each Talk into a TalkItem subtype, and applies the screen's add, insert,
 * replace, move and remove commands to the shared talkList, passing positions on to the
 * ViewerActions view. Actors live in the story detail's actor list and are edited through
 * editingActor, while selectedActor and selectedPosition decide under whom and where new talks go.
 * Saving checks the ids, uploads local actor images and talk media, then edits the story and its
 * talks and reports through one of several event fields. init or restoreState must run first,
 * because both set the view that loading and the media commands call.
 */
package io.fennotor.presentation.talk;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.webkit.URLUtil;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import d.d.a.h_2;
import d.d.a.i_2;

import g.a.f_2;

import io.fennotor.R;
import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.common.AppRepository;
import io.fennotor.data.ActorType;
import io.fennotor.data.ImageKind;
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
import io.fennotor.util.LiveDataRx;
import io.fennotor.error.ClientException;
import io.fennotor.error.ErrorHandler;
import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.extension.aac.ListLiveData;
import io.fennotor.extension.aac.LoadingState;
import io.fennotor.extension.aac.ObservableValue;
import io.fennotor.fcm.PushData;
import io.fennotor.presentation.AppStateManager;
import io.fennotor.presentation.actorediting.ActorEditingViewModel;
import io.fennotor.presentation.talk.content.ContentLoaderFactory;
import io.fennotor.presentation.talk.content.GifContent;
import io.fennotor.presentation.talk.content.ImageContent;
import io.fennotor.presentation.talk.content.StringContent;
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

/**
 * The ActorEditingViewModel calls (setActorName, setActorType, setProfileImage, saveActor,
 * deleteActor, isEditing) work on editingActor and the story's actor list. saveActor and
 * deleteActor also update selectedActor when the edited actor is added or removed.
 */
public class TalkViewModel3 extends AndroidViewModel implements ActorEditingViewModel {
    TalkRepository talkRepository;
    UploadRepository uploadRepository;

    MyStoryRepository storyRepository;

    AppRepository dataSource;

    AppStateManager counter;

    ErrorHandler errorHandler;

    AuthorRepository authorRepository;

    EventLiveData<PushData> pushEvents;

    /**
     * Set by init and by restoreState before any talks are loaded. toTalkItems and the media
     * commands call it, so loading talks before either of these runs would hit a null view.
     */
    private ViewerActions view;

    private ObservableValue<Throwable> errorEvent = new ObservableValue<>();

    private LoadingState loadingEvent = new LoadingState();

    private ObservableValue<Boolean> completeEvent = new ObservableValue<>();

    private ObservableValue<Boolean> savedEvent = new ObservableValue<>();

    private ObservableValue<MyStoryDetail> detailEvent = new ObservableValue<>();

    private ObservableValue<MyStoryDetail> editingDetailEvent = new ObservableValue<>();

    private ObservableValue<String> messageEvent = new ObservableValue<>();

    /**
     * The actor open in the actor editor. It starts as Actor.EMPTY and is what getSelectedActor
     * hands to the ActorEditingViewModel side.
     */
    private ObservableValue<Actor> editingActor = new ObservableValue<>(Actor.EMPTY);

    /**
     * Shallow copy of the talk list taken by startEditing. restoreBackup puts it back, clearBackup
     * drops it, and null means no copy is held.
     */
    private ArrayList<TalkItem> pendingTalks;

    private ListLiveData<MyStoryDetail> storyDetail = new ListLiveData<>();

    private ListLiveData<ArrayList<TalkItem>> talkList = new ListLiveData<>(new ArrayList<>());

    /**
     * Actor under whom new talks are created. Actor.EMPTY makes createTextTalk build a SITUATION
     * talk with actor id 0 instead of a TEXT talk.
     */
    private ObservableValue<Actor> selectedActor = new ObservableValue<>(Actor.EMPTY);

    private ObservableValue<EditMode> editMode = new ObservableValue<>(EditMode.NORMAL);

    /**
     * Index of the selected talk, -1 when none. The insert commands place new talks after it and
     * the replace commands write at it.
     */
    private ObservableValue<Integer> selectedPosition = new ObservableValue<>(-1);

    private ObservableValue<PickerState> pickerState = new ObservableValue<>(PickerState.ACTOR_CHOOSER);

    private ObservableValue<Boolean> finishEvent = new ObservableValue<>();

    /**
     * Counts talks created in this session toward auto-save. Its target is 0 until waitForActions
     * sets the configured interval, and while the target is 0 increments are ignored.
     */
    private ActionCounter actionCounter = new ActionCounter(0);

    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    /**
     * Starts out already disposed, so the first saveStory call goes ahead. After that, saveStory
     * starts a new save only when the previous save's Disposable reports isDisposed, so repeated
     * taps do not stack saves.
     */
    private io.reactivex.disposables.Disposable saveDisposable = io.reactivex.disposables.Disposables.disposed();

    /**
     * Comes from init's create argument or from the Bundle in restoreState. saveStory uses it to
     * choose editingDetailEvent over savedEvent for unpublished saves.
     */
    private boolean creationMode = false;

    private String storyTitle = "";

    /**
     * Set to true after a manual save succeeds and never reset in this class; it is exposed
     * through getSavingFlag.
     */
    private AtomicBoolean saving = new AtomicBoolean(false);

    /**
     * A single-thread executor, so work given to scheduler runs one task at a time in the order it
     * was submitted. onCleared shuts it down.
     */
    private final ExecutorService uploadExecutor = Executors.newSingleThreadExecutor();

    private io.reactivex.Scheduler scheduler = io.reactivex.schedulers.Schedulers.from(uploadExecutor);

    public TalkViewModel3(Application application) {
        super(application);
    }

    /**
     * Reloads talks through talkRepository.loadTalkList, not by story id; restoreState uses it
     * after taking the story detail from the Bundle. The result goes through toTalkItems into
     * talkList.A, and the stream hooks call loadingEvent.z and loadingEvent.x.
     */
    private void loadCurrentTalks() {
        disposables.add(talkRepository.loadTalkList()
                .D(this::toTalkItems)
                .u(talks -> talkList.A(talks))
                .S()
                .o(trigger -> loadingEvent.z())
                .n((o1, throwable) -> loadingEvent.x())
                .H(io.reactivex.internal.functions.Functions.emptyConsumer(), throwable -> {
                    // A load failure both reports the throwable and sets completeEvent to true,
                    // the same pair that fetchStory and loadTalkList use.
                    errorEvent.w(throwable);
                    completeEvent.w(true);
                }));
    }

    /**
     * Subscribes to storyRepository.observeDetail on every call and passes its values to
     * storyDetail.A. fetchDetail is called only when the repository has no detail for the id, and
     * with force inverted: init passes its create flag, so a new story calls fetchDetail(storyId,
     * false).
     */
    private void fetchStory(long storyId, boolean force) {
        disposables.add(storyRepository.observeDetail(storyId)
                .T()
                .G(storyDetail::A));

        if (!storyRepository.hasDetail(storyId)) {
            disposables.add(storyRepository.fetchDetail(storyId, !force)
                    .t(trigger -> loadingEvent.z())
                    .s((o1, throwable) -> loadingEvent.x())
                    .L(io.reactivex.internal.functions.Functions.emptyConsumer(), throwable -> {
                        errorEvent.w(throwable);
                        completeEvent.w(true);
                    }));
        }
    }

    /**
     * Fetches the talks of the given story with a TalkListRequest. The conversion, loading and
     * error handling are the same as in loadCurrentTalks.
     */
    private void loadTalkList(long storyId) {
        disposables.add(talkRepository.fetchTalkList(new TalkListRequest(storyId))
                .D(this::toTalkItems)
                .u(talks -> talkList.A(talks))
                .S()
                .o(trigger -> loadingEvent.z())
                .n((o1, throwable) -> loadingEvent.x())
                .H(io.reactivex.internal.functions.Functions.emptyConsumer(), throwable -> {
                    errorEvent.w(throwable);
                    completeEvent.w(true);
                }));
    }

    /**
     * Combines each uri with its MIME type into a Pair, loads it into a TalkContent2 through
     * ContentLoaderFactory, and builds the matching TalkContent for image, GIF or video content.
     * Each item is made under the currently selected actor with increment true, so every new media
     * talk counts toward auto-save.
     */
    private <T extends TalkItem> h_2<List<T>> createTalksFromMedia(List<Uri> mediaUris, List<String> mediaTypes) {
        return (h_2) h_2.l(selectedActor.f())
                .j(actor ->
                        i_2.k0(
                                i_2.Y(mediaUris),
                                i_2.Y(mediaTypes),
                                Pair::create)
                                .Q(pair -> {
                                    try {
                                        // ContentLoaderFactory picks a loader from the uri and
                                        // MIME type. Its load may throw ClientException, which the
                                        // catch below turns into a null result.
                                        TalkContent2 content = ContentLoaderFactory.create(getApplication(), pair.first, pair.second).load();

                                        TalkContent talkContent;

                                        if (content instanceof ImageContent) {
                                            ImageContent image = (ImageContent) content;
                                            talkContent = new TalkContent(new TalkContent.TalkImageContent(image.getWidth(), image.getHeight(), image.getMediaPath()));
                                        } else if (content instanceof GifContent) {
                                            GifContent gif = (GifContent) content;
                                            talkContent = new TalkContent(new TalkContent.TalkGifContent(gif.getWidth(), gif.getHeight(), gif.getMediaPath(), gif.getPlayTime()));
                                        } else if (content instanceof VideoContent) {
                                            VideoContent video = (VideoContent) content;
                                            talkContent = new TalkContent(new TalkContent.TalkVideoContent(video.getWidth(), video.getHeight(), video.getThumbnailPath(), video.getMediaPath(), video.getPlayTime()));
                                        } else {
                                            // Content of none of the three media kinds gets an
                                            // empty TalkContent. The item still keeps the loaded
                                            // TalkContent2 through setContent below.
                                            talkContent = new TalkContent();
                                        }

                                        // The talk type comes from the MIME type, not from the
                                        // loaded content class. The timestamp is the current
                                        // wall-clock time in milliseconds.
                                        TalkType type = TalkType.fromMimeType(pair.second);
                                        Talk talk = new Talk(actor.getStoryId(), actor.getActorId(), type.getCode(), System.currentTimeMillis(), talkContent);
                                        TalkItem item = createTalkItem(talk, actor, true);
                                        item.setContent(content);
                                        return item;
                                    } catch (ClientException e) {
                                        errorEvent.w(e);
                                        return null;
                                    }
                                })
                                .j0()
                                .i0());
    }

    /**
     * Works like createTalksFromMedia for media that already have upload results. uploadResults is
     * read with the index the lambda receives, so it must hold one entry per uri, in the same
     * order. A null entry leaves the talk with an empty TalkContent.
     */
    private <T extends TalkItem> h_2<List<T>> createTalksWithUploads(List<Uri> mediaUris, List<String> mediaTypes, List<UploadResult> uploadResults) {
        return (h_2) h_2.l(selectedActor.f())
                .j(actor ->
                        i_2.k0(
                                i_2.Y(mediaUris),
                                i_2.Y(mediaTypes),
                                Pair::create)
                                .S((index, pair) -> {
                                    try {
                                        // List.get throws IndexOutOfBoundsException when
                                        // uploadResults is shorter than the uri list. That
                                        // exception is not a ClientException, so the catch below
                                        // does not handle it.
                                        UploadResult uploadResult = uploadResults.get(index);
                                        TalkContent2 content = ContentLoaderFactory.create(getApplication(), pair.first, pair.second).load();
                                        TalkContent talkContent;

                                        if (uploadResult != null) {
                                            // upateUploadResult takes a map keyed by File, so a
                                            // one-entry map is built from the uri's file and its
                                            // upload result.
                                            Map<File, UploadResult> map = new HashMap<>();
                                            map.put(FileUtils.fromUri(pair.first), uploadResult);
                                            if (content instanceof ImageContent) {
                                                ((ImageContent) content).upateUploadResult(map);
                                                ImageContent image = (ImageContent) content;
                                                talkContent = new TalkContent(new TalkContent.TalkImageContent(image.getWidth(), image.getHeight(), image.getMediaPath()));
                                            } else if (content instanceof GifContent) {
                                                ((GifContent) content).upateUploadResult(map);
                                                GifContent gif = (GifContent) content;
                                                talkContent = new TalkContent(new TalkContent.TalkGifContent(gif.getWidth(), gif.getHeight(), gif.getMediaPath(), gif.getPlayTime()));
                                            } else if (content instanceof VideoContent) {
                                                VideoContent video = (VideoContent) content;
                                                talkContent = new TalkContent(new TalkContent.TalkVideoContent(video.getWidth(), video.getHeight(), video.getThumbnailPath(), video.getMediaPath(), video.getPlayTime()));
                                            } else {
                                                talkContent = new TalkContent();
                                            }
                                        } else {
                                            talkContent = new TalkContent();
                                        }

                                        TalkType type = TalkType.fromMimeType(pair.second);
                                        Talk talk = new Talk(actor.getStoryId(), actor.getActorId(), type.getCode(), System.currentTimeMillis(), talkContent);
                                        TalkItem item = createTalkItem(talk, actor, true);
                                        item.setContent(content);
                                        return item;
                                    } catch (ClientException e) {
                                        errorEvent.w(e);
                                        return null;
                                    }
                                }).j0()
                                .i0());
    }

    /**
     * Builds an id-to-actor map from the list's actors and gives each talk its actor, or
     * Actor.EMPTY when the id is not in the map. Loaded talks pass increment false, so they never
     * count toward auto-save. The view is asked to load image and video items before the list is
     * returned.
     */
    private ArrayList<TalkItem> toTalkItems(TalkList talkList) {
        Map<Long, Actor> actorMap =
                i_2.V(talkList.getActorList()).h(com.annimon.stream.Collectors.toMap(Actor::getActorId));

        ArrayList<TalkItem> items = new ArrayList<>();

        for (Talk talk : talkList.getTalkList()) {
            Actor actor = actorMap.get(talk.getActorId());
            items.add(createTalkItem(talk, org.apache.commons.lang3.ObjectUtils.defaultIfNull(actor, Actor.EMPTY), false));
        }

        view.loadImageItems(getApplication(), items);
        view.loadVideoItems(getApplication(), items);

        return items;
    }

    /**
     * Chooses the TalkItem subclass from the talk's type code. TEXT and SITUATION share
     * TextTalkItem, and a type missing from the switch also falls back to TextTalkItem. increment
     * marks talks created in this session: it bumps actionCounter and is passed on to
     * VideoTalkItem. The cast to T is unchecked, so callers must expect a type the chosen subclass
     * satisfies.
     */
    private <T extends TalkItem> T createTalkItem(Talk talk, Actor actor, boolean increment) {
        if (increment) actionCounter.increment();
        TalkType type = TalkType.fromCode(talk.getType());
        switch (type) {
            case TEXT:
            case SITUATION:
                return (T) new TextTalkItem(talk, actor);
            case IMAGE:
                return (T) new ImageTalkItem(talk, actor);
            case IMAGE_GIF:
                return (T) new GifTalkItem(talk, actor);
            case VIDEO:
                return (T) new VideoTalkItem(talk, actor, increment);
            case YOUTUBE:
                return (T) new TalkYoutubeItem(talk, actor);
        }
        return (T) new TextTalkItem(talk, actor);
    }

    /**
     * With Actor.EMPTY selected, the text becomes a SITUATION talk with actor id 0; with any other
     * actor it becomes a TEXT talk under that actor's id. Both use BODY1 style, left alignment and
     * zero or empty values for the other TalkContent fields.
     */
    private <T extends TalkItem> h_2<T> createTextTalk(String text) {
        return (h_2) h_2.l(selectedActor.f())
                .j(actor -> {
                    // Actor.equals decides narration versus dialogue, so an actor equal to
                    // Actor.EMPTY is treated as no actor.
                    if (actor.equals(Actor.EMPTY)) {
                        Talk talk = new Talk(
                                actor.getStoryId(),
                                0, TalkType.SITUATION.getCode(),
                                System.currentTimeMillis(),
                                new TalkContent(0.0f, 0, 0, "", "", text, TextStyle.BODY1.getValue(), Alignment.LEFT.getValue()));

                        TextTalkItem textTalkItem = (TextTalkItem) createTalkItem(talk, actor, true);
                        textTalkItem.setContent(new StringContent(text));

                        return textTalkItem;

                    } else {
                        Talk talk = new Talk(
                                actor.getStoryId(),
                                actor.getActorId(),
                                TalkType.TEXT.getCode(),
                                System.currentTimeMillis(),
                                new TalkContent(0.0f, 0, 0, "", "", text, TextStyle.BODY1.getValue(), Alignment.LEFT.getValue()));

                        TextTalkItem textTalkItem = (TextTalkItem) createTalkItem(talk, actor, true);
                        textTalkItem.setContent(new StringContent(text));

                        return textTalkItem;
                    }
                });
    }

    /**
     * Builds the save steps in the order written. Actor profile uploads come first because they
     * rewrite each actor's profile path before editStory. Then come editStory, the talk media
     * uploads (mapped back to the edited story so the next step keeps it), and editTalks.
     * editTalks gets one request per item, which TalkRequestFactory builds from the talk and its
     * content, with the story id taken from the story editStory returned. The last steps log
     * af_post_save and call x on storyDetail and talkList.
     */
    private g.a.k_2<?> buildSaveStream(MyStoryDetail storyDetail, ArrayList<? extends TalkItem> talks) {
        return uploadActorProfiles(storyDetail.getActorList())
                .t(o -> storyRepository.editStory(storyDetail, true).S())
                .t(affected -> uploadTalks(talks).x(o1 -> affected))
                .t(affected -> talkRepository.editTalks(new TalkEditRequest(affected.getStoryId(),
                        i_2.Y(talks)
                                .Q(item -> Pair.create(item.getTalk(), item.getContent()))
                                .Q(pair -> TalkRequestFactory.createRequest(pair.first, pair.second))
                                .i0())).S())
                .p(affected -> Analytics.logEvent(getApplication(), "af_post_save"))
                .p(affected -> this.storyDetail.x())
                .p(affected -> talkList.x());
    }

    /**
     * True when y() is false on either talkList or storyDetail. The save paths run the
     * upload-and-edit steps only when this is true, and hasChanges exposes the same value.
     */
    boolean isNotReady() {
        return !talkList.y()
                || !storyDetail.y();
    }

    /**
     * Looks for the id among the current story detail's actors; findUnusedActorId calls it once
     * per candidate id.
     */
    private boolean hasActor(int actorId) {
        return i_2.Z(storyDetail.f())
                .Q(MyStoryDetail::getActorList)
                .J(i_2::Y)
                .f(actor -> actor.getActorId() == actorId);
    }

    /**
     * Sets the counter's target to the configured interval and returns actionCounter's subject
     * converted with BackpressureStrategy.LATEST, so only the newest value is kept when the
     * consumer falls behind. The long is narrowed to int.
     */
    private f_2<Boolean> waitForActions(long target) {
        actionCounter.setTarget((int) target);
        return actionCounter.getSubject().R0(io.reactivex.BackpressureStrategy.LATEST);
    }

    /**
     * Puts the updated Actor objects onto existing talk items by actor id. Items whose actor id is
     * not in the new list keep their old actor, and nothing is done when there are no talks.
     */
    private void applyActorChanges(List<Actor> actorList) {
        List<TalkItem> talks = talkList.f();
        if (CollectionUtils.isNotEmpty(talks)) {
            Map<Long, Actor> actorMap = i_2.V(actorList)
                    .h(com.annimon.stream.Collectors.toMap(Actor::getActorId));

            for (TalkItem item : talks) {
                Actor actor = actorMap.get(item.getActorId());
                if (actor != null) {
                    item.setActor(actor);
                }
            }

            talkList.v();
        }
    }

    /**
     * Uploads only the profile paths that URLUtil.isFileUrl accepts, under ImageKind.ACTOR, and
     * writes the returned path back onto the actor; other paths pass through unchanged. An empty
     * list returns k_2.w(ObjectUtils.NULL) as a placeholder, so the save chain still has a value
     * to continue from.
     */
    private g.a.k_2<?> uploadActorProfiles(List<Actor> actorList) {
        if (CollectionUtils.isEmpty(actorList)) return g.a.k_2.w(org.apache.commons.lang3.ObjectUtils.NULL);

        return g.a.p.f0(actorList)
                .y(actor -> {
                    String profilePath = actor.getActorProfilePath();
                    if (URLUtil.isFileUrl(profilePath)) {
                        File file = FileUtils.fromPath(profilePath);
                        return uploadRepository.uploadStoryFile(actor.getStoryId(), ImageKind.ACTOR, file)
                                .D(UploadResult::getPath)
                                .u(actor::setActorProfilePath)
                                .T();
                    } else {
                        return g.a.p.m0(profilePath);
                    }
                })
                .S0()
                .S();
    }

    /**
     * Keeps only items whose content isUploadable. Content not yet uploaded has its
     * getUploadableFiles sent under ImageKind.STORY; the results are applied with
     * upateUploadResult and the item's content is set again. Items already uploaded pass through,
     * so media sent earlier by uploadTalksSilently is not sent again at save time.
     */
    private g.a.k_2<?> uploadTalkMedia(List<? extends TalkItem> talkItems) {
        if (CollectionUtils.isEmpty(talkItems)) return g.a.k_2.w(org.apache.commons.lang3.ObjectUtils.NULL);

        return g.a.p.f0(talkItems)
                .S(item -> item.getContent().isUploadable())
                .y(item -> {
                    TalkContent2 talkContent = item.getContent();

                    // isUploaded is the check that lets a later save skip media already uploaded.
                    if (!talkContent.isUploaded()) {
                        List<File> uploadableFiles = talkContent.getUploadableFiles();

                        // Errors from this upload are also passed to errorEvent.
                        return uploadRepository.uploadStoryFiles(item.getStoryId(), ImageKind.STORY, uploadableFiles)
                                .u(talkContent::upateUploadResult)
                                .r(errorEvent)
                                .u(affected -> item.setContent(item.getContent()))
                                .T();
                    } else {
                        return g.a.p.m0(item);
                    }
                })
                .S0()
                .S();

    }

    /**
     * Starts uploads right after media talks are added or replaced, so that saving finds less to
     * upload. Errors go to errorHandler rather than errorEvent, and an empty list starts nothing.
     */
    private void uploadTalksSilently(List<TalkItem> newItems) {
        if (CollectionUtils.isEmpty(newItems)) return;

        disposables.add(uploadTalks(newItems)
                .H(io.reactivex.internal.functions.Functions.emptyConsumer(), errorHandler::handle));
    }

    /**
     * Defers building the upload stream until subscription and passes the single-thread scheduler
     * to both scheduling calls. Uploads from the silent path and from the save paths therefore
     * share uploadExecutor.
     */
    private g.a.k_2<?> uploadTalks(List<? extends TalkItem> talkItems) {
        return g.a.k_2.v(() -> uploadTalkMedia(talkItems)
                .d())
                .K(scheduler)
                .y(scheduler);
    }

    /**
     * Throws ClientException for a null detail or for a story id of -1 on the story, on any actor
     * or on any talk item; the message names the failed check. saveStory and saveIfNecessary call
     * it before any upload, so a -1 id stops the save there.
     */
    private void validateStory(MyStoryDetail detail, List<? extends TalkItem> listItems) throws ClientException {
        if (detail == null) {
            throw new ClientException("TalkViewModel validateStoryDetail 과정에서 myStoryDetail 유실");
        }

        if (detail.getStoryId() == -1) {
            throw new ClientException("TalkViewModel validateStoryDetail 과정에서 myStoryDetail.getStoryId = -1");
        }

        for (Actor actor : detail.getActorList()) {
            if (actor.getStoryId() == -1) {
                throw new ClientException("TalkViewModel validateStoryDetail 과정에서 actor.getStoryId = -1");
            }
        }

        for (TalkItem talkViewItem : listItems) {
            if (talkViewItem.getStoryId() == -1) {
                throw new ClientException("TalkViewModel validateStoryDetail 과정에서 talkViewItem.getStoryId = -1");

            }
        }
    }

    public ListLiveData<MyStoryDetail> getStoryDetail() {
        return storyDetail;
    }

    /**
     * Maps the current story detail to its story id through MyStory::getStoryId.
     */
    public h_2<Long> getStoryIdStream() {
        return h_2.l(storyDetail.f())
                .j(MyStory::getStoryId);
    }

    /**
     * Tallies talks for the info popup. TEXT and SITUATION add to the text count and to the text
     * length, and the four media types add to the media count; types not listed add nothing. For
     * example, the texts "hi" and "hey" plus one image give textCount 2, textLength 5 and
     * mediaCount 1.
     */
    LayoutState countTalks() {
        LayoutState state = new LayoutState();
        i_2.Y(talkList.f())
                .Q(TalkItem::getTalk)
                .K(
                        talk -> {
                            TalkType type = TalkType.fromCode(talk.getType());
                            switch (type) {
                                case TEXT:
                                case SITUATION:
                                    state.setTextCount(state.getTextCount() + 1);
                                    // String.length counts UTF-16 chars, so a character outside
                                    // the Basic Multilingual Plane adds 2.
                                    state.setTextLength(state.getTextLength() + talk.getTalkContent().getText().length());
                                    break;

                                case IMAGE:
                                case IMAGE_GIF:
                                case VIDEO:
                                case YOUTUBE:
                                    state.setMediaCount(state.getMediaCount() + 1);
                                    break;
                            }
                        });
        return state;
    }

    @Override
    public LiveData<ArrayList<Actor>> getActorList() {
        // Each value is a new ArrayList copy of the story's actors. Adding to or removing from the
        // copy leaves the story's list unchanged, but the Actor objects are shared.
        // observeSaveTriggers feeds these values to applyActorChanges.
        return Transformations.map(storyDetail, obj -> new ArrayList<>(obj.getActorList()));
    }

    public ListLiveData<ArrayList<TalkItem>> getTalkList() {
        return talkList;
    }

    @Override
    public void saveActor() {
        // Replaces the actor with the same id as editingActor in the story's actor list, or
        // appends it when none matched. It then makes that actor the selected one, so new talks go
        // under the actor just saved.
        h_2.l(storyDetail.f())
                .j(MyStoryDetail::getActorList)
                .g(actorList -> h_2.l(editingActor.f())
                        .g(editingActor -> {
                            // The returned flag drives the append below. If it were ignored,
                            // saving a new actor would leave it out of the story.
                            boolean hasActor = CollectionUtils.replace(
                                    actorList,
                                    actor -> actor.getActorId() ==
                                            editingActor.getActorId(),
                                    editingActor);


                            if (!hasActor) actorList.add(editingActor);

                            // notify view
                            storyDetail.v();

                            selectedActor.w(editingActor);
                        }));
    }

    public ObservableValue<Throwable> getErrorEvent() {
        return errorEvent;
    }

    public String getStoryTitle() {
        return storyTitle;
    }

    public ObservableValue<String> getMessageEvent() {
        return messageEvent;
    }

    void incrementCounter() {
        // Raises the stored count by one. The first stream in observeSaveTriggers yields true only
        // while that count is 0, so after the first call it passes false to finishEvent.
        int value = counter.getCountPreference().get();
        counter.getCountPreference().set(value + 1);
    }

    @Override
    public void setActorType(ActorType actorType) {
        h_2.l(editingActor.f())
                .g(actor -> actor.setActorType(actorType.getCode()));
    }

    /**
     * Sets the view before loadTalkList runs, because toTalkItems calls view.loadImageItems and
     * view.loadVideoItems on the loaded talks.
     */
    public void init(long storyId, boolean create, ViewerActions view) {
        this.creationMode = create;
        this.view = view;

        fetchStory(storyId, create);
        loadTalkList(storyId);
    }

    @Override
    public void setProfileImage(Uri uri) {
        // The uri is stored as its string form, so a local image keeps a file uri.
        // uploadActorProfiles later uploads any path that URLUtil.isFileUrl accepts.
        h_2.l(editingActor.f()).g(actor -> actor.setActorProfilePath(uri.toString()));
        editingActor.v();
    }

    public boolean isCreationMode() {
        return creationMode;
    }

    @Override
    protected void onCleared() {
        // Disposing the composite ends every stream added to it, and shutting down uploadExecutor
        // stops it from accepting new upload tasks.
        super.onCleared();
        disposables.dispose();
        uploadExecutor.shutdown();
    }

    /**
     * Appends the new items after the existing ones and gives the view the old size as the first
     * new position. With 4 talks and 2 new media, the view gets position 4 for the items at
     * indices 4 and 5. Uploads start at once through uploadTalksSilently, and the edit mode
     * returns to NORMAL even when nothing was added.
     */
    void addMediaTalks(List<Uri> mediaUris, List<String> mediaTypes) {
        h_2.l(talkList.f()).g(prevItems ->
                createTalksFromMedia(mediaUris, mediaTypes).g(newItems -> {
                    int lastPosition = prevItems.size();
                    prevItems.addAll(newItems);
                    view.appendItems(getApplication(), newItems, lastPosition);
                    talkList.v();
                    uploadTalksSilently(newItems);
                }));

        setEditMode(EditMode.NORMAL);
    }

    /**
     * Works like addMediaTalks for media that already carry upload results, so no silent upload is
     * started.
     */
    void addUploadedMediaTalks(List<Uri> mediaUris, List<String> mediaTypes, List<UploadResult> uploadResults) {
        h_2.l(talkList.f()).g(prevItems -> createTalksWithUploads(mediaUris, mediaTypes, uploadResults)
                .g(newItems -> {
                    int lastPosition = prevItems.size();
                    prevItems.addAll(newItems);
                    view.appendItems(getApplication(), newItems, lastPosition);
                    talkList.v();
                }));

        setEditMode(EditMode.NORMAL);
    }

    /**
     * Uses selectedPosition as the index for List.set, so a talk must be selected first; the
     * initial -1 makes set throw IndexOutOfBoundsException. The view gets the new items with that
     * position, and the new media start uploading at once.
     */
    void replaceMediaTalks(List<Uri> mediaUris, List<String> mediaTypes) {
        h_2.l(talkList.f()).g(talkList ->
                h_2.l(selectedPosition.f())
                        .g(selectedPosition ->
                                createTalksFromMedia(mediaUris, mediaTypes)
                                        .g(talkItems -> {
                                            i_2.Y(talkItems)
                                                    .K(mediaItem -> talkList.set(selectedPosition, mediaItem));
                                            view.updateItems(getApplication(), talkItems, selectedPosition);
                                            this.talkList.v();
                                            uploadTalksSilently(talkItems);
                                        })));

        setEditMode(EditMode.NORMAL);
    }

    /**
     * Puts the new items right after the selected talk in their original order: with selection 2
     * and three items, they land at indices 3, 4 and 5. A position at or past the list's size
     * appends instead. The view gets the whole new list with the selected position, and uploads
     * start at once.
     */
    void insertMediaTalks(List<Uri> mediaUris, List<String> mediaTypes) {
        h_2.l(talkList.f()).g(talkList ->
                h_2.l(selectedPosition.f())
                        .g(selectedPosition ->
                                createTalksFromMedia(mediaUris, mediaTypes)
                                        .g(list -> {
                                            i_2.Y(list)
                                                    .M((i, item) -> {
                                                        int position = selectedPosition + (i + 1);

                                                        // Covers the end of the list: with 4 talks and
                                                        // selection 3, position 4 equals the size, so the
                                                        // item is appended.
                                                        if (talkList.size() <= position) {
                                                            talkList.add(item);
                                                        } else {
                                                            talkList.add(position, item);
                                                        }
                                                    });
                                            view.replaceItemsAt(getApplication(), list, selectedPosition);
                                            this.talkList.v();
                                            uploadTalksSilently(list);
                                        })));

        setEditMode(EditMode.NORMAL);
    }

    /**
     * The counterpart of replaceMediaTalks for media that already carry upload results; it starts
     * no silent upload.
     */
    void replaceUploadedMediaTalks(List<Uri> mediaUris, List<String> mediaTypes, List<UploadResult> uploadResults) {
        h_2.l(talkList.f()).g(talkList ->
                h_2.l(selectedPosition.f())
                        .g(selectedPosition ->
                                createTalksWithUploads(mediaUris, mediaTypes, uploadResults)
                                        .g(talkItems -> {
                                            i_2.Y(talkItems)
                                                    .K(mediaItem -> talkList.set(selectedPosition, mediaItem));
                                            view.updateItems(getApplication(), talkItems, selectedPosition);
                                            this.talkList.v();
                                        })));

        setEditMode(EditMode.NORMAL);
    }

    /**
     * The counterpart of insertMediaTalks for media that already carry upload results. The
     * positions are worked out the same way, and no silent upload is started.
     */
    void insertUploadedMediaTalks(List<Uri> mediaUris, List<String> mediaTypes, List<UploadResult> uploadResults) {
        h_2.l(talkList.f()).g(talkList ->
                h_2.l(selectedPosition.f())
                        .g(selectedPosition ->
                                createTalksWithUploads(mediaUris, mediaTypes, uploadResults)
                                        .g(list -> {
                                            i_2.Y(list)
                                                    .M((i, item) -> {
                                                        int position = selectedPosition + (i + 1);

                                                        if (talkList.size() <= position) {
                                                            talkList.add(item);
                                                        } else {
                                                            talkList.add(position, item);
                                                        }
                                                    });
                                            view.replaceItemsAt(getApplication(), list, selectedPosition);
                                            this.talkList.v();
                                        })));

        setEditMode(EditMode.NORMAL);
    }

    /**
     * Overwrites the talk at selectedPosition with a new text talk built by createTextTalk; the
     * position must be a valid index into the list.
     */
    void replaceTextTalk(String text) {
        h_2.l(talkList.f())
                .g(prevItems ->
                        h_2.l(selectedPosition.f())
                                .g(position -> {
                                    createTextTalk(text)
                                            .g(item -> {
                                                prevItems.set(position, item);
                                                talkList.v();
                                            });
                                })
                );

        setEditMode(EditMode.NORMAL);
    }

    /**
     * Appends a text talk built by createTextTalk under the selected actor, then sets the edit
     * mode back to NORMAL.
     */
    void addTextTalk(String text) {
        h_2.l(talkList.f())
                .g(prevItems -> createTextTalk(text)
                        .g(it -> {
                            prevItems.add(it);
                            talkList.v();
                        }));

        setEditMode(EditMode.NORMAL);
    }

    /**
     * Builds a YouTube talk from the result under the selected actor. The play time comes from a
     * YoutubeContent made with 0.0f, and the TalkContent and the item's content carry the same id,
     * size, thumbnail and title. The new item replaces the one at the selected index.
     */
    void replaceYoutubeTalk(YoutubeResult youtubeResult) {
        h_2.l(talkList.f())
                .g(takListItems -> {
                    int selectedPoistion =
                            h_2.l(selectedPosition.f())
                                    .m(0);

                    h_2.l(selectedActor.f())
                            .g(action -> {

                                TalkType type = TalkType.YOUTUBE;
                                YoutubeContent youtubeContent = new YoutubeContent(youtubeResult.getId(), 0.0f, youtubeResult.getWidth(), youtubeResult.getHeight(), youtubeResult.getThumbnailUrl(), youtubeResult.getTitle());
                                TalkContent talkContent = new TalkContent(
                                        new TalkContent.TalkYoutubeContent(
                                                youtubeResult.getWidth(),
                                                youtubeResult.getHeight(),
                                                youtubeResult.getThumbnailUrl(),
                                                youtubeResult.getId(),
                                                youtubeResult.getTitle(),
                                                youtubeContent.getPlayTime()));

                                Talk talk = new Talk(action.getStoryId(), action.getActorId(), type.getCode(), System.currentTimeMillis(), talkContent);

                                TalkItem newItem = createTalkItem(talk, action, true);
                                newItem.setContent(youtubeContent);

                                takListItems.set(selectedPoistion, newItem);
                                talkList.v();
                            });
                });
        setEditMode(EditMode.NORMAL);
    }

    /**
     * Places the text talk after the selection: with selection 1 in a list of 5 it goes to index
     * 2, and with selection 4 it is appended.
     */
    void insertTextTalk(String text) {
        h_2.l(talkList.f())
                .g(prevItems ->
                        h_2.l(selectedPosition.f())
                                .g(position -> createTextTalk(text)
                                        .g(it -> {
                                            int selectablePosition = position + 1;

                                            if (prevItems.size() <= selectablePosition) {
                                                prevItems.add(it);
                                            } else {
                                                prevItems.add(selectablePosition, it);
                                            }

                                            talkList.v();
                                        })));

        setEditMode(EditMode.NORMAL);
    }

    void observeSaveTriggers() {
        // The first stream combines the stored count that incrementCounter raises with the talk
        // list's size and passes the result to finishEvent. The result is true only when the count
        // is 0 and there are at least 5 talks: count 0 with 5 talks gives true, while count 0 with
        // 4 talks or count 1 with 9 gives false.
        disposables.add(g.a.p.r(
                counter.getCountPreference().b(),
                talkList.t()
                        .n0(ArrayList::size),
                (lastCount, talkCount) -> lastCount == 0 && talkCount >= 5)
                .N(b -> finishEvent.w(b))
                .E0());

        // Turns actor list changes into applyActorChanges calls, so talk items show renamed or
        // re-imaged actors.
        disposables.add(LiveDataRx.toObservable(getActorList())
                .F0(this::applyActorChanges));

        // Uses each auto-save interval value as the ActionCounter target, lets BooleanUtils.isTrue
        // pass only true counter values, and then calls saveIfNecessary(true). Its error handlers
        // are empty lambdas.
        disposables.add(dataSource.observeAutoSaveInterval()
                .R0(io.reactivex.BackpressureStrategy.LATEST)
                .z()
                .Q(target -> waitForActions((long) target))
                .N(org.apache.commons.lang3.BooleanUtils::isTrue)
                .E(error -> {})
                .i0(f_2.K())
                .G(b -> saveIfNecessary(true))
                .w0(io.reactivex.internal.functions.Functions.emptyConsumer(), error -> {}));
    }

    /**
     * Appends a YouTube talk under the selected actor, built the same way as in
     * replaceYoutubeTalk.
     */
    void addYoutubeTalk(YoutubeResult youtubeResult) {
        h_2.l(talkList.f())
                .g(list ->
                        h_2.l(selectedActor.f())
                                .g(action -> {
                                    TalkType type = TalkType.YOUTUBE;
                                    YoutubeContent youtubeContent = new YoutubeContent(youtubeResult.getId(), 0.0f, youtubeResult.getWidth(), youtubeResult.getHeight(), youtubeResult.getThumbnailUrl(), youtubeResult.getTitle());
                                    TalkContent talkContent = new TalkContent(
                                            new TalkContent.TalkYoutubeContent(
                                                    youtubeResult.getWidth(),
                                                    youtubeResult.getHeight(),
                                                    youtubeResult.getThumbnailUrl(),
                                                    youtubeResult.getId(),
                                                    youtubeResult.getTitle(),
                                                    youtubeContent.getPlayTime()));

                                    Talk talk = new Talk(action.getStoryId(), action.getActorId(), type.getCode(), System.currentTimeMillis(), talkContent);

                                    TalkItem newItem = createTalkItem(talk, action, true);
                                    newItem.setContent(youtubeContent);

                                    list.add(newItem);
                                    talkList.v();
                                }));
        setEditMode(EditMode.NORMAL);
    }

    /**
     * Removes from the list first and then gives the view the same index. The index must be within
     * the list, or List.remove throws.
     */
    void removeTalk(int index) {
        h_2.l(talkList.f()).g(list -> {
            list.remove(index);
            view.removeItemAt(index);
            talkList.v();
        });
    }

    /**
     * Inserts a YouTube talk after the selected index, appending when that index plus one is at or
     * past the end of the list.
     */
    void insertYoutubeTalk(YoutubeResult youtubeResult) {
        h_2.l(talkList.f())
                .g(list -> {
                    int seletecPosition =
                            h_2.l(selectedPosition.f())
                                    .m(0);

                    h_2.l(selectedActor.f())
                            .g(action -> {
                                TalkType type = TalkType.YOUTUBE;
                                YoutubeContent youtubeContent = new YoutubeContent(youtubeResult.getId(), 0.0f, youtubeResult.getWidth(), youtubeResult.getHeight(), youtubeResult.getThumbnailUrl(), youtubeResult.getTitle());
                                TalkContent talkContent = new TalkContent(
                                        new TalkContent.TalkYoutubeContent(
                                                youtubeResult.getWidth(),
                                                youtubeResult.getHeight(),
                                                youtubeResult.getThumbnailUrl(),
                                                youtubeResult.getId(),
                                                youtubeResult.getTitle(),
                                                youtubeContent.getPlayTime()));

                                Talk talk = new Talk(action.getStoryId(), action.getActorId(), type.getCode(), System.currentTimeMillis(), talkContent);

                                TalkItem newItem = createTalkItem(talk, action, true);
                                newItem.setContent(youtubeContent);

                                int lastPosition = seletecPosition + 1;

                                if (list.size() <= lastPosition) {
                                    list.add(newItem);
                                } else {
                                    list.add(lastPosition, newItem);
                                }

                                talkList.v();
                            });
                });
        setEditMode(EditMode.NORMAL);
    }

    /**
     * Reads back what saveState wrote, under the same keys. A missing story is passed to
     * errorHandler and sets completeEvent, and then no talks are loaded. The talks come from
     * loadCurrentTalks, which pairs with the talkRepository.saveTalks call in saveState.
     */
    public void restoreState(Bundle savedInstanceState, ViewerActions view) {
        creationMode = savedInstanceState.getBoolean("creation_mode");
        this.view = view;

        MyStoryDetail detail = (MyStoryDetail) savedInstanceState.getSerializable("story");

        if (detail == null) {
            errorHandler.handle(new ClientException("TalkViewModel savedInstanceState restore 과정에서 데이터 유실"));
            completeEvent.w(true);
            return;
        }

        storyDetail.w(detail);

        Actor actor = (Actor) savedInstanceState.getSerializable("selected_actor");
        if (actor != null) {
            selectedActor.w(actor);
        }

        Actor editingActor = (Actor) savedInstanceState.getSerializable("editing_actor");
        if (editingActor != null) {
            this.editingActor.w(editingActor);
        }

        // -1 is the same "nothing selected" value the field starts with.
        int position = savedInstanceState.getInt("selected_position", -1);
        selectedPosition.w(position);

        // EditMode is stored as an ordinal, so this lookup depends on the order of EditMode's
        // values staying the same.
        EditMode mode = EditMode.values()[savedInstanceState.getInt("state", EditMode.NORMAL.ordinal())];
        editMode.w(mode);

        loadCurrentTalks();
    }

    /**
     * Fails with a ClientException carrying alert_cannot_delete_actor when any talk still uses the
     * actor's id. Otherwise it removes every actor with that id from the story and resets
     * selectedActor to Actor.EMPTY if that was the deleted actor. Errors go to errorEvent.
     */
    @Override
    public void deleteActor() {
        h_2.l(editingActor.f())
                .g(actor -> h_2.l(storyDetail.f())
                        .j(MyStoryDetail::getActorList)
                        .g(actors -> h_2.l(talkList.f())
                                .g(items -> {
                                    disposables.add(g.a.k_2.w(actor)
                                            .t(action -> {
                                                for (TalkItem item : items) {
                                                    if (item.getActorId() == action.getActorId()) {
                                                        // One talk by this actor is enough to refuse, so the
                                                        // loop stops at the first match.
                                                        return g.a.k_2.r(new ClientException(getApplication().getString(R.string.alert_cannot_delete_actor)));
                                                    }
                                                }

                                                return g.a.k_2.w(action);
                                            })
                                            .H(action -> {
                                                CollectionUtils.removeIf(actors, it -> it.getActorId() == actor.getActorId());
                                                storyDetail.v();

                                                Actor selectedActor = this.selectedActor.f();
                                                if (selectedActor != null) {
                                                    if (selectedActor.getActorId() == actor.getActorId()) {
                                                        this.selectedActor.w(Actor.EMPTY);
                                                    }
                                                }
                                            }, errorEvent));
                                })));
    }


    /**
     * The manual save. An empty list posts the alert_no_talk message, and a failed validation goes
     * to errorHandler and posts error_unexpected; in both cases nothing is uploaded. Otherwise it
     * runs the same steps as buildSaveStream on Schedulers.io(), with loading shown and errors
     * sent to errorEvent.
     */
    void saveStory(boolean isPublished) {
        ArrayList<TalkItem> listItems = talkList.f();

        if (CollectionUtils.isEmpty(listItems)) {
            messageEvent.w(getApplication().getString(R.string.alert_no_talk));
            return;
        }

        MyStoryDetail storyDetail = this.storyDetail.f();

        try {
            validateStory(storyDetail, listItems);
        } catch (ClientException e) {
            errorHandler.handle(e);
            messageEvent.w(getApplication().getString(R.string.error_unexpected));
            return;
        }

        // A save is started only when the previous one's Disposable is disposed. A call made while
        // a save is still running does nothing.
        if (saveDisposable.isDisposed()) {
            disposables.add(saveDisposable = g.a.k_2.v(this::isNotReady)
                    .K(io.reactivex.schedulers.Schedulers.io())
                    .t(isNotReady -> {
                        // When isNotReady is false, the uploads and edits are skipped and a
                        // placeholder NULL value is returned instead.
                        if (isNotReady) {
                            return uploadActorProfiles(storyDetail.getActorList())
                                    .t(o -> storyRepository.editStory(storyDetail, true).S())
                                    .t(affected -> uploadTalks(listItems).x(o1 -> affected))
                                    .t(affected -> talkRepository.editTalks(new TalkEditRequest(affected.getStoryId(),
                                            i_2.Y(listItems)
                                                    .Q(item -> Pair.create(item.getTalk(), item.getContent()))
                                                    .Q(pair -> TalkRequestFactory.createRequest(pair.first, pair.second))
                                                    .i0())).S())
                                    .p(affected -> Analytics.logEvent(getApplication(), "af_post_save"))
                                    .p(affected -> this.storyDetail.x())
                                    .p(affected -> this.talkList.x());
                        } else {
                            return g.a.k_2.w(org.apache.commons.lang3.ObjectUtils.NULL);
                        }
                    })
                    .o(trigger -> loadingEvent.z())
                    .n((o1, error) -> loadingEvent.x())
                    .m(errorEvent)
                    .z(g.a.k_2.q())
                    .H(safe -> {
                        // A successful save sets saving and then picks one event: published saves
                        // go to detailEvent, unpublished saves in creation mode go to
                        // editingDetailEvent, and other unpublished saves go to savedEvent.
                        saving.set(true);

                        if (isPublished) {
                            detailEvent.w(storyDetail);
                        } else {
                            if (creationMode) {
                                editingDetailEvent.w(storyDetail);
                            } else {
                                savedEvent.w(true);
                            }
                        }
                    }, errorEvent));
        }

    }

    /**
     * Besides the Bundle entries, it asks talkRepository to store the current talks and, when a
     * story detail exists, its actors. The Bundle itself holds only the creation flag, story,
     * actors, position and edit mode. restoreState reads the same keys back, so a key renamed here
     * must be renamed there too.
     */
    public void saveState(Bundle outState) {
        outState.putBoolean("creation_mode", creationMode);

        disposables.add(talkRepository.saveTalks(
                i_2.Y(talkList.f())
                        .Q(TalkItem::getTalk)
                        .i0())
                .J());

        MyStoryDetail storyDetail = this.storyDetail.f();

        if (storyDetail != null) {
            outState.putSerializable("story", storyDetail);
            disposables.add(talkRepository.saveActors(storyDetail
                    .getActorList())
                    .J());
        }

        outState.putSerializable("selected_actor", selectedActor.f());
        outState.putSerializable("editing_actor", editingActor.f());
        outState.putInt("selected_position", selectedPosition.f());
        // Stores the ordinal of the edit mode; restoreState indexes EditMode.values() with it.
        outState.putInt("state", editMode.f().ordinal());
    }

    @Override
    public void setActorName(String name) {
        h_2.l(editingActor.f()).g(actor -> actor.setActorName(name));
    }

    /**
     * Puts back the copy taken by startEditing and drops it, so a second call does not restore it
     * again; with no copy held, only the mode changes.
     */
    void restoreBackup() {
        if (pendingTalks != null) {
            talkList.w(pendingTalks);
            pendingTalks = null;
        }

        editMode.w(EditMode.NORMAL);
    }

    /**
     * Used for auto-save and when the editor becomes inactive. It returns quietly for an empty
     * list, for a failed validation (after printing the stack trace) and for published stories.
     * With silently true, errors are only logged and loadingEvent and errorEvent are left alone;
     * with false, loading is shown and errors go to errorEvent.
     */
    void saveIfNecessary(boolean silently) {
        ArrayList<TalkItem> listItems = talkList.f();

        if (CollectionUtils.isEmpty(listItems)) return;

        MyStoryDetail storyDetail = this.storyDetail.f();

        try {
            validateStory(storyDetail, listItems);

        } catch (ClientException e) {
            e.printStackTrace();
            return;
        }

        // validateStory has already rejected a null detail, so isPublished is called on a non-null
        // value. Published stories are saved only through saveStory.
        if (storyDetail.isPublished()) return;

        if (silently) {
            disposables.add(g.a.k_2.v(this::isNotReady)
                    .K(io.reactivex.schedulers.Schedulers.io())
                    .t(safe -> {
                        if (safe) {
                            return buildSaveStream(storyDetail, listItems);
                        } else {
                            return g.a.k_2.w(org.apache.commons.lang3.ObjectUtils.NULL);
                        }
                    })
                    .m(error -> {
                        Log.d(TalkViewModel3.class.getSimpleName(), "saveIfNecessary: silently error " + error.getMessage());
                    })
                    .z(g.a.k_2.q())
                    .H(io.reactivex.internal.functions.Functions.emptyConsumer(), errorHandler::handle));
        } else {
            disposables.add(g.a.k_2.v(this::isNotReady)
                    .K(io.reactivex.schedulers.Schedulers.io())
                    .t(safe -> {
                        if (safe) {
                            return buildSaveStream(storyDetail, listItems);
                        } else {
                            return g.a.k_2.w(org.apache.commons.lang3.ObjectUtils.NULL);
                        }
                    })
                    .o(trigger -> loadingEvent.z())
                    .n((o, error) -> loadingEvent.x())
                    .m(errorEvent)
                    .z(g.a.k_2.q())
                    .H(io.reactivex.internal.functions.Functions.emptyConsumer(), errorHandler::handle));
        }
    }

    /**
     * Keeps the current order and discards the copy, so a later restoreBackup does nothing.
     */
    void clearBackup() {
        pendingTalks = null;

        editMode.w(EditMode.NORMAL);
    }

    public void onItemShown(int position) {
        view.setCurrentPosition(position);
    }

    void copyToClipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager) getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is empty; only the plain text matters for pasting.
        ClipData clip = ClipData.newPlainText("", text);
        clipboard.setPrimaryClip(clip);
    }

    public void onItemUpdated(int position) {
        view.setCurrentPosition(position);
    }

    /**
     * Returns the smallest id from 1 upward that no actor of the story uses: with actors 1, 2 and
     * 4 it returns 3, and with no actors it returns 1.
     */
    int findUnusedActorId() {
        int lastActorId = 1;
        while (hasActor(lastActorId)) lastActorId++;
        return lastActorId;
    }

    void setPickerState(PickerState pickerState) {
        this.pickerState.w(pickerState);
    }

    public ObservableValue<Boolean> getSavedEvent() {
        return savedEvent;
    }

    void setEditingActor(Actor actor) {
        editingActor.w(actor);
    }

    /**
     * Copies the list before switching to EDITING, so restoreBackup can undo the swaps moveTalk
     * makes. The copy is shallow, so changes made inside the items themselves are not undone.
     */
    void startEditing() {
        h_2.l(talkList.f()).g(talkList -> {
            this.pendingTalks = new ArrayList<>(talkList);
            editMode.w(EditMode.EDITING);
        });
    }

    public ObservableValue<PickerState> getPickerState() {
        return pickerState;
    }

    void setSelectedActor(Actor actor) {
        selectedActor.w(actor);
    }

    /**
     * The interface's selected actor is the actor being edited. getSelectedActorEvent exposes
     * selectedActor, which new talks use.
     */
    @Override
    public ObservableValue<Actor> getSelectedActor() {
        return editingActor;
    }

    /**
     * Stores the position, then makes that talk's actor the selected actor, so talks added next
     * continue under the same actor. The position must be a valid index for List.get.
     */
    void selectTalk(int position) {
        selectedPosition.w(position);
        h_2.l(talkList.f())
                .j(list -> list.get(position))
                .j(TalkItem::getActor)
                .g(selectedActor);
    }

    public ObservableValue<Boolean> getCompleteEvent() {
        return completeEvent;
    }

    public void setEditMode(EditMode mode) {
        editMode.w(mode);
    }

    public LoadingState getLoadingState() {
        return loadingEvent;
    }

    public AtomicBoolean getSavingFlag() {
        return saving;
    }

    /**
     * Shifts the item with adjacent swaps. Moving from 1 to 4 carries the item at index 1 to index
     * 4, and the items that were at 2, 3 and 4 each move up by one. Nothing happens when from
     * equals to.
     */
    void moveTalk(int from, int to) {
        h_2.l(talkList.f()).g(list -> {
            if (from < to) {
                for (int i = from; i < to; i++) {
                    Collections.swap(list, i, i + 1);
                }
            } else {
                for (int i = from; i > to; i--) {
                    Collections.swap(list, i, i - 1);
                }
            }
        });
    }

    public EventLiveData<PushData> getPushEvents() {
        return pushEvents;
    }

    public ObservableValue<Actor> getSelectedActorEvent() {
        return selectedActor;
    }

    /**
     * Keeps only the title, which getStoryTitle returns.
     */
    public void setStory(MyStory story) {
        this.storyTitle = story.getTitle();
    }

    public ObservableValue<Integer> getSelectedPositionEvent() {
        return selectedPosition;
    }

    public ObservableValue<Boolean> getFinishEvent() {
        return finishEvent;
    }

    /**
     * True when the editing actor is in the story's actor list, as found by List.contains, which
     * goes through Actor.equals.
     */
    @Override
    public boolean isEditing() {
        return h_2.l(storyDetail.f())
                .j(MyStoryDetail::getActorList)
                .e(actorList -> h_2.l(editingActor.f())
                        .j(actorList::contains))
                .m(false);
    }

    public ObservableValue<MyStoryDetail> getEditingDetailEvent() {
        return editingDetailEvent;
    }

    public ObservableValue<MyStoryDetail> getDetailEvent() {
        return detailEvent;
    }

    public ObservableValue<EditMode> getEditModeEvent() {
        return editMode;
    }

    public enum PickerState {HIDE, ACTOR_CHOOSER, MEDIA_PICKER}

    /**
     * The order matters: saveState stores the ordinal and restoreState indexes values() with it.
     */
    public enum EditMode {NORMAL, ADD, TEXT_MODIFY, MEDIA_MODIFY, EDITING}

    /**
     * Emits a value to its subject each time a new talk is counted, with true marking that the
     * auto-save threshold has been reached.
     */
    private static class ActionCounter {

        private AtomicInteger count = new AtomicInteger(0);

        private int target;

        private g.a.m0.b_2<Boolean> subject = g.a.m0.b_2.c1();

        public ActionCounter(int target) {
            this.target = target;
        }

        public g.a.m0.b_2<Boolean> getSubject() {
            return subject;
        }

        /**
         * A target of 0 turns counting off. Otherwise each call passes false to subject.d until
         * the count reaches the target, then passes true and starts again from 0: with target 3
         * the calls give false, false, true, false, and so on.
         */
        public void increment() {
            if (target == 0) return;

            // The >= check also fires when the target is lowered below the current count: with a
            // count of 2 and a new target of 1, the next call passes true.
            if (count.incrementAndGet() >= target) {
                subject.d(true);
                count.set(0);
            } else {
                subject.d(false);
            }
        }

        /**
         * The count is not reset here, so talks counted under the old target carry over to the new
         * one.
         */
        public void setTarget(int target) {
            this.target = target;
        }

    }

    /** NORMAL mode's send button: the text becomes a new last talk. */
    void sendTalk(String text) {
        addTextTalk(text);
    }

    /** TEXT_MODIFY mode's send button: the text replaces the selected talk. */
    void updateTalk(String text) {
        replaceTextTalk(text);
    }

    /** ADD mode's send button: the text goes in after the selected talk. */
    void insertTalk(String text) {
        insertTextTalk(text);
    }

    /** New talks are posted under this actor (Actor.EMPTY for narration). */
    void selectActor(Actor actor) {
        setSelectedActor(actor);
    }

    /** Saves the story; published opens the publish settings afterwards. */
    void save(boolean isPublished) {
        saveStory(isPublished);
    }

    /** Leaves the order-editing mode without keeping its changes. */
    void cancelEditMode() {
        restoreBackup();
    }

    /** Leaves the order-editing mode keeping its changes. */
    void completeEditing() {
        clearBackup();
    }

    /** True when the story or its talks changed since they were last saved. */
    boolean hasChanges() {
        return isNotReady();
    }

    /**
     * Same value as isCreationMode: true when init got create true or the Bundle held that flag.
     */
    public boolean isNewStory() {
        return isCreationMode();
    }

    /**
     * Returns the same LoadingState as getLoadingState.
     */
    public LoadingState getProgressEvent() {
        return loadingEvent;
    }

    /** Counts of lines, characters and media for the story info popup. */
    LayoutState getStoryInfo() {
        return countTalks();
    }

    /** The id a new actor of this story gets: the smallest unused one. */
    int getNewActorName() {
        return findUnusedActorId();
    }

    /** The preview tooltip was shown; it is shown once. */
    void onTooltipShown() {
        incrementCounter();
    }

    /** Leaving the editor for another app saves what was written. */
    void setActive(boolean active) {
        // Only becoming inactive does anything; becoming active again starts no load or save.
        if (!active) {
            saveIfNecessary(true);
        }
    }
}
