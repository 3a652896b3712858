/*
 * Holds the state of a pager of video relays for one author. loadRelays fetches a relay list on an
 * IO thread, then on the main thread registers each new story in the per-story maps and the
 * ordered item and id lists, and publishes the items. Per-story observables exist only for ids
 * that loadRelays registered, so setters for other ids change nothing. hideRelay and showRelay
 * switch a story's expanded and popup flags together with pager swiping. Whether to show the guide
 * depends on a stored count in AppStateManager.
 */
package io.fennotor.presentation.media

import android.app.Application
import android.util.LongSparseArray
import androidx.lifecycle.AndroidViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.fennotor.data.story.media.StoryMediaRepository
import io.fennotor.extension.aac.ObservableValue
import io.fennotor.presentation.AppStateManager
import javax.inject.Inject

class VideoHomeViewModel(application: Application) : AndroidViewModel(application) {
    @Inject
    lateinit var storyMediaRepository: StoryMediaRepository

    @Inject
    lateinit var presentationPrefs: AppStateManager

    val relayItems = ObservableValue<List<VideoRelayItem>>()

    // 스토리별 페이지 상태
    val videoPageStatus = LongSparseArray<ObservableValue<Int>>()

    // 스토리별 처리 중 여부
    val processingFlags = LongSparseArray<Boolean>()

    // 릴레이 숨기거나 표시할때 사용하는 flag
    val expandedStates = LongSparseArray<ObservableValue<Boolean>>()

    // 생성된 릴레이 정보
    private val relayItemList = ArrayList<VideoRelayItem>()
    /**
     * Index-aligned with relayItemList. Both lists are appended together in loadRelays and
     * shortened together in removeRelay, which looks up the item by the id's index.
     */
    private val storyIds = ArrayList<Long>()

    // 현재 선택된 릴레이 index
    val currentRelayIndex = ObservableValue<Int>()
    // 가이드 출력 여부
    val guideVisibility = ObservableValue<Boolean>()
    /**
     * notifyStoryLoaded compares the story id at this index with the story that loaded.
     */
    var currentPosition = 0

    val error = ObservableValue<Throwable>()

    // Whether the pager may be swiped: off while a page shows its comments.
    val userInputEnabled = ObservableValue<Boolean>()

    // Per story, whether its page shows a popup (the comments) that back closes first.
    val videoPopupStatus = LongSparseArray<ObservableValue<Boolean>>()
    private val disposables = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    fun getStoryIdAt(index: Int) = storyIds.getOrNull(index)

    fun getStoryId(index: Int) = getStoryIdAt(index)

    fun getVideoRelayItems() = relayItems

    fun getPagePosition() = currentRelayIndex

    fun getPageStatusFlags() = videoPageStatus

    fun getMediaEvent(storyId: Long) = getPageStatus(storyId)

    fun updateMediaEvent(storyId: Long, mediaEvent: Int) = setPageStatus(storyId, mediaEvent)

    /**
     * The story of the selected page has loaded, so the pager may be swiped on from it.
     */
    fun notifyStoryLoaded(storyId: Long) {
        // Swiping is unlocked only when the loaded story is on the current page. A load on any
        // other page leaves it unchanged.
        if (getStoryIdAt(currentPosition) == storyId) {
            userInputEnabled.publish(true)
        }
    }

    fun loadVideos(authorId: String, authorSeq: Long, storyId: Long, storyCount: Int) =
        loadRelays(authorId, authorSeq, storyId, storyCount)

    fun isProcessing(storyId: Long) = processingFlags[storyId] ?: false

    /**
     * Returns the last published status, or the UN_DEFINED code if nothing has been published yet.
     */
    fun getPageStatus(storyId: Long) = videoPageStatus[storyId].value ?: MediaEvent.UN_DEFINED.code

    fun loadRelays(authorId: String, firstStoryId: Long, videoId: Long, maxRequestCount: Int) {
        disposables.add(storyMediaRepository.fetchVideoList(videoId, maxRequestCount, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { videoList ->
                    videoList.relayList.forEach { v ->
                        if (relayItemList.size < maxRequestCount && storyIds.contains(v.storyId).not()) {
                            // Only a story whose id is new is added, and only while fewer than
                            // maxRequestCount items exist, so repeated loads never duplicate a
                            // story. For example, with maxRequestCount 3 and 2 items held, only
                            // the first new story is added.
                            videoPageStatus.put(v.storyId, ObservableValue())
                            processingFlags.put(v.storyId, false)
                            expandedStates.put(v.storyId, ObservableValue())
                            // The popup flag starts at false, while the other per-story
                            // observables start without a value.
                            videoPopupStatus.put(v.storyId, ObservableValue(false))
                            relayItemList.add(VideoRelayItem.fromStoryRelayMeta(
                                    authorId, firstStoryId, false, v
                            ))
                            storyIds.add(v.storyId)
                        }
                    }
                    // The same list instance is republished, so observers always receive the full
                    // current list.
                    relayItems.publish(relayItemList)
                }
                .doOnError {
                    // Errors reach observers through error. The empty subscribe handlers keep
                    // RxJava from raising an unhandled error.
                    error.publish(it)
                }
                .subscribe({ }, { })
        )
    }

    fun setGuideVisible(show: Boolean) {
        guideVisibility.publish(show)
    }

    fun setProcessing(storyId: Long, flag: Boolean) {
        processingFlags.put(storyId, flag)
    }

    fun setPageStatus(storyId: Long, pageStatus: Int) {
        videoPageStatus[storyId]?.publish(pageStatus)
    }

    fun removeRelay(storyId: Long) {
        val index = storyIds.indexOf(storyId)
        if (index != -1) {
            val item = relayItemList.getOrNull(index)
            // Selects the previous page: removing index 2 selects 1, while removing index 0 keeps
            // 0. This is published before the lists shrink. The per-story map entries for the
            // removed id stay in place.
            val newIndex = if (index > 0) {
                index - 1
            } else {
                index
            }
            currentRelayIndex.publish(newIndex)
            storyIds.removeAt(index)
            relayItemList.remove(item)
            relayItems.publish(relayItemList)
        }
    }
    fun hideRelay(storyId: Long) {
        expandedStates[storyId]?.publish(false)
        videoPopupStatus[storyId]?.publish(true)
        // Swiping is locked while the popup is shown. showRelay reverses all three values.
        userInputEnabled.publish(false)
    }

    fun showRelay(storyId: Long) {
        expandedStates[storyId]?.publish(true)
        videoPopupStatus[storyId]?.publish(false)
        userInputEnabled.publish(true)
    }

    /**
     * 가이드를 이미 보여준 적이 있다면 가이드를 보여주지 않는다.
     * 릴레이 개수가 2개보다 작으면 가이드를 보여주지 않는다.
     */
    fun shouldShowGuide(): Boolean {
        // Returns true only if more than one item has been published and the guide count is still
        // zero. For example, 3 items with a count of 0 gives true, and a count of 1 gives false.
        if ((relayItems.value?.size ?: 0) > 1 && presentationPrefs.videoRelayGuideShownCount().get() == 0) {
            return true
        }
        return false
    }

    fun incrementGuideShownCount() {
        // The count is read and then written back as a separate step.
        presentationPrefs.videoRelayGuideShownCount().set((presentationPrefs.videoRelayGuideShownCount().get() + 1))
    }
}
