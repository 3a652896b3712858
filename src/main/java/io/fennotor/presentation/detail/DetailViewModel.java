/*
 * Backs a story-detail editing screen. It keeps the story being edited in storyDetail and the
 * actor being edited in editingActor, changes both from view callbacks, and reports results
 * through one-shot event streams for errors, loading, finishing, saving and messages. Either start
 * or restoreState has to run first. start subscribes to the repository's story stream and fetches
 * the story if the repository lacks it, while restoreState reads the story and actor back from a
 * Bundle written by saveState. saveStory validates the story, uploads local cover and
 * actor-profile files, and then saves through the repository. Every subscription goes into
 * disposables, which onCleared releases.
 */
package io.fennotor.presentation.detail;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Transformations;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.b.a.h;

import io.b.k_2;
import io.fennotor.R;
import io.fennotor.data.actor.ActorType;
import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.story.mystory.Actor;
import io.fennotor.data.story.mystory.MyStory;
import io.fennotor.data.story.mystory.MyStoryDetail;
import io.fennotor.data.story.mystory.MyStoryRepository;
import io.fennotor.data.story.mystory.StoryId;
import io.fennotor.data.tag.RecommendTagList;
import io.fennotor.data.tag.TagRepository;
import io.fennotor.data.upload.UploadRepository;
import io.fennotor.data.upload.UploadResult;
import io.fennotor.data.web.Header;
import io.fennotor.data.web.WebRepository;
import io.fennotor.error.AlertException;
import io.fennotor.error.ErrorHandler;
import io.fennotor.extension.aac.ActionTrigger;
import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.extension.aac.LiveDataSource;
import io.fennotor.extension.aac.LiveEvent;
import io.fennotor.extension.aac.ValueSubject;
import io.fennotor.fcm.PushData;
import io.fennotor.presentation.TagInput;
import io.fennotor.presentation.actorediting.ActorEditingCallbacks;
import io.fennotor.util.CollectionUtils;
import io.fennotor.util.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class DetailViewModel extends AndroidViewModel implements ActorEditingCallbacks {

//region Fields

    MyStoryRepository storyRepository;

    UploadRepository uploadRepository;

    TagRepository tagRepository;

    AuthorRepository authorRepository;

    WebRepository webRepository;

    ErrorHandler errorReporter;

    EventLiveData<PushData> pushData;

    private LiveEvent<Throwable> errorEvent = new LiveEvent<>();
    /**
     * Started when the story fetch or the save subscribes, and stopped when either one succeeds or
     * fails.
     */
    private ActionTrigger loadingEvent = new ActionTrigger();
    private LiveEvent<Boolean> finishedEvent = new LiveEvent<>();
    private LiveEvent<Boolean> savedEvent = new LiveEvent<>();
    private LiveEvent<String> messageEvent = new LiveEvent<>();

    /**
     * The story under edit. hasNoStory reads hasValue on it, saveState serializes its value, and
     * setters change that value in place.
     */
    private ValueSubject<MyStoryDetail> storyDetail = new ValueSubject<>();
    /**
     * Starts as Actor.EMPTY, so restoreState leaves this value in place when the Bundle has no
     * actor.
     */
    private LiveEvent<Actor> editingActor = new LiveEvent<>(Actor.EMPTY);
    private LiveEvent<TagSuggestions> tagSuggestions = new LiveEvent<>();
    private LiveEvent<AutoPublishType> autoPublishState = new LiveEvent<>();

    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    /**
     * Replaced on each loadStory and also added into disposables, so disposing either composite in
     * onCleared ends the story subscription.
     */
    private io.reactivex.disposables.CompositeDisposable detailDisposables = new io.reactivex.disposables.CompositeDisposable();

    /**
     * Starts out disposed, so the first dispose call in loadTagSuggestions has nothing to cancel.
     */
    private io.reactivex.disposables.Disposable tagDisposable = io.reactivex.disposables.Disposables.disposed();
    private io.reactivex.subjects.PublishSubject<TagInput> inputSubject = io.reactivex.subjects.PublishSubject.create();

    /**
     * Starts out disposed, so the first saveStory passes its isDisposed guard.
     */
    private io.reactivex.disposables.Disposable saveDisposable = io.reactivex.disposables.Disposables.disposed();

    /**
     * Set by start or restoreState and persisted by saveState. needCover and needTitle are read
     * only when building the AutoPublishType.
     */
    private boolean creationMode = false;
    private boolean autoPublishing = false;
    private boolean needCover = false;
    private boolean needTitle = false;

//endregion Fields

//region Accessors for View

    @Override
    public LiveDataSource getActor() {
        // Gives the actor-editing callbacks the same editingActor stream the view reads.
        return getEditingActor();
    }

    public EventLiveData<PushData> getPushData(){
        return pushData;
    }

    public DetailViewModel(Application app) {
        super(app);
    }

    public LiveEvent<Throwable> getErrorEvent() {
        return errorEvent;
    }

    public ActionTrigger getLoadingEvent() {
        return loadingEvent;
    }

    public LiveEvent<Boolean> getFinishedEvent() {
        return finishedEvent;
    }

    public LiveEvent<Boolean> getSavedEvent() {
        return savedEvent;
    }

    public LiveEvent<String> getMessageEvent() {
        return messageEvent;
    }

    public ValueSubject<MyStoryDetail> getStoryDetailLiveData() {
        return storyDetail;
    }

    public LiveEvent<Actor> getEditingActor() {
        return editingActor;
    }

    public LiveEvent<TagSuggestions> getTagSuggestions() {
        return tagSuggestions;
    }

    public LiveEvent<AutoPublishType> getAutoPublishState() {
        return autoPublishState;
    }

    public boolean isCreationMode() {
        return creationMode;
    }

    public boolean isAutoPublishing() {
        return autoPublishing;
    }

    /**
     * Call this once; each extra call adds another subscription and another lookup per input.
     * debounce waits for 200 ms of quiet, so inputs "a", "ab" and "abc" sent 100 ms apart lead to
     * a single lookup for "abc".
     */
    void observeInputText() {
        disposables.add(inputSubject
            .toFlowable(io.reactivex.BackpressureStrategy.LATEST)
            .debounce(200, TimeUnit.MILLISECONDS)
            .subscribe(this::loadTagSuggestions));
    }

    /**
     * Derived from the current storyDetail value through MyStory::getStoryId; getStoryUrl builds
     * on this result.
     */
    public h<Long> getStoryId2() {
        return h.b(storyDetail.getValue())
                .a(MyStory::getStoryId);
    }

    /**
     * The flags are stored before the two calls below, because requestAutoPublish reads
     * autoPublishing, needCover and needTitle.
     */
    public void start(long storyId, boolean creationMode, boolean autoPublishing, boolean needCover, boolean needTitle) {
        this.creationMode = creationMode;
        this.autoPublishing = autoPublishing;
        this.needCover = needCover;
        this.needTitle = needTitle;

        loadStory(storyId, creationMode);
        requestAutoPublish();
    }

    /**
     * The keys must match the ones saveState writes. Unlike start, this does not subscribe to the
     * repository, so the story comes only from the Bundle.
     */
    public void restoreState(Bundle savedInstanceState) {
        creationMode = savedInstanceState.getBoolean("creation_mode");
        autoPublishing = savedInstanceState.getBoolean("auto_publishing");
        needCover = savedInstanceState.getBoolean("need_cover");
        needTitle = savedInstanceState.getBoolean("need_title");

        MyStoryDetail myStoryDetail = (MyStoryDetail) savedInstanceState.getSerializable("editing_story");
        // Without a saved story, the loss is reported and the screen is finished. Restoring the
        // actor and requesting auto-publish are skipped.
        if (myStoryDetail == null){
            errorReporter.report(new AlertException("DetailViewModel savedInstanceState restore 과정에서 데이터 유실"));
            finishedEvent.emit(true);
            return;
        }else {
            storyDetail.emit(myStoryDetail);
        }

        Actor editingActor = (Actor) savedInstanceState.getSerializable("editing_actor");
        if (editingActor != null){
            this.editingActor.emit(editingActor);
        }

        // Runs after the flags are restored, so a recreated screen is asked to auto-publish again
        // if it was doing so before.
        requestAutoPublish();
    }

    /**
     * The story and the editing actor are stored as serializable values under the keys
     * restoreState reads.
     */
    public void saveState(Bundle outState) {
        outState.putBoolean("creation_mode", creationMode);
        outState.putBoolean("auto_publishing", autoPublishing);
        outState.putBoolean("need_cover", needCover);
        outState.putBoolean("need_title", needTitle);
        outState.putSerializable("editing_story", storyDetail.getValue());
        outState.putSerializable("editing_actor", editingActor.getValue());

    }

    /**
     * A new composite is made on each call and also added to disposables. Each detail the
     * repository emits for storyId is passed to storyDetail::load.
     */
    private void loadStory(long storyId, boolean creationMode) {
        detailDisposables = new io.reactivex.disposables.CompositeDisposable();
        detailDisposables.add(storyRepository.observeStoryDetail(storyId)
            .h()
            .d(storyDetail::load));

        disposables.add(detailDisposables);
        // Fetches only when the repository does not already hold the story; creation mode passes
        // false as the second argument. A success value is dropped by the empty consumer, so
        // storyDetail is filled only through the subscription above. A failure emits the error and
        // then finishes the screen.
        if (!storyRepository.hasStory(storyId)) {
            disposables.add(storyRepository.fetchStoryDetail(storyId, !creationMode)
                    .c()
                    .b((io.reactivex.functions.Consumer<? super io.reactivex.disposables.Disposable>) input -> loadingEvent.start())
                    .a((detail, e) -> loadingEvent.stop())
                    .a(io.reactivex.internal.functions.Functions.emptyConsumer(), e -> {
                                errorEvent.emit(e);
                                finishedEvent.emit(true);
                            }
                    ));
        }
    }

    /**
     * Does nothing unless auto-publishing. Otherwise it passes an AutoPublishType built from the
     * cover and title flags to autoPublishState.
     */
    private void requestAutoPublish() {
        if (autoPublishing) {
            AutoPublishType subject = new AutoPublishType(needCover, needTitle);
            autoPublishState.a(subject);
        }
    }

    /**
     * An empty cover path yields ObjectUtils.NULL, so the save chain still gets an item. A file
     * URL has its file uploaded, and the story's cover path is replaced with the returned path.
     * Any other path passes through unchanged.
     */
    private k_2<?> buildCoverUpload(MyStory story) {
        if (TextUtils.isEmpty(story.getCoverPath())) {
            return k_2.a(org.apache.commons.lang3.ObjectUtils.NULL);
        }

        return k_2.a(story.getCoverPath())
            .a(s -> {
                if (URLUtil.isFileUrl(s)) {
                    File file = FileUtils.toFile(s);
                    return uploadRepository.upload(story.getStoryId(), file)
                        .d(UploadResult::getPath)
                        .c()
                        .c(story::setCoverPath);
                }

                return k_2.a(s);
            });
    }

    /**
     * Handles each actor the way buildCoverUpload handles the cover. A profile path that is a file
     * URL is uploaded and swapped for the uploaded path; other paths pass through. An empty list,
     * as judged by CollectionUtils.isEmpty, yields the ObjectUtils.NULL item.
     */
    private k_2<?> uploadActorProfiles(List<Actor> actors) {
        if (CollectionUtils.isEmpty(actors)) {
            return k_2.a(org.apache.commons.lang3.ObjectUtils.NULL);
        }

        return io.b.o.a(actors)
            .a(actor -> {
                String path = actor.getActorProfilePath();
                if(URLUtil.isFileUrl(path)) {
                    File file = FileUtils.toFile(path);
                    return uploadRepository.upload(actor.getStoryId(), file)
                        .d(UploadResult::getPath)
                        .b(actor::setActorProfilePath)
                        .d();
                }

                return io.b.o.a(path);
                }
            )
            .q()
            .c();
    }

//endregion Accessors for View

//region Upload and save story

    private void validateStoryDetail(MyStoryDetail myStoryDetail) throws AlertException {
        // Throws at the first failed check. The checks are a null detail, a story id of -1, and
        // any actor whose story id is -1.
        if (myStoryDetail == null) {
            throw new AlertException("DetailViewModel validateStoryDetail 과정에서 myStoryDetail 유실");
        }

        if (myStoryDetail.getStoryId() == -1) {
            throw new AlertException("DetailViewModel validateStoryDetail 과정에서 myStoryDetail.getStoryId = -1");
        }

        List<Actor> actorList = myStoryDetail.getActorList();
        Iterator<Actor> actorIterator = actorList.iterator();

        while (actorIterator.hasNext()) {
            Actor tempActor = actorIterator.next();
            if (tempActor.getStoryId() == -1) {
                throw new AlertException("DetailViewModel validateStoryDetail 과정에서 actor.getStoryId = -1");
            }
        }
    }

    void saveStory() {
        MyStoryDetail myStoryDetail = storyDetail.getValue();

        // A story that fails validation is reported, and the user gets a generic error message;
        // nothing is uploaded or saved.
        try {
            validateStoryDetail(myStoryDetail);
        } catch (AlertException e) {
            errorReporter.report(e);
            messageEvent.emit(getApplication().getString(R.string.error_unexpected));
            return;
        }

        // Only one save may run at a time
        if (saveDisposable.isDisposed()) {
            // Runs on the io scheduler. When a story is present, the cover is uploaded, then the
            // actor profiles, then saveStoryDetail(detail, true), and finally storyDetail is
            // reset. This order makes the saved detail carry the uploaded paths instead of local
            // file URLs. With a cover file and two actors, one of them with a file profile, there
            // are two uploads and then one save. Without a story, the detail passes straight to
            // the success handlers.
            disposables.add(saveDisposable = k_2.b(() -> !hasNoStory())
                                                .b(io.reactivex.schedulers.Schedulers.io())
                                                .b(needsUpload -> needsUpload ? buildCoverUpload(myStoryDetail)
                                                                                    .b(o -> uploadActorProfiles(myStoryDetail.getActorList()))
                                                                                    .b(o -> storyRepository
                                                                                                .saveStoryDetail(myStoryDetail, true)
                                                                                                .c())
                                                                                    .c(id -> storyDetail.reset())
                                                                                            : k_2.a(myStoryDetail)

                )
                .b((io.reactivex.functions.Consumer<? super io.reactivex.disposables.Disposable>) input -> loadingEvent.start())
                .a((o, e) -> loadingEvent.stop())
                .c((io.reactivex.functions.Consumer<? super Object>) (o -> {
                    // Success sends both savedEvent and a saved message. Failures go to
                    // errorEvent.
                    savedEvent.emit(true);
                    messageEvent.emit(getApplication().getString(R.string.alert_saved_story));
                }))
                .a(io.reactivex.internal.functions.Functions.emptyConsumer(), errorEvent)
            );
        }
    }

//endregion Upload and save story

//region Modify Story

    // Smallest positive actor id not used in the current story
    int nextActorId() {
        // Scans upward from 1. With actor ids {1, 2, 4} it returns 3; with {2, 3} it returns 1.
        int i = 1;
        while (isActorIdTaken(i)) {
            i++;
        }
        return i;
    }

    private boolean isActorIdTaken(int id) {
        // True when some actor in the current story has this id.
        return com.b.a.i.a(storyDetail.getValue())
            .b(detail -> com.b.a.i.b(detail.getActorList()))
            .c(actor -> actor.getActorId() == id);
    }

    boolean hasNoStory() {
        return !storyDetail.hasValue();
    }

    @Override
    public void addEditingActor() {
        // An actor with the editing actor's id is replaced; if none matches, the editing actor is
        // appended. With ids 1 and 2, an editing actor with id 2 replaces the second entry, and
        // one with id 3 is appended. refresh then notifies observers of the change.
        h.b(storyDetail.getValue())
            .a(MyStoryDetail::getActorList)
            .a(actorList ->  {
                h.b(editingActor.getValue())
                    .a(newActor -> {
                        if (!CollectionUtils.replace(actorList, existing -> existing.getActorId() == newActor.getActorId(), newActor)) {
                            actorList.add(newActor);
                        }
                        storyDetail.refresh();
                    });
            });
    }

    @Override
    public boolean isActorInList(){
        // Uses List.contains, which compares with equals, whereas addEditingActor and
        // deleteEditingActor match by actor id.
        return h.b(storyDetail.getValue())
                .a(MyStoryDetail::getActorList)
                .b(actorList -> h.b(editingActor.getValue()).a(actorList::contains))
                .c(false);
    }

    @Override
    public void deleteEditingActor() {
        // An actor whose id appears in the story's spoken-actor id list is not deleted; an
        // AlertException with a localized message goes to errorEvent instead. Otherwise every
        // actor with that id is removed and storyDetail is refreshed.
        h.b(editingActor.getValue())
            .a(actor ->
                    h.b(storyDetail.getValue())
            .a(detail ->
                    h.b(detail)
                            .a(MyStoryDetail::getSpokeActorIdList)
                    .a(spokenActorIdList -> {
                        disposables.add(
                        k_2.a(actor).b(actorToDelete ->
                                                spokenActorIdList.contains(actorToDelete.getActorId())
                                                        ? k_2.a(new AlertException((getApplication().getString(R.string.alert_cannot_delete_actor))))
                                                        : k_2.a(actorToDelete)
                        ).a(actorToDelete ->
                                        {
                                            CollectionUtils.removeIf(detail.getActorList(), actor1 -> actor1.getActorId() == actorToDelete.getActorId());
                                            storyDetail.refresh();
                                        }, errorEvent
                        )
                        );
                    })
            )
            );
    }

    void setEditingActor(Actor actor) {
        editingActor.emit(actor);
    }

    @Override
    public void setActorProfilePath(Uri profilePath) {
        h.b(editingActor.getValue())
                .a(actor -> {actor.setActorProfilePath(profilePath.toString());
                });
        editingActor.refresh();
    }

    @Override
    public LiveData<ArrayList<Actor>> getActorList() {
        // Each call makes a new mapped LiveData. Each emission copies the actor list into a new
        // ArrayList, so the view never holds the story's own list.
        return Transformations.map(storyDetail,
            storyDetail -> {
                return new  ArrayList<Actor>(storyDetail.getActorList());
            });
    }

    @Override
    public void setActorName(String actorName) {
        // Unlike setActorProfilePath, this does not refresh editingActor, so observers are not
        // notified. setActorType behaves the same way and stores the type's code.
        h.b(editingActor.getValue()).a(actor -> actor.setActorName(actorName));
    }

    @Override
    public void setActorType(ActorType actorType) {
        h.b(editingActor.getValue()).a(actor -> actor.setActorType(actorType.getCode()));
    }

    void setTitle(String title) {
        // The title, synopsis and published setters change the story in place without refresh.
        // setCoverPath refreshes so the new cover is shown.
        h.b(storyDetail.getValue()).a(detail -> detail.setTitle(title));
    }

    void setSynopsis(String synopsis) {
        h.b(storyDetail.getValue()).a(detail -> detail.setSynopsis(synopsis));
    }

    void setPublished(boolean published) {
        h.b(storyDetail.getValue()).a(detail -> detail.setPublished(published));
    }

    void setCoverPath(Uri coverPath) {
        h.b(storyDetail.getValue()).a(detail -> detail.setCoverPath(coverPath.toString()));
        storyDetail.refresh();
    }

//endregion Modify Story

//region Recommend Tags

    public void submitTagInput(TagInput text) {
        // Has an effect only after observeInputText has subscribed, because a PublishSubject drops
        // items that arrive while it has no subscribers.
        inputSubject.onNext(text);
    }

    private void loadTagSuggestions(TagInput input) {
        // Cancels any earlier lookup still running, so a slow older response cannot overwrite
        // suggestions for newer input.
        tagDisposable.dispose();
        disposables.add(tagDisposable = buildTagSuggestions(input)
                .a(tagSuggestions, errorEvent));
    }

    private k_2<TagSuggestions> buildTagSuggestions(TagInput input) {
        // Inactive input and empty text both give an empty suggestion list tagged with the input.
        // Only non-empty active text queries the repository.
        if (!input.isActive()) {
            return k_2.a(new TagSuggestions(input, Collections.emptyList()));
        }

        if (!TextUtils.isEmpty(input.getText())) {
            return tagRepository.getRecommendTagList(input.getText())
                    .d(RecommendTagList::getRecommended)
                    .d(tags -> new TagSuggestions(input, tags))
                    .c();
        }

        return k_2.a(new TagSuggestions(input, Collections.emptyList()));
    }

//endregion Recommend Tags

    h<String> getStoryUrl() {
        // Built from the story id, so it depends on a story being loaded.
        return getStoryId2().a(webRepository::getStoryUrl);
    }

    ArrayList<Header> getHeaders() {
        return webRepository.getHeaders();
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        // detailDisposables is also inside disposables. It is disposed directly here as well.
        detailDisposables.dispose();
        disposables.dispose();
    }

}
