/*
 * Shows one image story as a vertical list of media rows fed by the injected StoryMediaViewModel,
 * and wires the like, read-later, comment and title-bar controls to it. onViewCreated reads the
 * arguments, gives the story ids to the view model, builds the adapter and subscribes to the view
 * model's streams, and only then asks it to load media and check the published state. Each media
 * list it emits goes to the adapter with one extra trailing item, redraws the counters and stores
 * the first item's meta back in the view model, where the click handlers read it. The
 * published-state and author-match streams set listeners on one lazily created menu dialog, so its
 * items follow the latest values. Subscriptions added through collect end when the view is
 * destroyed.
 */
package io.fennotor.presentation.media

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.fennotor.R
import io.fennotor.ToastUtils
import io.fennotor.analytics.amplitude.AmplitudeTracker
import io.fennotor.analytics.amplitude.HolicAmplitude
import io.fennotor.analytics.amplitude.event.AnalyticsEventBuilder
import io.fennotor.analytics.amplitude.event.AnalyticsShareEventBuilder
import io.fennotor.analytics.amplitude.event.LikeEvent
import io.fennotor.analytics.amplitude.event.ReadLaterEvent
import io.fennotor.analytics.amplitude.event.UnlikeEvent
import io.fennotor.analytics.payload.StoryKey
import io.fennotor.analytics.payload.StoryPayload
import io.fennotor.data.config.LoggingReferer
import io.fennotor.data.story.StoryMeta
import io.fennotor.data.story.StoryType
import io.fennotor.data.story.media.StoryMedia
import io.fennotor.error.ErrorToaster
import io.fennotor.presentation.comment.CommentActivity
import io.fennotor.presentation.comment.CommentViewModel
import io.fennotor.presentation.common.ConfirmDialogFragment
import io.fennotor.presentation.common.base.BaseFragment
import io.fennotor.presentation.publish.StoryPublishDialogFragment
import io.fennotor.presentation.talk.media.TalkMediaActivity
import io.fennotor.presentation.viewer.TalkViewerCustomMenuDialogFragment
import io.fennotor.util.FragmentUtils
import kotlinx.android.synthetic.main.fragment_media_image_infinite.*
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlin.math.max
import android.text.TextUtils
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent
import io.fennotor.presentation.MentionSpan
import io.fennotor.presentation.MentionSpanFactory
import io.fennotor.presentation.remove.StoryRemoveDialogFragment
import io.fennotor.presentation.report.ReportWarningDialogFragment
import io.fennotor.util.KeyboardUtils

/**
 * An image story (MediaInfiniteActivity with type IMAGE): its media in a list whose rows swipe
 * through the story's images, with like, comment and read-later buttons and the story menu.
 */
class MediaImageFragment : BaseFragment(), EmoticonLayout.OnEmoticonListener {

    /**
     * Argument keys: newInstance writes them, and onViewCreated and the menu listeners read them
     * back, so renaming a key in one place means renaming it everywhere.
     */
    companion object {
        private const val BUNDLE_AUTHOR_ID = "extra_author_id"
        private const val BUNDLE_AUTHOR_SEQ = "extra_author_seq"
        private const val BUNDLE_STORY_ID = "extra_story_id"
        private const val BUNDLE_IS_PREVIEW = "extra_is_preview"
        private const val BUNDLE_REFERRER_CHANNEL = "extra_referrer_channel"

        /**
         * authorId and authorSeq are the signed-in author's; storyId is the image story shown.
         */
        @JvmStatic
        fun newInstance(authorId: String, authorSeq: Long, storyId: Long, isPreview: Boolean, referrerChannel: String) =
            MediaImageFragment().apply {
                // Every input goes through the arguments Bundle because Android recreates
                // fragments with the no-argument constructor and restores only the arguments.
                arguments = Bundle().apply {
                    putString(BUNDLE_AUTHOR_ID, authorId)
                    putLong(BUNDLE_AUTHOR_SEQ, authorSeq)
                    putLong(BUNDLE_STORY_ID, storyId)
                    putBoolean(BUNDLE_IS_PREVIEW, isPreview)
                    putString(BUNDLE_REFERRER_CHANNEL, referrerChannel)
                }
            }
    }

    /**
     * Set by Dagger (MediaDetailFragmentMembersInjector): the view model of the host activity, looked
     * up through the app's ViewModelFactory, so the activity and this fragment share it.
     */
    @Inject
    lateinit var mediaInfiniteViewModel: StoryMediaViewModel

    @Inject
    lateinit var commentViewModel: CommentViewModel

    /**
     * Shows load errors from the view model against this fragment's root view.
     */
    @Inject
    lateinit var errorToast: ErrorToaster

    @Inject
    lateinit var amplitudeTracker: AmplitudeTracker

    /**
     * The Glide request manager is handed to the adapter, which loads the row images.
     */
    @Inject
    lateinit var requestManager: RequestManager

