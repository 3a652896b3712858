/*
 * Holds the state of a media story editor screen: the selected files, the story id, the creation
 * flag and the media type, plus observable values the screen watches for author, story data, tags,
 * boards, errors, and finish or completion events. initialize, or restoreState after saveState,
 * fills that state, loads the current author and, when editing, loads the stored story. Image
 * stories are saved through publishUploadedStory and publishStory, which build a MyMediaStory and
 * hand it to editMediaStory. Video stories go through uploadVideoStory, which converts the first
 * selection, uploads three files and then saves. busyFlag keeps a second save from starting while
 * one runs, and onCleared ends every subscription.
 */
package io.fennotor.presentation.talk.media;

import android.app.Application;
import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Pair;

import androidx.lifecycle.AndroidViewModel;

import d.d.a.i_2;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import g.a.w;

import io.fennotor.data.ImageSpecs;
import io.fennotor.data.author.Author;
import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.board.BoardMeta;
import io.fennotor.data.board.BoardRepository;
import io.fennotor.data.config.LoggingReferer;
import io.fennotor.data.search.Tag;
import io.fennotor.data.search.SearchRepository;
import io.fennotor.data.story.StoryMeta;
import io.fennotor.data.story.StoryType;
import io.fennotor.data.story.media.StoryMediaMeta;
import io.fennotor.data.story.media.StoryMediaRepository;
import io.fennotor.data.story.mystory.MyMediaStory;
import io.fennotor.data.story.mystory.MyStoryDetail;
import io.fennotor.data.story.mystory.MyStoryRepository;
import io.fennotor.data.tag.PopularTag;
import io.fennotor.data.tag.PopularTagList;
import io.fennotor.data.tag.TagStore;
import io.fennotor.data.talk.TalkType;
import io.fennotor.data.upload.UploadResult;
import io.fennotor.data.upload.UploadRepository;
import io.fennotor.error.ClientException;
import io.fennotor.error.ErrorHandler;
import io.fennotor.extension.aac.LoadingState;
import io.fennotor.extension.aac.ObservableValue;
import io.fennotor.imagepicker.SelectInfoList;
import io.fennotor.util.CacheUtils;
import io.fennotor.util.Callback;
import io.fennotor.util.CollectionUtils;
import io.fennotor.util.FileUtils;
import io.fennotor.util.ImageUtils;
import io.fennotor.util.VideoToGifConverter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class TalkMediaViewModel extends AndroidViewModel {

    /**
     * Handle of the uploadVideoStory chain, held apart from disposables so cancelTasks can stop
     * just that work.
     */
    private Disposable mediaDisposable;
    AuthorRepository authorStore;
    MyStoryRepository myStoryRepository;
    UploadRepository uploadManager;
    ErrorHandler errorHandler;
    ContentResolver contentResolver;
    StoryMediaRepository storyMediaRepository;
    SearchRepository searchRepository;
    TagStore popularTagRepository;
    BoardRepository boardRepository;

    /**
     * -1 means there is no story to load, and loadStory returns at once on it.
     */
    long storyId = -1L;
    private ObservableValue<Boolean> finishEvent = new ObservableValue<>();
    private LoadingState requestQueue = new LoadingState();
    private ObservableValue<Throwable> errorEvent = new ObservableValue<>();
    private ObservableValue<String> toastMessage = new ObservableValue<>();
    private ObservableValue<Boolean> emptySelectionEvent = new ObservableValue<>();
    private ObservableValue<Boolean> completedEvent = new ObservableValue<>();
    private ObservableValue<StoryMeta> storyMeta = new ObservableValue<>();
    private ObservableValue<Author> author = new ObservableValue<>();
    private ObservableValue<String> contents = new ObservableValue<>();
    private ObservableValue<List<StoryMediaMeta>> mediaList = new ObservableValue<>(new ArrayList<>());
    private ObservableValue<List<Tag>> tags = new ObservableValue<>(new ArrayList<>());
    private ObservableValue<List<PopularTag>> popularTags = new ObservableValue<>(new ArrayList<>());
    private ObservableValue<List<BoardMeta>> boards = new ObservableValue<>(new ArrayList<>());
    private ObservableValue<Boolean> tagHintVisible = new ObservableValue<>(true);
    private ObservableValue<MyStoryDetail> storyDetail = new ObservableValue<>();
    private SelectInfoList selectInfos = new SelectInfoList();
    /**
     * Set true only after a save succeeds and never reset here; the screen reads it through
     * getPublishing.
     */
    private AtomicBoolean publishingFlag = new AtomicBoolean(false);
    private MyMediaStory createdStory = null;
    private boolean creationMode = false;
    private int mediaType = StoryType.IMAGE.getValue();
    /**
     * While true, publishStory and uploadVideoStory return at once; their chains set it and then
     * set it back to false.
     */
    private AtomicBoolean busyFlag = new AtomicBoolean(false);
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * One converter is shared by every compressImage call, so each call replaces its listener, and
     * cancelTasks raises its cancel flag.
     */
    private VideoToGifConverter imageCompressor = new VideoToGifConverter();
    /**
     * searchTags pushes true into this at the start of every call and passes it to each search
     * chain it builds.
     */
    private g.a.m0.b_2<Boolean> tagQuerySubject = g.a.m0.b_2.c1();

    public TalkMediaViewModel(Application application) {
        super(application);
    }

    /**
     * Width and height come from the selected item whose temp file URI matches the pair, or from
     * the first selected item when none matches.
     * Duration is fixed at 0. An empty selection throws here, which is why publishUploadedStory
     * checks it first.
     */
    private StoryMediaMeta buildMediaMeta(Pair<Uri, UploadResult> uploadResultPair) {
        UploadResult result = uploadResultPair.second;
        double duration = 0.0;
        int index = 0;
        for (int i = 0; i < selectInfos.getSelectInfoList().size(); i++) {
            // Matching compares the Uri made from each temp file path with the pair's Uri, using
            // the same conversion as getSelectedUris.
            if (Objects.equals(FileUtils.toUri(selectInfos.getSelectInfoList().get(i).getTempFilePath()), uploadResultPair.first)) {
                index = i;
                break;
            }
        }

        return new StoryMediaMeta(duration, selectInfos.getSelectInfoList().get(index).getImageItem().getHeight(),
            selectInfos.getSelectInfoList().get(index).getImageItem().getWidth(),
            "",
            result.getPath(),
            "",
            TalkType.IMAGE.getCode()
        );
    }

    private void loadAuthor() {
        // Every author value is written into author, and the subscription sits in disposables so
        // onCleared ends it.
        disposables.add(authorStore.observeCurrentAuthor().G(author::w).u0());
    }

    private void loadStory() {

        if (storyId == -1L) return;
        // The lambdas check the response for null and for an empty media list; a throwable goes to
        // errorEvent and finishEvent is set true.
        disposables.add(storyMediaRepository.fetchMediaInfo(authorStore.observeCurrentAuthorSeq().f(), "", storyId, LoggingReferer.getInstance().getReferer())
                .x(Objects::nonNull)
                .s(v -> CollectionUtils.isNotEmpty(v.getMediaList()))
                .x(v -> v.getMediaList().get(0))
                .s(Objects::nonNull)
                .p(v -> {
                    storyMeta.w(v.getStoryMeta());
                    contents.w(v.getContents());
                    mediaList.w(v.getMediaList());
                })
                .H(io.reactivex.internal.functions.Functions.emptyConsumer(), throwable -> {
                    errorEvent.w(throwable);
                    finishEvent.w(true);
                }));

        // storyDetail follows the repository's detail for this story; publishStory and
        // uploadVideoStory copy fields from it.
        disposables.add(myStoryRepository.observeDetail(storyId).T().G(v -> storyDetail.w(v)));

        // Fetching happens only when the repository has no detail yet. Since initialize calls
        // loadStory only outside creation mode, the flag passed here is true.
        if (!myStoryRepository.hasDetail(storyId)) {
            disposables.add(myStoryRepository.fetchDetail(storyId, !creationMode).L(io.reactivex.internal.functions.Functions.emptyConsumer(), throwable -> {
                errorEvent.w(throwable);
                finishEvent.w(true);
            }));
        }
    }

    private w<Boolean> compressImage(String inputPath, String outputPath, int startMs, int endMs, int frameRate, VideoToGifConverter.ProgressListener compressorListener) {
        // The listener is set on the shared converter before the work is built, so the latest
        // caller's listener is the one that gets progress.
        imageCompressor.setListener(compressorListener);

        return w.B(() -> {
            try {
                return imageCompressor.convert(inputPath, startMs, endMs, frameRate, outputPath);
            } catch (Exception e) {
            }
            // Any exception from convert is swallowed and the result becomes false, so a failed
            // conversion reaches the caller as false, not as an error.
            return false;
        }).N(io.reactivex.schedulers.Schedulers.io());
    }

    private void deleteTempFiles() {
        // Clears the app cache through CacheUtils; publishStory calls this after a save goes
        // through.
        disposables.add(w.B(() -> CacheUtils.clearCache(getApplication())).J());
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // disposables is ended first. mediaDisposable and the converter are not in it, so
        // cancelTasks stops them next.
        disposables.dispose();

        cancelTasks();
    }

    /**
     * Disposes the video chain if it is still live and raises the converter's cancel flag; both
     * null checks let this run when nothing was started.
     */
    public void cancelTasks() {
        if (mediaDisposable != null && !mediaDisposable.isDisposed()) {
            mediaDisposable.dispose();
        }

        if (imageCompressor != null) {
            imageCompressor.getCancelFlag().set(true);
        }

    }

    public void loadBoards() {
        List<BoardMeta> boardMetas = boards.f();
        // Fetches only when the list is non-null and empty, so a filled list is never fetched
        // again; an error goes to errorEvent.
        if (boardMetas != null && boardMetas.size() <= 0) {
            disposables.add(
                boardRepository.fetchBoards()
                    .u(r -> {
                        boards.w(r.getBoardList());
                    })
                    .r(errorEvent)
                    .J()
            );
        }
    }

    public ObservableValue<List<BoardMeta>> getBoards() {
        return boards;
    }

    public ObservableValue<String> getContents() { return contents; }

    public ObservableValue<Author> getAuthor() {
        return author;
    }

    public ObservableValue<Boolean> getFinish() {
        return finishEvent;
    }

    public ObservableValue<Boolean> getCompleted() {
        return completedEvent;
    }

    public ObservableValue<List<Tag>> getTags() {
        return tags;
    }

    public g.a.k_2<List<String>> getMimeTypes() {
        // Each selection is given image/jpeg, whatever its file is.
        return g.a.k_2.v(() ->
                i_2.Y(selectInfos.getSelectInfoList())
                    .Q(v -> "image/jpeg")
                    .j0()
                    .i0()
        );
    }

    public AtomicBoolean getPublishing() { return publishingFlag; }

    public ObservableValue<List<StoryMediaMeta>> getMediaList() {
        return mediaList;
    }

    public ObservableValue<MyStoryDetail> getStoryDetail() {
        return storyDetail;
    }

    public void loadPopularTags() {
        List<PopularTag> popularTags = this.popularTags.f();
        // Same rule as loadBoards: it fetches only while the list is non-null and empty.
        if (popularTags != null && popularTags.size() <= 0) {
            disposables.add(popularTagRepository.fetchPopularTags()
                .u((PopularTagList popularTagList) -> this.popularTags.w(popularTagList.getTagList()))
                .r(errorEvent)
                .J());
        }
    }

    public ObservableValue<List<PopularTag>> getPopularTags() {
        return popularTags;
    }

    public MyMediaStory getCreatedStory() {
        return createdStory;
    }

    public void restoreState(Bundle savedInstanceState) {
        // Reads the four keys that saveState writes. A missing selection is reported to
        // errorHandler, and finishEvent is set true.
        this.creationMode = savedInstanceState.getBoolean("key_creation_mode");
        this.storyId = savedInstanceState.getLong("key_story_id");
        this.mediaType = savedInstanceState.getInt("key_type");
        selectInfos = org.parceler.Parcels.unwrap(savedInstanceState.getParcelable("key_select_infos"));

        if (selectInfos == null) {
            errorHandler.handle(new ClientException("TalkMediaViewModel savedInstanceState restore 과정에서 데이터 유실"));
            finishEvent.w(true);
        }
    }

    public SelectInfoList getSelectInfos() {
        return selectInfos;
    }

    public void publishStory(int type, String title, String contents, String tags, List<StoryMediaMeta> mediaList, boolean publish, Long boardSeq) {
        // A call made while a save is running is dropped without any event.
        if (busyFlag.get()) return;
        // An empty media list, or an empty list of selected Uris in creation mode, sends
        // emptySelectionEvent instead of saving.
        if (mediaList == null || CollectionUtils.isEmpty(mediaList) || (creationMode && CollectionUtils.isEmpty(getSelectedUris().d()))) {
            emptySelectionEvent.w(true);
            return;
        }

        Author author = authorStore.observeCurrentAuthor().f();
        MyMediaStory myStory = MyMediaStory.newInstance(storyId);
        // The cover path is the first media entry's thumbnail for video stories and its media path
        // for all other types.
        if (type == StoryType.VIDEO.getValue()){
            myStory.set(type, author.getAuthorSeq(), title, contents, tags, mediaList.get(0).getThumbnailPath(), publish, boardSeq);
        } else {
            myStory.set(type, author.getAuthorSeq(), title, contents, tags, mediaList.get(0).getMediaPath(), publish, boardSeq);
        }
        myStory.setUserName(author.getAuthorName());

        myStory.setMediaList(mediaList);

        disposables.add(
            myStoryRepository.editMediaStory(myStory, true)
                .t(b -> busyFlag.set(true))
                .p(() -> busyFlag.set(false))
                .u(seq -> {
                    // storyDetail is filled only by loadStory, which runs only outside creation
                    // mode, so these fields are copied for edits only.
                    if (storyDetail.f() != null) {
                        myStory.setPublishedSeq(storyDetail.f().getPublishedSeq());
                        myStory.setContentsType(storyDetail.f().getContentsType());
                        myStory.setRecommended(storyDetail.f().isRecommended());
                        myStory.setCreatedAt(storyDetail.f().getCreatedAt());
                    }
                    // getCreatedStory returns createdStory. The next lambdas set publishingFlag,
                    // send completedEvent with the publish flag and clear the cache.
                    createdStory = myStory;
                })
                .u(id -> publishingFlag.set(true))
                .u(seq -> completedEvent.w(publish))
                .u(v -> deleteTempFiles())
                .r(errorEvent)
                .J()
        );
    }

    public g.a.k_2<List<Uri>> getSelectedUris() {
        // Each temp file path becomes a Uri through FileUtils.toUri, the form that buildMediaMeta
        // matches upload pairs against.
        return g.a.k_2.v(() -> i_2.Y(selectInfos.getSelectInfoList())
                .Q(v -> FileUtils.toUri(v.getTempFilePath()))
                .j0()
                .i0()
        );
    }

    public void saveState(Bundle outState) {
        // The keys must match the ones restoreState reads.
        outState.putLong("key_story_id", storyId);
        outState.putBoolean("key_creation_mode", creationMode);
        outState.putParcelable("key_select_infos", org.parceler.Parcels.wrap(selectInfos));
        outState.putInt("key_type", mediaType);
    }

    public ObservableValue<Boolean> getTagHint() {
        return tagHintVisible;
    }

    public void publishUploadedStory(int type, String title, String contents, String tags, List<Pair<Uri, UploadResult>> uploadResultMap, boolean publish, Long boardSeq) {
        // Unlike publishStory, an empty selection here returns without emptySelectionEvent, and
        // this also keeps buildMediaMeta from indexing an empty list.
        if (CollectionUtils.isEmpty(selectInfos.getSelectInfoList())) return;
        // Builds one media entry per upload result, each sized from its matching selection.
        List<StoryMediaMeta> mediaList = i_2.Y(uploadResultMap)
                .Q(this::buildMediaMeta)
                .j0()
                .i0();

        // A result with no media or no selected Uris is dropped silently; otherwise publishStory
        // still applies its own busy and empty checks.
        if (mediaList == null || CollectionUtils.isEmpty(mediaList) || CollectionUtils.isEmpty(getSelectedUris().d())) {
            return;
        }

        publishStory(type, title, contents, tags, mediaList, publish, boardSeq);
    }

    public LoadingState getRequestQueue() {
        return requestQueue;
    }

    public ObservableValue<StoryMeta> getStoryMeta() {
        return storyMeta;
    }

    void uploadVideoStory(
        String videoFilePath,
        String title,
        String contents,
        String tags,
        Callback<Boolean> compressedCallback,
        Callback<Boolean> failureCallback,
        Callback<Long> progressCallback,
        boolean publish,
        Long boardSeq ) {


        // Returns without calling any callback when busy or when there is no external cache
        // directory.
        if (busyFlag.get()) return;
        File externalCache = getApplication().getExternalCacheDir();
        if (externalCache == null) return;

        // The first selection is the source, so the call assumes at least one selection exists.
        String originalFilePath = selectInfos.getSelectInfoList().get(0).getImageItem().getPath();
        // Each name is the cache path, a separator, then the downloads directory name and the
        // current millis run together.
        String outputJpegPath = externalCache.getPath() + File.separator + Environment.DIRECTORY_DOWNLOADS + System.currentTimeMillis() + ".jpg";
        // Each name reads the clock on its own, so the two time stamps can differ.
        String outputGifPath =  externalCache.getPath() + File.separator + Environment.DIRECTORY_DOWNLOADS + System.currentTimeMillis() + ".gif";
        // The converter gets the 0 to 2000 ms span of the source and a frame rate value of 125.
        int startMs = 0;
        int endMs = 2000;
        int frameRate = 125;
        // The whole chain's handle goes to mediaDisposable rather than disposables, so only
        // cancelTasks or onCleared stops it.
        mediaDisposable = compressImage(
            originalFilePath,
            outputGifPath,
            startMs, endMs, frameRate,
            (compressed, total) -> {
                // Conversion fills 0 to 80 of the bar, and TalkMediaUploadListener covers 80 to
                // 100. For example, 30 of 60 units gives 30 * 80 / 60 = 40.
                progressCallback.onResult(compressed * 80L / total);
            })
            .E(io.reactivex.schedulers.Schedulers.io())
            .t(v -> compressedCallback.onResult(true))
            .t(v -> busyFlag.set(true))
            .y((Boolean r) -> {

                w<UploadResult> singleN;
                // A converted GIF is uploaded as the third file; when conversion returned false,
                // the video file is uploaded in its place.
                if (r) {
                    singleN = uploadManager.uploadStoryFile(-1L, ImageSpecs.ImageKind.IMAGE, new File(outputGifPath));
                } else {
                    singleN = uploadManager.uploadStoryFile(-1L, ImageSpecs.ImageKind.IMAGE, new File(videoFilePath));
                }

                // The three uploads are combined into a Triple. Left is the original file,
                // uploaded with progress and failure callbacks; middle is the video file; right is
                // the GIF or video chosen above.
                return w.W(
                    uploadManager.uploadStoryFileWithProgress(-1L, ImageSpecs.ImageKind.IMAGE, new File(originalFilePath),
                            new TalkMediaUploadListener(this, progressCallback, failureCallback)),
                    uploadManager.uploadStoryFile(-1L, ImageSpecs.ImageKind.IMAGE, new File(videoFilePath)),
                    singleN,
                    org.apache.commons.lang3.tuple.Triple::of
                );
        })
        .D((org.apache.commons.lang3.tuple.Triple<UploadResult, UploadResult, UploadResult> results) -> {

            // Size comes from getLeft(), and falls back to getRight() when getLeft() reports 0.
            int width = results.getLeft().getWidth() == 0 ? results.getRight().getWidth() : results.getLeft().getWidth();
            int height = results.getLeft().getHeight() == 0 ? results.getRight().getHeight() : results.getLeft().getHeight();

            // Duration goes from ms to seconds, so 4500 gives 4.5; the three paths fill their
            // slots in middle, left, right order.
            return new StoryMediaMeta(
                results.getLeft().getMsduration() / 1000.0f,
                height,
                width,
                results.getMiddle().getPath(),
                results.getLeft().getPath(),
                results.getRight().getPath(),
                TalkType.VIDEO.getCode()
            );
        })
        .r(errorEvent)
        .y(mediaMeta -> {

            // The story is saved with the media meta's thumbnail path as its cover and with
            // mediaType as its type.
            Author author = authorStore.observeCurrentAuthor().f();
            MyMediaStory myStory = MyMediaStory.newInstance(storyId);
            myStory.set(mediaType, author.getAuthorSeq(), title, contents, tags, mediaMeta.getThumbnailPath(), publish, boardSeq);
            myStory.setUserName(author.getAuthorName());
            myStory.setMediaList(Collections.singletonList(mediaMeta));

            return myStoryRepository.editMediaStory(myStory, true);
        })
        .r(throwable -> {
            // This lambda takes a throwable and signals failure to the screen through
            // failureCallback.
            failureCallback.onResult(true);
        })
        .p(() -> busyFlag.set(false))
        .u(seq -> {

            Author author = authorStore.observeCurrentAuthor().f();
            // createdStory is rebuilt from the returned story id with no cover path, and only the
            // published seq is copied from storyDetail.
            MyMediaStory myStory = MyMediaStory.newInstance(seq.getStoryId());
            myStory.set(mediaType, author.getAuthorSeq(), title, contents, tags, null, publish, boardSeq);
            myStory.setUserName(author.getAuthorName());

            if (storyDetail.f() != null) {
                myStory.setPublishedSeq(storyDetail.f().getPublishedSeq());
            }
            createdStory = myStory;
        })
        .u(v -> publishingFlag.set(true))
        .u(sid -> completedEvent.w(true))
        .J();
    }

    public ObservableValue<Throwable> getError() {
        return errorEvent;
    }

    public void searchTags(String q) {

        // Pushing true first reaches any search chain built by an earlier call, because each chain
        // is given this subject.
        tagQuerySubject.d(true);

        // An empty query or a lone # only shows the hint, and tags keeps its last list.
        if (TextUtils.isEmpty(q) || TextUtils.equals(q, "#")) {
            tagHintVisible.w(true);
        } else {
            disposables.add(searchRepository.searchTagsV2(q)
                .l(1000, TimeUnit.MILLISECONDS)
                .O(tagQuerySubject.T().R())
                .D(v -> {
                    List<Tag> newTags = new ArrayList<>(v.getTagList());

                    // If no returned tag equals the query without its leading #, a tag with that
                    // name and -1 ids is put first. For example, #cat against [cats] adds cat at
                    // the front, while cat against [cat] adds nothing.
                    if (!i_2.Y(newTags).f(tag -> {
                        final String substring;

                        if (q.indexOf('#') == 0 && q.length() > 0) {
                            substring = q.substring(1);
                        } else {
                            substring = q;
                        }

                        return TextUtils.equals(tag.getTagName(), substring);
                    })) {
                        final String substring;

                        if (q.indexOf('#') == 0 && q.length() > 0) {
                            substring = q.substring(1);
                        } else {
                            substring = q;
                        }
                        newTags.add(0, new Tag(-1L, substring, -1L));
                    }

                    return newTags;
                })
                .u(tags::w)
                .r(e -> {
                    // CancellationException is ignored; any other error goes to errorEvent.
                    if (e instanceof CancellationException) {
                        return;
                    }

                    errorEvent.w(e);
                })
                .J());
        }
    }

    public w<String> createThumbnailPath() {
        // The first selection is the source, so a selection must exist before this is called.
        String originalFilePath = selectInfos.getSelectInfoList().get(0).getImageItem().getPath();

        File externalCache = getApplication().getExternalCacheDir();
        // Without an external cache directory, the result is an empty string rather than a path.
        if (externalCache == null) return w.C("");
        String outputJpegPath = externalCache.getPath() + File.separator + Environment.DIRECTORY_DOWNLOADS + System.currentTimeMillis() + ".jpg";

        return w.B(() -> {
            try {
                Bitmap thumbnail = ImageUtils.getVideoFrame(originalFilePath);
                return ImageUtils.saveBitmapAsJpeg(thumbnail, outputJpegPath);
            } catch (Throwable e) {
            }

            // If reading a frame or saving it throws, the code falls back to a micro-sized
            // platform thumbnail, saved to the same path.
            Bitmap thumbnail = ThumbnailUtils.createVideoThumbnail(originalFilePath, MediaStore.Video.Thumbnails.MICRO_KIND);
            return ImageUtils.saveBitmapAsJpeg(thumbnail, outputJpegPath);
        })
        .N(io.reactivex.schedulers.Schedulers.io());

    }

    public ObservableValue<String> getToastMessage() {
        return toastMessage;
    }

    public ObservableValue<Boolean> getEmptySelection() {
        return emptySelectionEvent;
    }

    public void initialize(long storyId, SelectInfoList selectInfos, int mediaType, boolean isCreateMode) {
        // The fields are set before loadStory runs, because it reads storyId and creationMode.
        this.storyId = storyId;
        this.selectInfos = selectInfos;
        this.creationMode = isCreateMode;
        this.mediaType = mediaType;

        // 새글쓰기가 아닐 경우에만 이전 스토리를 가져옵니다.
        if (!isCreateMode) {
            loadStory();
        }

        // The author loads in both creation and edit mode.
        loadAuthor();
    }
}
