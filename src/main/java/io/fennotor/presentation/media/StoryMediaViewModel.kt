/*
 * Holds the state of a story media screen: the loaded media, like, read-later, publish and
 * author-match flags, and comment changes, each exposed as an ObservableValue that the screen
 * observes. The owner must fill the injected repositories and call setStoryIds first, because
 * every request reads userSeq and storySeq. A load fills the shared mediaItems Vector and
 * republishes it through mediaList, and that feeds a combineLatest with the current author which
 * sets authorSelf, authorMatch and publishedState. Comment, like, read-later and follow actions
 * change the first media's comment list or the StoryMeta passed in, then republish, and each is
 * guarded by an AtomicBoolean that drops calls while one is running. Subscriptions kept in
 * disposables are disposed in onCleared.
 */
package io.fennotor.presentation.media

import android.app.Activity
import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.lifecycle.AndroidViewModel
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.fennotor.data.author.Author
import io.fennotor.data.author.AuthorRepository
import io.fennotor.data.comment.Comment
import io.fennotor.data.comment.CommentRepository
import io.fennotor.data.comment.Referrer
import io.fennotor.data.comment.VoteType
import io.fennotor.data.follow.FollowRepository
import io.fennotor.data.punish.PunishRepository
import io.fennotor.data.UserRole
import io.fennotor.data.stat.StatRepository
import io.fennotor.data.stat.StatType
import io.fennotor.data.story.StoryMeta
import io.fennotor.data.story.StoryRepository
import io.fennotor.data.story.StoryType
import io.fennotor.data.story.feedstory.LibraryType
import io.fennotor.data.story.media.StoryMedia
import io.fennotor.data.story.media.StoryMediaRepository
import io.fennotor.data.story.mystory.MyStoryRepository
import io.fennotor.data.user.LoginPrefs
import io.fennotor.data.web.ApiService
import io.fennotor.extension.aac.ObservableValue
import io.fennotor.presentation.comment.CommentItem
import io.fennotor.share.ShareHelper
import io.fennotor.util.CollectionUtils
import java.util.Vector
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

class StoryMediaViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Nothing in this class runs injection, so the owner must fill these lateinit fields before
     * any method runs, or access throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var storyMediaRepository: StoryMediaRepository

    @Inject
    lateinit var storyRepository: StoryRepository

    @Inject
    lateinit var authorRepository: AuthorRepository

    @Inject
    lateinit var commentRepository: CommentRepository

    @Inject
    lateinit var followRepository: FollowRepository

    @Inject
    lateinit var webRepository: ApiService

    @Inject
    lateinit var statRepository: StatRepository

    @Inject
    lateinit var punishRepository: PunishRepository

    @Inject
    lateinit var myStoryRepository: MyStoryRepository

    @Inject
    lateinit var loginPrefs: LoginPrefs

    // 스토리 미디어 목록
    val mediaList = ObservableValue<List<StoryMedia>>()

    // 작가 정보 요청 에러
    val requestError = ObservableValue<Throwable>()

    // 요청 처리 에러
    val loadError = ObservableValue<Throwable>()

    // 스토리 좋아요 감지
    val likedState = ObservableValue<Boolean>()

    // 나중에 읽기 상태 감지
    val readLaterState = ObservableValue<Boolean>()

    // 로그인한 사용자가 스토리 작성자인지 감지
    val authorSelf = ObservableValue<Boolean>()

    // 미디어를 소유한 작가 == 로그인한 작가 체크
    val authorMatch = ObservableValue<Boolean>()

    // 스토리 게시 여부
    val publishedState = ObservableValue<Boolean>()

    // 미디어 목록을 새로 불러왔음을 알린다.
    val reloadSignal = ObservableValue<Boolean>()

    /**
     * Reset to 0 on every successful full load in loadStoryMedia and refreshStoryMedia, and not
     * read inside this class.
     */
    val commentOffset = ObservableValue<Long>()

    val blockedFlag = ObservableValue<Boolean>()

    /**
     * Set by openAuthor only after the open has been recorded, so observers see the author only on
     * success.
     */
    val authorLive = ObservableValue<Author>()

    val commentClickEvent = ObservableValue<Pair<View, CommentItem>>()

    /**
     * Written only by postCommentEvent, which forwards the item unchanged.
     */
    val commentEvent = ObservableValue<CommentItem>()

    val commentAddedFlag = ObservableValue<Boolean>()

    val punishedFlag = ObservableValue<Boolean>()

    /**
     * loadAuthorAndCount subscribes this value directly as the consumer of its zipped pairs.
     */
    val authorAndCount = ObservableValue<Pair<Author, Int>>()

    val storyUpdatedFlag = ObservableValue<Boolean>()

    /**
     * Is true only while refreshStoryMedia's request runs. doFinally resets it on both success and
     * error.
     */
    val refreshingFlag = ObservableValue<Boolean>()

    /**
     * Set only when refreshStoryMedia fails, and never set back to false in this class.
     */
    val failedFlag = ObservableValue<Boolean>()

    /**
     * Each full load clears and refills this same instance and publishes it, so after a load
     * mediaList holds this object, except when refreshStoryMedia gets an empty result and
     * publishes a new empty list.
     */
    private val mediaItems = Vector<StoryMedia>()

    /**
     * Sent with media fetches, setLiked and follow calls, and stays 0 until setStoryIds runs.
     */
    private var userSeq: Long = 0

    // 마지막으로 확인한 스토리 수정 시각
    private var modifiedAt: Long = 0

    /**
     * Written only through setStoryIds and read by nearly every request.
     */
    var storySeq: Long = 0
        private set

    /**
     * Only setStoryMeta writes this, so loads do not refresh it. loadComments updates commentCount
     * on this object, not on the media's own StoryMeta.
     */
    private var storyMeta: StoryMeta? = null

    private val disposables = CompositeDisposable()

    /**
     * Each busy flag is set in doOnSubscribe and cleared in doFinally, so a second call while the
     * first request runs returns early without sending anything.
     */
    private val commentPosting = AtomicBoolean(false)

    private val deleteBusy = AtomicBoolean(false)

    /**
     * Shared by loadStoryMedia and refreshStoryMedia so that only one load runs at a time, and
     * read by checkStoryUpdated to skip edit checks during a load.
     */
    private val mediaLoading = AtomicBoolean(false)

    // block like requests while another one is ongoing.
    private val likeBusy = AtomicBoolean(false)

    private val readLaterBusy = AtomicBoolean(false)

    private val followBusy = AtomicBoolean(false)

    /**
     * Holds the last author-media watcher from refreshStoryMedia. CompositeDisposable.remove
     * disposes it before a new one is made, so repeated refreshes do not stack watchers.
     */
    private var authorMediaWatch: Disposable? = null

    /**
     * Holds the current edit watcher so that a new checkStoryUpdated call removes and disposes the
     * previous one.
     */
    private var storyUpdateWatch: Disposable? = null

    fun getStoryMeta(): StoryMeta? = storyMeta

    // 현재 미디어의 모든 정보를 가져온다.
    fun loadStoryMedia(referrerChannel: String) {
        // just ignore requests when an another request is ongoing
        if (mediaLoading.get()) {
            return
        }
        // Sends an empty index key, whereas getStoryMedias sends mediaId.indexKey. The busy flag
        // becomes true only on subscribe, so the check above and this set are separate steps.
        val d1 = storyMediaRepository.fetchImageInfo(userSeq, "", storySeq, referrerChannel)
            .doOnSubscribe { mediaLoading.set(true) }
            .doFinally { mediaLoading.set(false) }
            .doOnSuccess {
                // Clearing first keeps media from an earlier load out of the new list.
                mediaItems.clear()
                mediaItems.addAll(it.mediaList)
                mediaList.value = mediaItems

                // Signals a fresh load and restarts the comment offset at 0.
                reloadSignal.value = true
                commentOffset.value = 0L
            }
            .doOnError {
                loadError.value = it
            }
            .subscribe()
        disposables.add(d1)
        // combineLatest emits once both sources have emitted, then again on each change of either.
        // This subscription is not kept in authorMediaWatch, so it lasts until onCleared.
        val d2 = Flowable.combineLatest(authorRepository.observeCurrentAuthor(), mediaList.toFlowable(), AuthorMediaZipper)
            .doOnNext { (_, mediaList) ->
                mediaList.firstOrNull()?.let {
                    // If the first media has no storyMeta, the comparison is against null and
                    // authorSelf becomes false.
                    authorSelf.value = loginPrefs.userSeq().get() == it.storyMeta?.userSeq
                }
            }
            .subscribe { (currentAuthor, mediaList) ->
                val media = mediaList.firstOrNull()
                // For an empty media list nothing changes, and authorMatch and publishedState keep
                // their earlier values.
                if (media != null) {

                    // 스토리 작성자와 로그인한 작가가 같은 작가인지 확인한다.
                    val match = currentAuthor.authorId == media.storyMeta?.authorId

                    authorMatch.value = match

                    // 작가가 일치하지 않으면 게시 상태로 설정한다.
                    if (!match) {
                        // If the author matches, publishedState is left as it is, and
                        // checkPublished can set it from the stored story.
                        publishedState.value = true
                    }
                }
            }
        disposables.add(d2)
    }

    // 작성자가 메뉴에서 삭제를 고른 이벤트
    private val removeRequest = ObservableValue<Boolean>()

    /**
     * storyId and getStoryId both return storySeq.
     */
    fun storyId(): Long = storySeq

    fun getStoryId(): Long = storySeq

    fun storyMeta(): StoryMeta? = storyMeta

    fun mediaList() = mediaList

    /**
     * Emits once the media list was (re)loaded.
     */
    fun getStoryLoaded() = reloadSignal

    /**
     * getSameAuthor and isSameAuthor return the same authorMatch value. getSameUser and isSameUser
     * both return authorSelf.
     */
    fun getSameAuthor() = authorMatch

    fun isSameAuthor() = authorMatch

    fun getSameUser() = authorSelf

    fun isSameUser() = authorSelf

    /**
     * True while the video story is being (re)loaded.
     */
    fun getLoading() = refreshingFlag

    /**
     * True when the stored story changed (it was edited), so the screen loads it again.
     */
    fun getRefreshEvent() = storyUpdatedFlag

    fun getAuthorMenuEvent() = removeRequest

    fun requestRemove() {
        removeRequest.publish(true)
    }

    /**
     * Loads the video story with the given referrer and starts watching it for edits.
     */
    fun loadStory(referrerChannel: String) {
        // refreshStoryMedia starts the fetch and sets mediaLoading first. checkStoryUpdated's
        // first emission still records the baseline modifiedAt, but it skips the change check
        // while that load runs.
        refreshStoryMedia(referrerChannel)
        checkStoryUpdated()
    }

    /**
     * authorMatch follows the current author against the loaded story (see refreshStoryMedia);
     * for the author, whether the story is published comes from the stored story.
     */
    fun loadSameAuthor() {
        checkPublished()
    }

    /**
     * Whether the signed-in user owns the story, from the media loaded so far.
     */
    fun loadSameUser() {
        // Does nothing if no media has been published yet or the first media has no storyMeta.
        mediaList.value?.firstOrNull()?.storyMeta?.let {
            authorSelf.value = loginPrefs.userSeq().get() == it.userSeq
        }
    }

    // Curation (admins only): recommended and popular lists.
    fun canEditRecommend() = isAdmin()

    /**
     * Each curation call forwards to one of the story requests below. Changing which request a
     * curation action sends means changing these lines.
     */
    fun includeRecommended() = showStory()

    fun excludeRecommended() = unarchiveStory()

    fun includePopular() = hideStory()

    fun excludePopular() = archiveStory()

    /**
     * Reloads the story's media from mediaId's start index: the media before it stay, up to limit
     * media from the server replace the rest, and the list is published again.
     */
    fun getStoryMedias(mediaId: StoryMediaId, storyType: Int, limit: Int): Single<List<StoryMedia>> {
        // The story type code picks the video or image fetch, and both are sent with the fixed
        // referrer "refresh_story".
        val request = if (storyType == StoryType.VIDEO.code) {
            storyMediaRepository.fetchVideoInfo(userSeq, mediaId.indexKey, mediaId.storySeq, "refresh_story")
        } else {
            storyMediaRepository.fetchImageInfo(userSeq, mediaId.indexKey, mediaId.storySeq, "refresh_story")
        }
        // take returns the whole list when limit exceeds its size, and throws for a negative
        // limit, which reaches doOnError as an error.
        return request
            .map { it.mediaList.take(limit) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { medias ->
                val kept = mediaItems.take(mediaId.mediaStart)
                mediaItems.clear()
                mediaItems.addAll(kept)
                mediaItems.addAll(medias)
                mediaList.value = mediaItems
            }
            .doOnError { loadError.value = it }
    }

    fun prepare() {

    }

    /**
     * hideStory, showStory, archiveStory and unarchiveStory do not add their subscriptions to
     * disposables. Errors are observed on the main thread and go to loadError.
     */
    fun hideStory() {
        storyRepository.hide(storySeq)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { loadError.value = it }
            .subscribe()
    }

    fun showStory() {
        storyRepository.show(storySeq)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { loadError.value = it }
            .subscribe()
    }

    /**
     * Compares the stored role against the ADMIN code, and any other role, including an unset one,
     * gives false.
     */
    fun isAdmin(): Boolean {
        return loginPrefs.userRole().get() == UserRole.ADMIN.code
    }

    override fun onCleared() {
        super.onCleared()

        // Disposing the CompositeDisposable also makes any disposable added to it later be
        // disposed at once.
        disposables.dispose()
    }

    fun likeStory(storyMeta: StoryMeta?) {
        if (likeBusy.get()) {
            return
        }
        if (storyMeta == null) {
            return
        }
        // Sends only when liked is exactly false. On success the meta is updated before likedState
        // fires, so likeCount 4 becomes 5 and then observers see true.
        if (storyMeta.liked == false) {
            storyRepository.setLiked(userSeq, storySeq, true)
                .doOnSubscribe { likeBusy.set(true) }
                .doFinally { likeBusy.set(false) }
                .doOnSuccess { storyMeta.liked = true }
                .doOnSuccess { storyMeta.likeCount = storyMeta.likeCount + 1 }
                .doOnSuccess { likedState.value = true }
                .doOnError { loadError.value = it }
                .subscribe()
                .also { disposables.add(it) }
        }
    }

    fun openAuthor(author: Author, storyMetaSeq: Long, referrerChannel: String) {
        // Failures go to requestError, not loadError, and authorLive is left unchanged.
        disposables.add(storyRepository.recordAuthorOpen(author.authorSeq, storyMetaSeq, referrerChannel)
            .doOnSuccess { authorLive.value = author }
            .doOnError { requestError.value = it }
            .subscribe())
    }

    fun deleteComment(commentSeq: Int) {
        if (deleteBusy.get()) {
            return
        }
        disposables.add(commentRepository.remove(storySeq, commentSeq.toLong())
            .doOnSubscribe { deleteBusy.set(true) }
            .doFinally { deleteBusy.set(false) }
            .doOnSuccess {
                // On an empty published list, first() throws inside doOnSuccess and the error
                // reaches loadError after the server has already removed the comment.
                mediaList.value?.let { mediaList ->
                    val media = mediaList.first()

                    // 댓글 제거
                    val comment = media.commentList.firstOrNull {
                        // The comparison is done as Long on both sides.
                        it.commentSeq.toLong() == commentSeq.toLong()
                    }
                    // commentCount drops only if the comment was in the local list and removal
                    // succeeded. Removing a comment that is not cached leaves the count as it is.
                    if (comment != null
                        && (media.commentList as MutableList<Comment>).remove(comment)) {
                        media.storyMeta?.run {
                            commentCount -= 1
                        }
                    }

                    // post event to update view
                    this.mediaList.value = mediaList
                }
            }
            .doOnError { loadError.value = it }
            .subscribe())
    }

    fun removeFromReadLater(storyMeta: StoryMeta?) {
        if (readLaterBusy.get()) {
            return
        }

        if (storyMeta == null) {
            return
        }

        // Sends only when readLater is true, and otherwise does nothing.
        if (storyMeta.readLater) {
            storyRepository.removeFromLibrary(storySeq, LibraryType.READ_LATER)
                .doOnSubscribe { readLaterBusy.set(true) }
                .doFinally { readLaterBusy.set(false) }
                .doOnSuccess { storyMeta.readLater = false }
                .doOnSuccess { readLaterState.value = false }
                .doOnError { loadError.value = it }
                .subscribe()
                .also { disposables.add(it) }
        }
    }

    /**
     * Must run before any load or action, since those read both values.
     */
    fun setStoryIds(userSeq: Long, storySeq: Long) {
        this.userSeq = userSeq
        this.storySeq = storySeq
    }

    fun setStoryMeta(storyMeta: StoryMeta?) {
        this.storyMeta = storyMeta
    }

    fun reportStory(storySeq: Long) {
        // Reports the storySeq passed in, not this view model's field.
        disposables.add(storyRepository.report(storySeq)
            .doOnError { loadError.value = it }
            .subscribe())
    }

    fun shareStory(mediaActivity: Activity?, title: String) {
        mediaActivity ?: return
        // The share sheet opens synchronously at subscribe, and a stat is recorded only
        // afterwards. A failed stat goes to loadError after the share has already opened.
        Single.just(true)
            .doOnSuccess {
                val shareUrl = webRepository.shareUrl(storySeq)
                ShareHelper.share(mediaActivity, title, shareUrl)
            }
            .flatMap { statRepository.record(storySeq, StatType.ETC) }
            .doOnError { loadError.value = it }
            .subscribe()
            .also { disposables.add(it) }
    }

    fun postCommentEvent(commentItem: CommentItem) {
        commentEvent.value = commentItem
    }

    fun followAuthor(currentAuthorSeq: Long, targetAuthorSeq: Long, callable: () -> Unit) {
        if (followBusy.get()) {
            return
        }
        // If either seq is 0 or negative, nothing is sent and callable is never called. On success
        // callable runs on the main thread.
        if (currentAuthorSeq > 0 && targetAuthorSeq > 0) {
            disposables.add(followRepository.follow(userSeq, currentAuthorSeq, targetAuthorSeq)
                .doOnSubscribe { followBusy.set(true) }
                .doFinally { followBusy.set(false) }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { callable() }
                .doOnError { loadError.value = it }
                .subscribe())
        }
    }

    fun unfollowAuthor(currentAuthorSeq: Long, targetAuthorSeq: Long, callable: () -> Unit) {
        if (followBusy.get()) {
            return
        }
        // Follows the same rules as followAuthor: both seqs must be positive, and callable runs on
        // the main thread after success.
        if (currentAuthorSeq > 0 && targetAuthorSeq > 0) {
            disposables.add(followRepository.unfollow(userSeq, currentAuthorSeq, targetAuthorSeq)
                .doOnSubscribe { followBusy.set(true) }
                .doFinally { followBusy.set(false) }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { callable() }
                .doOnError { loadError.value = it }
                .subscribe())
        }
    }

    fun unlikeStory(storyMeta: StoryMeta?) {
        if (likeBusy.get()) {
            return
        }
        if (storyMeta == null) {
            return
        }
        // Sends only when liked is exactly true, and on success likeCount goes down by one, for
        // example from 5 to 4.
        if (storyMeta.liked == true) {
            storyRepository.setLiked(userSeq, storySeq, false)
                .doOnSubscribe { likeBusy.set(true) }
                .doFinally { likeBusy.set(false) }
                .doOnSuccess { storyMeta.liked = false }
                .doOnSuccess { storyMeta.likeCount = storyMeta.likeCount - 1 }
                .doOnSuccess { likedState.value = false }
                .doOnError { loadError.value = it }
                .subscribe()
                .also { disposables.add(it) }
        }
    }

    fun addToReadLater(storyMeta: StoryMeta?) {
        if (readLaterBusy.get()) {
            return
        }
        if (storyMeta == null) {
            return
        }
        // Sends only when readLater is exactly false, and on success sets it and readLaterState to
        // true.
        if (storyMeta.readLater == false) {
            storyRepository.addToLibrary(storySeq, LibraryType.READ_LATER)
                .doOnSubscribe { readLaterBusy.set(true) }
                .doFinally { readLaterBusy.set(false) }
                .doOnSuccess { storyMeta.readLater = true }
                .doOnSuccess { readLaterState.value = true }
                .doOnError { loadError.value = it }
                .subscribe()
                .also { disposables.add(it) }
        }
    }

    fun refreshStoryMedia(refererChannel: String) {
        if (mediaLoading.get()) {
            // just ignore it when it's busy.
            return
        }
        // Fetches video info from the start. The busy check and refreshingFlag work as in
        // loadStoryMedia, but failures also set failedFlag.
        val disposable = storyMediaRepository.fetchVideoInfo(userSeq, "", storySeq, refererChannel)
            .doOnSubscribe {
                refreshingFlag.value = true
                mediaLoading.set(true)
            }
            .doFinally {
                refreshingFlag.value = false
                mediaLoading.set(false)
            }
            .doOnSuccess { mediaList ->
                if (CollectionUtils.isEmpty(mediaList.mediaList)) {
                    // An empty result publishes a new empty list and leaves mediaItems as it was.
                    // No reloadSignal is sent and commentOffset is not reset.
                    this.mediaList.value = listOf()
                } else {
                    mediaItems.clear()
                    mediaItems.addAll(mediaList.mediaList)
                    this.mediaList.value = mediaItems

                    reloadSignal.value = true
                    commentOffset.value = 0L
                }
            }
            .doOnError { error ->
                loadError.value = error
                failedFlag.value = true
            }
            .subscribe()
        disposables.add(disposable)

        // Removing the earlier watcher disposes it, so only the watcher made here stays active.
        authorMediaWatch?.let { disposables.remove(it) }
        val d2 = Flowable.combineLatest(authorRepository.observeCurrentAuthor(), mediaList.toFlowable(), AuthorMediaPairer)
            .doOnNext { (_, mediaList) ->
                mediaList.firstOrNull()?.let {
                    authorSelf.value = loginPrefs.userSeq().get() == it.storyMeta?.userSeq
                }
            }
            .subscribe { (currentAuthor, mediaList) ->
                val media = mediaList.firstOrNull()
                if (media != null) {

                    // 스토리 작성자와 로그인한 작가가 같은 작가인지 확인한다.
                    val match = currentAuthor.authorId == media.storyMeta?.authorId

                    authorMatch.value = match

                    // 작가가 일치하지 않으면 게시 상태로 설정한다.
                    if (!match) {
                        publishedState.value = true
                    }
                }
            }
        disposables.add(d2)
        authorMediaWatch = d2
    }

    // 스토리 수정 시각이 바뀌면 알린다.
    fun checkStoryUpdated() {
        storyUpdateWatch?.let { disposables.remove(it) }
        storyUpdateWatch = myStoryRepository.observeStory(storySeq)
            .doOnNext {
                // Only the first emission sets the baseline. The next doOnNext then sees equal
                // values and does not signal for that emission.
                if (modifiedAt == 0L) {
                    modifiedAt = it.modifiedAt
                }
            }
            // 로딩중이 아닐때만 체크한다.
            .doOnNext {
                // Example: the baseline is 1000 and then 1200 arrives. If no load is running,
                // storyUpdatedFlag fires and the baseline becomes 1200. During a load it is
                // skipped, and a later 1200 fires once the load has finished.
                if (!mediaLoading.get() && modifiedAt != it.modifiedAt) {
                    modifiedAt = it.modifiedAt
                    storyUpdatedFlag.value = true
                }
            }
            .subscribe().also { disposables.add(it) }
    }

    // 게시된 상태인지 알기 위해 스토리 레포지에서 모니터링한다.
    fun checkPublished() {
        // Each call adds another observer with no stored handle, so repeated calls each keep
        // writing publishedState until onCleared.
        disposables.add(myStoryRepository.observeStory(storySeq)
            .doOnNext { publishedState.value = it.isPublished }
            .subscribe())
    }

    fun checkPunished() {
        // Sets punishedFlag from the check result and sends no error to loadError.
        disposables.add(punishRepository.getPunishCheck()
            .doOnSuccess { punishedFlag.value = it.isPunished }
            .subscribe())
    }

    fun copyToClipboard(text: String) {
        // If the clipboard service is missing, nothing is copied. The clip label is empty.
        val clipboard = getApplication<Application>().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clip = ClipData.newPlainText("", text)
        clipboard?.setPrimaryClip(clip)
    }

    fun postComment(storyMeta: StoryMeta?, content: String, referrers: List<Referrer>, commentList: List<Comment>) {
        if (storyMeta == null) {
            return
        }

        if (commentPosting.get()) {
            return
        }

        // firstOrError takes the first current-author seq. If that stream completes without one,
        // the error goes to loadError. The last commentSeq of the caller's list is sent, or 0 when
        // that list is empty.
        authorRepository.observeCurrentAuthorSeq()
            .firstOrError()
            .flatMap { authorSeq ->
                commentRepository.create(
                    authorSeq,
                    storySeq,
                    content,
                    referrers,
                    commentList.lastOrNull()?.commentSeq?.toLong() ?: 0L
                )
            }
            .doOnSubscribe { commentPosting.set(true) }
            .doFinally { commentPosting.set(false) }
            .doOnSuccess {
                mediaList.value?.let { mediaList ->
                    val media = mediaList.first()

                    // The cast requires the media's commentList to be mutable at runtime.
                    val commentList = media.commentList as MutableList<Comment>

                    // 신규 댓글을 추가한다.
                    commentList.addAll(it.commentList)

                    // 최근 10개의 댓글만 남긴다.
                    if (commentList.size > 10) {
                        // Example: 8 cached plus 5 new makes 13 comments, so the slice from 3
                        // until 13 keeps the newest 10.
                        val start = commentList.size - 10
                        val end = commentList.size
                        val comments = commentList.slice(start until end)
                        commentList.clear()
                        commentList.addAll(comments)
                    }

                    // 추가된 댓글 수를 같이 업데이트해준다.
                    media.storyMeta?.run {
                        // The count grows by every returned comment, even ones trimmed from the
                        // local list.
                        commentCount += it.commentList.size
                    }

                    this.mediaList.value = mediaList

                    // 댓글이 추가되면 플래그가 설정된다.
                    commentAddedFlag.value = true
                }
            }
            .doOnError { loadError.value = it }
            .subscribe()
            .also { disposables.add(it) }
    }

    fun archiveStory() {
        storyRepository.archive(storySeq)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { loadError.value = it }
            .subscribe()
    }

    fun unarchiveStory() {
        storyRepository.unarchive(storySeq)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { loadError.value = it }
            .subscribe()
    }

    fun loadAuthorAndCount() {
        // zip pairs the nth author emission with the nth count emission, so each pair waits for
        // both streams to emit again.
        Flowable.zip(
            authorRepository.observeCurrentAuthor(),
            authorRepository.observeAuthors()
                .map(AuthorCounter),
            AuthorCountZipper)
            .subscribe(authorAndCount)
            .also { disposables.add(it) }
    }

    fun loadAuthor(callable: (Author) -> Unit) {
        // The callback runs on the main thread for each author emission, not just once.
        authorRepository.observeCurrentAuthor()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                callable(it)
            }
            .subscribe().also { disposables.add(it) }
    }

    fun loadComments() {
        // Rebuilds the first media's comments from page 0, using VoteType.UP with 10 items.
        commentRepository.listPage(storySeq, 0, VoteType.UP, 10)
            .doOnSuccess {
                mediaList.value?.let { mediaList ->
                    val media = mediaList.first()

                    // 목록을 초기화하고 댓글을 다시 구축한다.
                    (media.commentList as MutableList<Comment>).clear()

                    val commentList = media.commentList as MutableList<Comment>

                    // 신규 댓글을 추가한다.
                    commentList.addAll(it.commentList)

                    // 전체 댓글 수를 업데이트해준다.
                    storyMeta?.run {
                        // The total is written to the storyMeta field set by setStoryMeta. If that
                        // field is null, no count is updated.
                        commentCount = it.commentCount
                    }

                    this.mediaList.value = mediaList
                }
            }
            .subscribe()
            .also { disposables.add(it) }
    }
}