    /**
     * Read-only alias of the injected view model; the nested listener and consumer classes reach
     * the view model through it.
     */
    val mediaInfiniteVm: StoryMediaViewModel
        get() = mediaInfiniteViewModel

    /**
     * Alias the nested click and share handlers use when they send analytics events.
     */
    val eventTracker: AmplitudeTracker
        get() = amplitudeTracker

    /**
     * From the arguments, or LoggingReferer's current referer when the caller gave none.
     */
    var referrerChannel: String = ""

    /**
     * Holds every subscription added through collect; onDestroyView calls clear, not dispose, so
     * the same container can take new subscriptions if the view is created again.
     */
    private val disposables = CompositeDisposable()

    /**
     * Null until onViewCreated builds it; the list consumer reaches it only through safe calls.
     */
    private var mediaAdapter: MediaInfiniteAdapter? = null

    /**
     * False until the first non-empty media list arrives; StoryMediaListConsumer then sets it and
     * registers the title bar's share-button handlers, and no shown code sets it back.
     */
    private val isActive = AtomicBoolean(false)

    /**
     * One menu dialog per fragment, built on first use; the published-state and author-match
     * consumers set its listeners and the title bar shows this same instance, so it carries
     * whichever listeners were set last. NONE mode does no locking, so it must be used from one
     * thread only.
     */
    private val customMenuDialogFragment by lazy(LazyThreadSafetyMode.NONE) {
        TalkViewerCustomMenuDialogFragment.newInstance()
    }

    /**
     * Subscriptions of this fragment's view end with it.
     */
    private fun Disposable.collect() {
        disposables.add(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_media_image_infinite, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing arguments bundle gives story id 0; Bundle.getLong also returns 0 for a key
        // that was never put.
        val storyId = arguments?.getLong(BUNDLE_STORY_ID) ?: 0L
        val isPreview = arguments?.getBoolean(BUNDLE_IS_PREVIEW, false) ?: false
        // A referrer from the caller is used as is; only a null one falls back to the global
        // LoggingReferer value.
        referrerChannel = arguments?.getString(BUNDLE_REFERRER_CHANNEL) ?: LoggingReferer.getInstance().referer
        // Set before loadStoryMedia and checkPublished at the end of this method, which run after
        // the ids are in place.
        mediaInfiniteVm.setStoryIds(arguments?.getLong(BUNDLE_AUTHOR_SEQ) ?: 0L, storyId)

        // One row per story media; each row pages sideways through its images.
        mediaAdapter = MediaInfiniteAdapter(
            mediaInfiniteVm,
            requireActivity(),
            requestManager,
            arguments?.getString(BUNDLE_AUTHOR_ID) ?: "",
            isPreview,
            amplitudeTracker as HolicAmplitude,
            referrerChannel
        )
        // A vertical LinearLayoutManager stacks one row per media item, plus the trailing item the
        // list consumer adds.
        view.findViewById<RecyclerView>(R.id.fr_media_image_infinite_list).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mediaAdapter
        }

        // Media lists drive the adapter, the counters and the stored meta through
        // StoryMediaListConsumer.
        mediaInfiniteVm.mediaList.toObservable(this).subscribe(StoryMediaListConsumer(this)).collect()
        // Each published-state value rewires the menu's edit and publish items.
        mediaInfiniteVm.publishedState.toObservable(this).subscribe(PublishStateObserver(this)).collect()
        // Each author-match value sets the delete or the read-later and report items, plus the
        // admin items when isAdmin is true.
        mediaInfiniteVm.authorMatch.toObservable(this).subscribe(CreatedByAuthorMenuConsumer<Boolean>()).collect()
        // The emitted value is ignored; the like button is redrawn from the view model's current
        // meta, and showLikeState does nothing while that meta is null.
        mediaInfiniteVm.likedState.toObservable(this).subscribe { showLikeState(mediaInfiniteVm.getStoryMeta()) }.collect()
        // The library icon is redrawn on every value, but only true shows a toast, so removing
        // from read-later happens silently.
        mediaInfiniteVm.readLaterState.toObservable(this).subscribe { readLater ->
            showReadLaterState(readLater)
            if (readLater) {
                ToastUtils.makeText(activity, R.string.alert_added_to_read_later, Toast.LENGTH_SHORT).show()
            }
        }.collect()
        // this.view is the fragment's root view for as long as this subscription lives, since
        // onDestroyView clears it.
        mediaInfiniteVm.loadError.toObservable(this).subscribe { errorToast.show(this.view, it) }.collect()

        // The back arrow finishes the hosting activity, not only this fragment.
        fr_media_image_infinite_title_bar.leftDrawableClicks.subscribe { activity?.finish() }.collect()
        // Shows the single lazily built menu dialog under the tag menu-dialog through the child
        // fragment manager.
        fr_media_image_infinite_title_bar.rightDrawableClicks.subscribe {
            FragmentUtils.show(childFragmentManager, "menu-dialog", { customMenuDialogFragment }, true)
        }.collect()
        // A preview (the writer looking at an unsaved story) has no menu and no share.
        if (isPreview) {
            fr_media_image_infinite_title_bar.getMIvRight().visibility = View.INVISIBLE
            // INVISIBLE rather than GONE keeps the buttons' space, so the title bar layout does
            // not shift in preview.
            fr_media_image_infinite_title_bar.getMIvRight2().visibility = View.INVISIBLE
        }

        fr_media_image_like.setOnClickListener { onLikeClicked() }
        fr_media_image_library.setOnClickListener { onLibraryClicked() }
        fr_media_image_comment.setOnClickListener {
            // Comments open for the view model's storySeq, not the story id read from the
            // arguments.
            CommentActivity.start(this, mediaInfiniteVm.storySeq, 0L, referrerChannel)
        }

        // Loading starts only after every subscription above is in place, and uses the referrer
        // resolved above.
        mediaInfiniteVm.loadStoryMedia(referrerChannel)
        mediaInfiniteVm.checkPublished()
    }

    override fun onDestroyView() {
        // Runs before super, so every collected subscription is disposed before the view is torn
        // down.
        disposables.clear()
        super.onDestroyView()
    }

    /**
     * Likes or unlikes by the meta's current state; a tap before the story has loaded does nothing.
     */
    private fun onLikeClicked() {
        val meta = mediaInfiniteVm.getStoryMeta() ?: return
        // The meta's current liked flag picks both the action and the event: true gives
        // unlikeStory with UnlikeEvent, false gives likeStory with LikeEvent.
        val event = if (meta.liked) {
            mediaInfiniteVm.unlikeStory(meta)
            UnlikeEvent.create()
        } else {
            mediaInfiniteVm.likeStory(meta)
            LikeEvent.create()
        }
        // Both events get the same payload and keys; LikeEvent's key names are used for the
        // UnlikeEvent too.
        event.setPayload(StoryPayload(meta))
        event.put(StoryKey.STORY_ID.value, mediaInfiniteVm.storySeq)
        // A null authorMatch or authorSelf value is logged as false.
        event.put(LikeEvent.Key.IS_SAME_AUTHOR.key, mediaInfiniteVm.authorMatch.value ?: false)
        event.put(LikeEvent.Key.IS_SAME_USER.key, mediaInfiniteVm.authorSelf.value ?: false)
        event.put(LikeEvent.Key.REFERRER_CHANNEL.key, referrerChannel)
        event.send(eventTracker)
    }

    /**
     * Adds to or removes from read-later by the meta's current state; only adding is logged.
     */
    private fun onLibraryClicked() {
        val meta = mediaInfiniteVm.getStoryMeta() ?: return
        if (meta.readLater) {
            mediaInfiniteVm.removeFromReadLater(meta)
        } else {
            mediaInfiniteVm.addToReadLater(meta)
            // Built as one chain with the same data as the like event, but under ReadLaterEvent's
            // key names.
            ReadLaterEvent.create()
                .setPayload(StoryPayload(meta))
                .put(StoryKey.STORY_ID.value, mediaInfiniteVm.storySeq)
                .put(ReadLaterEvent.Key.IS_SAME_AUTHOR.key, mediaInfiniteVm.authorMatch.value ?: false)
                .put(ReadLaterEvent.Key.IS_SAME_USER.key, mediaInfiniteVm.authorSelf.value ?: false)
                .put(ReadLaterEvent.Key.REFERRER_CHANNEL.key, referrerChannel)
                .send(eventTracker)
        }
    }

    /**
     * Draws the like count and heart from a meta; a null meta leaves the button as it is.
     */
    private fun showLikeState(meta: StoryMeta?) {
        meta ?: return
        // For example likeCount 12 with liked true shows 12 next to ic_view_like_on; liked false
        // shows ic_view_like.
        fr_media_image_like.text = "${meta.likeCount}"
        fr_media_image_like.setCompoundDrawablesWithIntrinsicBounds(
            if (meta.liked) R.drawable.ic_view_like_on else R.drawable.ic_view_like, 0, 0, 0
        )
    }

    private fun showReadLaterState(readLater: Boolean) {
        fr_media_image_library.setImageResource(
            if (readLater) R.drawable.ic_view_library_on else R.drawable.ic_view_library
        )
    }

    /**
     * Asks the view model for media again, starting at the last index of the current list and with
     * its size as the limit, and subscribes only to trigger the request, without reading the
     * result here. mediaList holds the list without the trailing item, which only the adapter's
     * copy gets.
     */
    private fun refreshMedia() {
        val storyMedias = mediaInfiniteVm.mediaList.value
        // With 5 items the start is 4; max keeps it at 0 for an empty or null list instead of -1.
        val starIndex = max((storyMedias?.size ?: 0) - 1, 0)

        // With no first item, or a first item with no meta, nothing is requested.
        val storyMeta =
            storyMedias?.firstOrNull() ?.storyMeta ?: return

        mediaInfiniteVm.getStoryMedias(
            mediaId = StoryMediaId().apply {
                // Keyed by the meta's storyId, not by the view model's storySeq.
                putStorySeq(storyMeta.storyId)
                putMediaStart(starIndex)
            },
            storyType = storyMeta.style,
            limit = storyMedias!!.size?: return
        ).subscribe().collect()
    }

    /**
     * Holds only the fragment, for the nested menu listeners; CreatedByAuthorMenuConsumer makes a
     * new one for each listener it builds.
     */
    class CustomMenuSetupConsumer(private val mediaImageFragment: MediaImageFragment)  {
        /**
         * Set as the menu's add-to-read-later listener for stories by another author that are not
         * yet in read-later; its click adds the captured meta through the view model.
         */
        class RemoveStoryClickListener(
            private val meta: StoryMeta,
            fragment: TalkViewerCustomMenuDialogFragment,
            private val consumer: CustomMenuSetupConsumer,
            private val isPublished: Boolean
        ):
            View.OnClickListener {
            override fun onClick(v: View?) {
                consumer.mediaImageFragment.mediaInfiniteVm.addToReadLater(meta)
            }
        }

        class RecommendationMenuClickListener(
            private val consumer: CustomMenuSetupConsumer,
            private val isPublished: Boolean
        ): View.OnClickListener {
            /**
             * A click refetches media through refreshMedia.
             */
            override fun onClick(v: View?) {
                consumer.mediaImageFragment.refreshMedia()
            }
        }

        /**
         * The same confirm-then-act flow runs in all four admin listeners: a ConfirmDialogFragment
         * with one message string is added to the menu's child fragment manager, and only
         * onConfirm calls the view model and closes the menu.
         */
        class IncludeRecommendedClickListener(
                private val fragment: TalkViewerCustomMenuDialogFragment,
                private val consumer: CustomMenuSetupConsumer,
                private val isPublished: Boolean
        ):
                View.OnClickListener {
            override fun onClick(v: View?) {

                val confirmDialog = ConfirmDialogFragment.newInstance(null, fragment.getString(R.string.include_recommended))
                confirmDialog.onConfirmListener = object : ConfirmDialogFragment.OnConfirmListener {
                    override fun onConfirm() {
                        // Include recommended calls showStory on the view model.
                        consumer.mediaImageFragment.mediaInfiniteVm.showStory()
                        // dismissAllowingStateLoss closes the menu even after its state was saved,
                        // where plain dismiss would throw.
                        fragment.dismissAllowingStateLoss()
                    }
                }

                // Added to the menu's own child manager, so the confirm dialog lives inside the
                // menu dialog; commit is asynchronous, so it appears on a later main-thread pass.
                fragment.childFragmentManager.beginTransaction()?.apply {
                    add(confirmDialog, null)
                    commit()
                }
            }
        }

        class ExcludeRecommendedClickListener(
            private val fragment: TalkViewerCustomMenuDialogFragment,
            private val consumer: CustomMenuSetupConsumer,
            private val isPublished: Boolean
        ):
            View.OnClickListener {
            override fun onClick(v: View?) {
                val confirmDialog = ConfirmDialogFragment.newInstance(null, fragment.getString(R.string.exclude_recommended))
                confirmDialog.onConfirmListener = object : ConfirmDialogFragment.OnConfirmListener {

                    override fun onConfirm() {
                        // Exclude recommended calls unarchiveStory on the view model.
                        consumer.mediaImageFragment.mediaInfiniteVm.unarchiveStory()
                        fragment.dismissAllowingStateLoss()
                    }
                }

                fragment.childFragmentManager.beginTransaction()?.apply {
                    add(confirmDialog, null)
                    commit()
                }
            }
        }


        class IncludePopularClickListener(
                private val fragment: TalkViewerCustomMenuDialogFragment,
                private val consumer: CustomMenuSetupConsumer,
                private val isPublished: Boolean
        ):
                View.OnClickListener {
            override fun onClick(v: View?) {
                val confirmDialog = ConfirmDialogFragment.newInstance(null, fragment.getString(R.string.include_popular))
                confirmDialog.onConfirmListener = object : ConfirmDialogFragment.OnConfirmListener {

                    override fun onConfirm() {
                        // Include popular calls hideStory on the view model.
                        consumer.mediaImageFragment.mediaInfiniteVm.hideStory()
                        fragment.dismissAllowingStateLoss()
                    }
                }

                fragment.childFragmentManager.beginTransaction()?.apply {
                    add(confirmDialog, null)
                    commit()
                }
            }
        }

        class ExcludePopularClickListener(
                private val fragment: TalkViewerCustomMenuDialogFragment,
                private val consumer: CustomMenuSetupConsumer,
                private val isPublished: Boolean
        ):
                View.OnClickListener {
            override fun onClick(v: View?) {
                val confirmDialog = ConfirmDialogFragment.newInstance(null, fragment.getString(R.string.exclude_popular))
                confirmDialog.onConfirmListener = object : ConfirmDialogFragment.OnConfirmListener {

                    override fun onConfirm() {
                        // Exclude popular calls archiveStory on the view model.
                        consumer.mediaImageFragment.mediaInfiniteVm.archiveStory()
                        fragment.dismissAllowingStateLoss()
                    }
                }

                fragment.childFragmentManager.beginTransaction()?.apply {
                    add(confirmDialog, null)
                    commit()
                }
            }
        }
    }

    /**
     * [MediaInfiniteViewModel.mediaList] 로부터 StoryMedia list 를 관찰하기 위한 Consumer 생성자
     */
    class StoryMediaListConsumer(private val mediaImageFragment: MediaImageFragment) :
        Consumer<List<StoryMedia>> {

        /**
         * StoryMedia list 가 업데이트 되면, 아래 동작을 수행한다.
         * 1. list 의 첫 원소의 story meta 정보를 이용해서,
         * UI에 좋아요, 댓글, 읽기용보관함 버튼의 상태를 변경한다.
         *
         * 1-1. list 의 마지막에 tail 항목을 붙인다.
         *
         * 2. 처음 한번만 타이틀바 공유 버튼 click 리스너를 등록한다.
         *
         * 3. [MediaInfiniteViewModel] 의 story meta 값을 업데이트 한다.
         *
         * list 가 비어 있으면 activity 를 종료한다.
         */
        override fun accept(mediaList: List<StoryMedia>) {
            // On an empty list nothing below runs, so the adapter, the counters and the stored
            // meta keep their previous values.
            val firstMedia = mediaList.firstOrNull() ?: run {
                mediaImageFragment.activity?.finish()
                return
            }

            // The view model's list is copied, not changed; the trailing item has the first item's
            // storyId, null meta, empty lists and the marker type_last_key, so 3 media give 4
            // adapter items.
            val newMediaList = mediaList.toMutableList().apply {
                add(
                        StoryMedia(
                                firstMedia.storyId,
                                null,
                                null,
                                mutableListOf(),
                                mutableListOf(),
                                "type_last_key",
                                ""
                        )
                )
            }

            mediaImageFragment.mediaAdapter?.submitList(newMediaList)
            // Every row is redrawn after the new list is handed over.
            mediaImageFragment.mediaAdapter?.notifyDataSetChanged()

            // A null meta makes the template write the word null, since Kotlin string templates
            // print null as text.
            mediaImageFragment.fr_media_image_like.text = "${firstMedia.storyMeta?.likeCount}"
            // Only liked == true turns the heart on; false and a null meta both show the plain
            // icon.
            if (firstMedia.storyMeta?.liked == true) {
                mediaImageFragment.fr_media_image_like.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_view_like_on, 0, 0, 0
                )
            }
            else {
                mediaImageFragment.fr_media_image_like.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_view_like, 0, 0, 0
                )
            }

            // The comment count follows the same rule: a null meta shows the word null.
            mediaImageFragment.fr_media_image_comment.text = "${firstMedia.storyMeta?.commentCount}"

            // Only readLater == true shows the filled library icon.
            if (firstMedia.storyMeta?.readLater == true) {
                mediaImageFragment.fr_media_image_library.setImageResource(R.drawable.ic_view_library_on)
            }
            else {
                mediaImageFragment.fr_media_image_library.setImageResource(R.drawable.ic_view_library)
            }

            // First non-empty list only: both handlers capture this firstMedia and this list, so
            // the title later shared comes from the first list's meta even after new lists arrive.
            if (mediaImageFragment.isActive.get().not()) {
                mediaImageFragment.isActive.set(true)

                // For each click, doOnNext runs the logger first and then the share handler.
                mediaImageFragment.fr_media_image_infinite_title_bar.rightDrawable2Clicks
                        .doOnNext(PublishedStoryLogger(this, mediaList))
                        .doOnNext(TitleBarRightClickHandler(firstMedia, this, mediaList))
                        .subscribe()
            }


            // Stored in the view model after the UI is drawn; the like and read-later taps read
            // the meta through getStoryMeta.
            mediaImageFragment.mediaInfiniteVm.setStoryMeta(firstMedia.storyMeta)

        }

        /**
         * Logs an analytics event on the title-bar click only when the story is already published,
         * reading the first meta of the view model's current list at click time.
         */
        class PublishedStoryLogger(private val consumer: StoryMediaListConsumer, mediaList: List<StoryMedia>) : Consumer<Any> {
            override fun accept(t: Any?) {
                // A null published state sends nothing, the same as false.
                consumer.mediaImageFragment.mediaInfiniteVm.publishedState.value ?.let { publishedState ->
                    if (publishedState.not()) {
                        return@let
                    }

                    consumer.mediaImageFragment.mediaInfiniteVm.mediaList.value?.firstOrNull() ?.storyMeta ?.let { storyMeta ->

                        // event for share
                        AnalyticsEventBuilder.AnalyticsEventFactory.create().apply {
                            setPayload(StoryPayload(storyMeta))
                            putParam(StoryKey.STORY_ID.value, consumer.mediaImageFragment.mediaInfiniteVm.storySeq)
                            putParam(AnalyticsEventBuilder.ParamKeys.REFERRER_CHANNEL.value, consumer.mediaImageFragment.referrerChannel)
                            putParam(AnalyticsEventBuilder.ParamKeys.IS_SAME_AUTHOR.value, consumer.mediaImageFragment.mediaInfiniteVm.authorMatch.value ?: false)
                            putParam(AnalyticsEventBuilder.ParamKeys.IS_SAME_USER.value, consumer.mediaImageFragment.mediaInfiniteVm.authorSelf.value ?: false)
                        }
                            .send(consumer.mediaImageFragment.eventTracker)
                    }
                }
            }
        }

        /**
         * Shares at once when published; when unpublished it offers a publish dialog whose
         * onPublish logs and then shares. A null published state does nothing.
         */
        class TitleBarRightClickHandler(private val media: StoryMedia, private val consumer: StoryMediaListConsumer, mediaList: List<StoryMedia>) :
            Consumer<Any> {
            override fun accept(t: Any?) {
                consumer.mediaImageFragment.mediaInfiniteVm.publishedState.value ?.let { publishedState ->
                    when (publishedState) {
                        // The title comes from the media captured at registration; a missing meta
                        // or title gives an empty title.
                        true -> consumer.mediaImageFragment.mediaInfiniteVm.shareStory(
                            consumer.mediaImageFragment.activity,
                            media.storyMeta ?.title ?: ""
                        )

                        false -> {
                            val storyPublishDialog = StoryPublishDialogFragment.newInstance(
                                consumer.mediaImageFragment.mediaInfiniteVm.storySeq,
                                StoryType.IMAGE.value,
                                consumer.mediaImageFragment.getString(R.string.writepage_set_public),
                                consumer.mediaImageFragment.getString(R.string.alert_share_need_published)
                            )

                            // After publishing, a share event and a general event are both built
                            // from the current first meta and sent, then the story is shared; if
                            // that meta is null only the share runs.
                            storyPublishDialog.onPublishListener = object : StoryPublishDialogFragment.OnPublishListener {
                                override fun onPublish(
                                    dialog: StoryPublishDialogFragment,
                                    storySeq: Long
                                ) {
                                    consumer.mediaImageFragment.mediaInfiniteVm.mediaList.value?.firstOrNull() ?.storyMeta ?.let { storyMeta ->
                                        // event for share
                                        AnalyticsShareEventBuilder.AnalyticsShareEventFactory.create().apply {
                                            setPayload(StoryPayload(storyMeta))
                                            putParam(StoryKey.STORY_ID.value, consumer.mediaImageFragment.mediaInfiniteVm.storySeq)
                                            putParam(AnalyticsShareEventBuilder.ParamKeys.IS_SAME_AUTHOR.value, consumer.mediaImageFragment.mediaInfiniteVm.authorMatch.value ?: false)
                                            putParam(AnalyticsShareEventBuilder.ParamKeys.IS_SAME_USER.value, consumer.mediaImageFragment.mediaInfiniteVm.authorSelf.value ?: false)
                                            putParam(AnalyticsShareEventBuilder.ParamKeys.REFERRER_CHANNEL.value, consumer.mediaImageFragment.referrerChannel)
                                        }
                                        .send(consumer.mediaImageFragment.eventTracker)
                                    }

                                    consumer.mediaImageFragment.mediaInfiniteVm.mediaList.value?.firstOrNull() ?.storyMeta ?.let { storyMeta ->

                                        // event for share
                                        AnalyticsEventBuilder.AnalyticsEventFactory.create().apply {
                                            setPayload(StoryPayload(storyMeta))
                                            putParam(StoryKey.STORY_ID.value, consumer.mediaImageFragment.mediaInfiniteVm.storySeq)
                                            putParam(AnalyticsEventBuilder.ParamKeys.REFERRER_CHANNEL.value, consumer.mediaImageFragment.referrerChannel)
                                            putParam(AnalyticsEventBuilder.ParamKeys.IS_SAME_AUTHOR.value, consumer.mediaImageFragment.mediaInfiniteVm.authorMatch.value ?: false)
                                            putParam(AnalyticsEventBuilder.ParamKeys.IS_SAME_USER.value, consumer.mediaImageFragment.mediaInfiniteVm.authorSelf.value ?: false)
                                        }
                                        .send(consumer.mediaImageFragment.eventTracker)
                                    }

                                    consumer.mediaImageFragment.mediaInfiniteVm.shareStory(
                                        consumer.mediaImageFragment.activity,
                                        media.storyMeta ?.title ?: ""
                                    )
                                }
                            }

                            // Added with no tag through this fragment's child fragment manager.
                            val transaction =
                                consumer.mediaImageFragment.childFragmentManager.beginTransaction()
                            transaction.add(storyPublishDialog, null)
                            transaction.commit()
                        }
                    }
                }
            }
        }
    }

    /**
     * Rewires the menu on each published value: the edit listener every time, the publish listener
     * only for unpublished stories.
     */
    internal class PublishStateObserver(private val mediaImageFragment: MediaImageFragment) : Consumer<Boolean> {
        override fun accept(isPublished: Boolean) {
            mediaImageFragment.customMenuDialogFragment.apply {
                // The listener captures isPublished, so each new value installs a new listener in
                // place of the old one.
                setEditListener(EditStoryClickListener(this, this@PublishStateObserver, isPublished))
            }
            if(isPublished.not()) {
                mediaImageFragment.customMenuDialogFragment.apply {
                    setPublishListener(PublishShareClickListener(this, this@PublishStateObserver))
                }
            }
            else {
                // Published stories get a null publish listener.
                mediaImageFragment.customMenuDialogFragment.setPublishListener(null)
            }

        }

        class EditStoryClickListener(private val fragment: TalkViewerCustomMenuDialogFragment, private val observer: PublishStateObserver, private val isPublished: Boolean):
            View.OnClickListener {
            override fun onClick(v: View?) {
                // Sets the shared LoggingReferer value before starting the editor activity.
                LoggingReferer.getInstance().setReferer("edit_story")

                // Started from the menu dialog fragment with storySeq, the image story type and
                // the captured isPublished value.
                TalkMediaActivity.startFromFragmentWithPublished(
                    fragment,
                    observer.mediaImageFragment.mediaInfiniteVm.storySeq,
                    null,
                    StoryType.IMAGE.value,
                    isPublished,
                    false
                )
            }
        }

        /**
         * Opens the publish dialog from the menu; its onPublish only sends a share event and does
         * not call shareStory, unlike the title-bar path.
         */
        class PublishShareClickListener(private val fragment: TalkViewerCustomMenuDialogFragment, private val observer: PublishStateObserver):
            View.OnClickListener {
            override fun onClick(v: View?) {
                StoryPublishDialogFragment
                    .newInstance(
                        observer.mediaImageFragment.mediaInfiniteVm.storySeq,
                        StoryType.IMAGE.value,
                        fragment.getString(R.string.writepage_set_public),
                        fragment.getString(R.string.alert_share_need_published)
                    )
                    .apply {
                        this.onPublishListener =
                            object : StoryPublishDialogFragment.OnPublishListener {
                                override fun onPublish(
                                    dialog: StoryPublishDialogFragment,
                                    storySeq: Long
                                ) {
                                    observer.mediaImageFragment.mediaInfiniteVm.mediaList.value?.firstOrNull() ?.storyMeta ?.let { storyMeta ->

                                        // event for share
                                        AnalyticsShareEventBuilder.AnalyticsShareEventFactory.create().apply {
                                            setPayload(StoryPayload(storyMeta))
                                            putParam(StoryKey.STORY_ID.value, observer.mediaImageFragment.mediaInfiniteVm.storySeq)
                                            putParam(AnalyticsShareEventBuilder.ParamKeys.IS_SAME_AUTHOR.value, observer.mediaImageFragment.mediaInfiniteVm.authorMatch.value ?: false)
                                            putParam(AnalyticsShareEventBuilder.ParamKeys.IS_SAME_USER.value, observer.mediaImageFragment.mediaInfiniteVm.authorSelf.value ?: false)
                                            putParam(AnalyticsShareEventBuilder.ParamKeys.REFERRER_CHANNEL.value, observer.mediaImageFragment.referrerChannel)
                                        }
                                            .send(observer.mediaImageFragment.eventTracker)
                                    }
                                }
                            }
                    }
                    .also {
                        // Shown on the menu's parent fragment manager; requireFragmentManager
                        // throws when the menu is not attached.
                        it.show(fragment.requireFragmentManager(), null)
                    }
            }
        }
    }

    /**
     * Maps a view holder to its adapterPosition, which is RecyclerView.NO_POSITION (-1) when the
     * holder has no position.
     */
    internal class ViewHolderPositionFunction : Function<RecyclerView.ViewHolder, Int> {
        override fun apply(it: RecyclerView.ViewHolder): Int = it.adapterPosition
        companion object {
            @JvmStatic
            val INSTANCE = ViewHolderPositionFunction()
        }
    }


    /**
     * Gives up focus at once and hides the keyboard, so views with this listener never keep focus.
     */
    object ClearFocusOnFocusListener : View.OnFocusChangeListener {
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            if (hasFocus) {
                KeyboardUtils.hideKeyboard(v)
                v.clearFocus()
            }
        }
    }

    /**
     * After a removal, finishes the activity hosting the remove dialog, which is the activity that
     * shows this fragment.
     */
    object StoryRemoveFinishListener : StoryRemoveDialogFragment.OnStoryRemovedListener {
        override fun onStoryRemoved(fragment: StoryRemoveDialogFragment, storyId: Long) {
            fragment.activity?.finish()
        }
    }

    /**
     * Builds a mention span from the new text at index start + count - 1, the last changed
     * character: typing one character at index 5 gives start 5, count 1 and index 5, while a
     * deletion has count 0 and gives start - 1.
     */
    object MentionEventMapper : Function<TextViewTextChangeEvent, MentionSpan> {
        override fun apply(event: TextViewTextChangeEvent): MentionSpan {
            return MentionSpanFactory.create(
                event.text().toString(),
                MentionSpanFactory.DEFAULT,
                event.start() + event.count() - 1
            )
        }
    }

    /**
     * True only when the text has something besides whitespace: three spaces trim to an empty
     * string and give false.
     */
    object NonBlankTextPredicate : Function<CharSequence, Boolean> {
        override fun apply(charSequence: CharSequence): Boolean {
            return !TextUtils.isEmpty(charSequence.toString().trim())
        }
    }

    /**
     * Sets menu items by whether the current author made the story: the author gets the delete
     * item, anyone else the report item and, when the meta is not in read-later, an
     * add-to-read-later item. Admins also get the four recommended and popular items.
     */
    inner class CreatedByAuthorMenuConsumer<T> : Consumer<Boolean> {
        override fun accept(createdByCurAuthor: Boolean) {
            val menu = customMenuDialogFragment
            if (createdByCurAuthor) {
                menu.setDeleteListener(RecommendationMenuClickListener(createdByCurAuthor))
            } else {
                // A null meta, or one already in read-later, leaves the add-to-read-later listener
                // unset, since null == false is false.
                val meta = mediaInfiniteVm.getStoryMeta()
                if (meta?.readLater == false) {
                    menu.setAddToReadLaterListener(CustomMenuSetupConsumer.RemoveStoryClickListener(meta, menu, CustomMenuSetupConsumer(this@MediaImageFragment),
                        createdByCurAuthor
                    ))
                }
                menu.setReportListener(ReportMenuClickListener(menu))
            }

            // Admin items are set whatever the author-match value is.
            if (mediaInfiniteVm.isAdmin()) {
                menu.setIncludeRecommendedListener(
                    CustomMenuSetupConsumer.IncludeRecommendedClickListener(
                        menu, CustomMenuSetupConsumer(this@MediaImageFragment),
                        createdByCurAuthor
                    )
                )
                menu.setExcludeRecommendedListener(
                    CustomMenuSetupConsumer.ExcludeRecommendedClickListener(
                        menu, CustomMenuSetupConsumer(this@MediaImageFragment),
                        createdByCurAuthor
                    )
                )
                menu.setIncludePopularListener(
                    CustomMenuSetupConsumer.IncludePopularClickListener(
                        menu, CustomMenuSetupConsumer(this@MediaImageFragment),
                        createdByCurAuthor
                    )
                )
                menu.setExcludePopularListener(
                    CustomMenuSetupConsumer.ExcludePopularClickListener(
                        menu, CustomMenuSetupConsumer(this@MediaImageFragment),
                        createdByCurAuthor
                    )
                )
            }
        }

        /**
         * Shows the remove dialog for the story id from the arguments; StoryRemoveFinishListener
         * finishes the activity once the story is removed.
         */
        inner class RecommendationMenuClickListener(
            private val createdByCurAuthor: Boolean
        )
            : View.OnClickListener {
            override fun onClick(v: View?) {
                val fragment = customMenuDialogFragment
                // Inside apply, this is the story id; with no arguments nothing is shown.
                this@MediaImageFragment.arguments?.getLong(BUNDLE_STORY_ID)?.apply {
                    StoryRemoveDialogFragment.newInstance(
                        this
                    ).apply { setListener(StoryRemoveFinishListener) }.show(fragment.requireFragmentManager(), null)
                }
            }
        }

        private inner class ReportMenuClickListener(
            private val fragment: TalkViewerCustomMenuDialogFragment
        ) : View.OnClickListener {
            override fun onClick(v: View) {
                // Falls back to story id 0 when this fragment has no arguments.
                val storyId = this@MediaImageFragment.arguments?.getLong(BUNDLE_STORY_ID) ?: 0L
                // Shown on the menu's parent fragment manager, like the remove dialog.
                ReportWarningDialogFragment.createForStory(storyId)
                    .show(fragment.requireFragmentManager(), null)
            }
        }
    }
}
