/*
 * Runs one page of a vertically paged video story feed. It loads one story through
 * StoryMediaViewModel, plays it in a PlayerView through PlayerController, and handles likes,
 * read-later, comments, share, publish and removal from that page. Data comes in through the view
 * model's observables (media list, liked, read-later, same-author, loading, errors), which
 * onViewCreated and MediaListConsumer turn into UI updates. Per-story page events from
 * VideoHomeViewModel (selected, reselected, unselected, scrolled, back) start, pause or reset
 * playback. savedPosition and a set of AtomicBoolean flags carry position and one-time work across
 * lifecycle callbacks, page events and seek gestures, so every path that pauses or resumes must
 * keep them consistent.
 */
package io.fennotor.presentation.media

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate
import io.fennotor.R
import io.fennotor.ResourceIds
import io.fennotor.analytics.tracking.event.AuthorActionEvent
import io.fennotor.analytics.amplitude.event.PublishEvent
import io.fennotor.analytics.amplitude.event.ShareEvent
import io.fennotor.analytics.payload.StoryKey
import io.fennotor.analytics.payload.StoryPayload
import io.fennotor.data.ErrorCodes
import io.fennotor.data.ApiException2
import io.fennotor.data.UrlConfig
import io.fennotor.data.ImageSize
import io.fennotor.data.story.StoryMeta
import io.fennotor.data.story.StoryType
import io.fennotor.data.story.media.StoryMedia
import io.fennotor.presentation.common.base.BaseFragment
import io.fennotor.presentation.common.widget.TitleBar
import io.fennotor.presentation.media.widget.VideoInfiniteDetailView
import io.fennotor.presentation.publish.StoryPublishDialogFragment
import io.fennotor.presentation.viewer.TalkViewerCustomMenuDialogFragment
import io.fennotor.util.DensityUtils
import io.fennotor.util.PlayerController
import org.apache.commons.lang3.BooleanUtils
import android.animation.Animator
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.SeekBar
import android.widget.Toast
import com.bumptech.glide.RequestManager
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.fennotor.ToastUtils
import io.fennotor.analytics.amplitude.AmplitudeLogger
import io.fennotor.analytics.amplitude.AmplitudeTracker
import io.fennotor.analytics.amplitude.HolicAmplitude
import io.fennotor.analytics.amplitude.event.LikeEvent
import io.fennotor.analytics.amplitude.event.ReadLaterEvent
import io.fennotor.analytics.amplitude.event.StoryViewEvent
import io.fennotor.analytics.amplitude.event.UnlikeEvent
import io.fennotor.data.config.LoggingReferer
import io.fennotor.data.moment.MomentStatus
import io.fennotor.error.ErrorHandler3
import io.fennotor.presentation.comment.CommentFragment
import io.fennotor.presentation.comment.CommentViewModel
import io.fennotor.presentation.common.BackPressHandler
import io.fennotor.presentation.common.base.DialogProgressController
import io.fennotor.presentation.remove.StoryRemoveDialogFragment
import io.fennotor.util.DimensionUtils
import io.fennotor.util.FragmentUtils
import io.fennotor.util.KeyboardUtils
import io.fennotor.util.ProgressTimer
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_media_video_infinite.*

class MediaInfiniteFragment : BaseFragment() {

    // Matches API failures whose code is not one of ErrorCodes' special codes; any other
    // Throwable, including errors that are not ApiException2, yields false.
    object ApiErrorPredicate : Predicate<Throwable> {
        override fun test(t: Throwable): Boolean {
            return t is ApiException2 && !ErrorCodes.isSpecialErrorCode(t.code)
        }
    }

    // Maps a nullable Boolean to a plain one; with commons-lang BooleanUtils.isTrue, both null and
    // false give false.
    object BooleanIsTrueFunction : (Boolean?) -> Boolean {
        override fun invoke(value: Boolean?): Boolean = BooleanUtils.isTrue(value)
    }

    // Receives every emission of the view model's media list and rebinds the page from its first
    // item; an empty list changes nothing here.
    private inner class MediaListConsumer : Consumer<List<StoryMedia>> {
        override fun accept(storyMedias: List<StoryMedia>) {
            bindMedia(storyMedias)
        }

        /**
         * Binds the detail view, player layout, counters and the one-time share subscription from
         * the first StoryMedia, then hands its meta back to the view model. It uses view!!
         * throughout, so it must run only while the fragment's view exists.
         */
        private fun bindMedia(storyMedias: List<StoryMedia>) {
            val storyMedia = storyMedias.firstOrNull() ?: return

            // With no context, the detail binding, layout sizing and player setup are skipped, but
            // the counters, icons and share wiring below still run.
            context?.also { context ->
                view!!.findViewById<VideoInfiniteDetailView>(ResourceIds.fr_media_video_infinite_detail)
                    .bind(requestManager, storyMedia, referrerChannel, arguments?.getString("extra_author_id") ?: "1", { resultValueListener, meta ->
                        mediaViewModel.followAuthor(meta.userSeq, meta.authorSeq, resultValueListener)

                        // Only follow sends an author action event. The unfollow callback below
                        // sends none.
                        val event = AuthorActionEvent.create()
                        event.setProperties(AuthorActionEvent.createProperties(meta, "contents_end"))
                        event.putProperty(AuthorActionEvent.Property.STORY_ID.key, mediaViewModel.storySeq)
                        event.send(amplitude)
                    }, { resultValueListener, meta ->
                        mediaViewModel.unfollowAuthor(meta.userSeq, meta.authorSeq, resultValueListener)
                    })

                // Only the first media entry's size decides the layout. A media list with no
                // entries skips layout and player setup entirely, leaving the poster chosen in
                // onViewCreated in place.
                storyMedia.mediaList.also {
                    if (it.isNotEmpty()) {
                        val width = storyMedia.mediaList[0].width
                        val height = storyMedia.mediaList[0].height

                        // A zero or negative dimension would make the ratio meaningless, so sizing
                        // and the poster reload are skipped and the previous resizeMode stays in
                        // force.
                        if (width > 0 && height > 0) {
                            // Height over width: 1080x1920 gives 1.78, 1080x1350 gives 1.25 and
                            // 1920x1080 gives 0.56.
                            val aspectRatio = height.toFloat() / width.toFloat()

                            // Any portrait ratio above 1 turns overlayMode off, and nothing here
                            // turns it back on, so a later landscape emission leaves it false.
                            if (aspectRatio > 1f) {
                                overlayMode = false
                            }

                            // Videos taller than 3:2 are zoomed to fill the player without a bottom margin.
                            if (aspectRatio > 1.5f) {
                                // The mode is stored in resizeMode because hideCommentLayout
                                // restores the player to it after the comment panel has shrunk the
                                // player. Example: 1080x1920 (1.78) lands here, with zero bottom
                                // margins and a center-cropped poster.
                                resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                                view!!.findViewById<PlayerView>(ResourceIds.fr_media_video_infinite_player).resizeMode = resizeMode
                                (view!!.findViewById<PlayerView>(ResourceIds.fr_media_video_infinite_player).layoutParams as ConstraintLayout.LayoutParams).bottomMargin = 0
                                (view!!.findViewById<ImageView>(ResourceIds.fr_media_video_infinite_player_poster).layoutParams as ConstraintLayout.LayoutParams).bottomMargin = 0

                                // The poster is reloaded from the cover path in the arguments,
                                // with the crop that matches the new mode. This replaces the
                                // poster onViewCreated picked from the cover size in the
                                // arguments.
                                requestManager.load(UrlConfig.resolveStaticUrlWithType(arguments?.getString("extra_cover_path"), ImageSize.RESIZE_MAINTAIN))
                                    .centerCrop()
                                    .into(view!!.findViewById<ImageView>(ResourceIds.fr_media_video_infinite_player_poster))
                            } else {
                                // Ratios up to 1.5, such as 1080x1350 (1.25) or 1920x1080 (0.56),
                                // keep the full width and leave 50 dp below the player and the
                                // poster. hideCommentLayout puts back the same margin for this
                                // mode.
                                resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
                                view!!.findViewById<PlayerView>(ResourceIds.fr_media_video_infinite_player).resizeMode = resizeMode
                                (view!!.findViewById<PlayerView>(ResourceIds.fr_media_video_infinite_player).layoutParams as ConstraintLayout.LayoutParams).bottomMargin = DensityUtils.dpToPx(context, 50f).toInt()
                                (view!!.findViewById<ImageView>(ResourceIds.fr_media_video_infinite_player_poster).layoutParams as ConstraintLayout.LayoutParams).bottomMargin = DensityUtils.dpToPx(context, 50f).toInt()

                                requestManager.load(UrlConfig.resolveStaticUrlWithType(arguments?.getString("extra_cover_path"), ImageSize.RESIZE_MAINTAIN))
                                    .centerInside()
                                    .into(view!!.findViewById<ImageView>(ResourceIds.fr_media_video_infinite_player_poster))
                            }

                            // The poster fades in only when something has hidden it, as onPlaying
                            // does. A poster that is already visible is not animated again.
                            if (view?.findViewById<ImageView>(ResourceIds.fr_media_video_infinite_player_poster)?.visibility == View.INVISIBLE) {
                                // Any fade still running is cleared first, so the new animation
                                // starts from its beginning.
                                view?.findViewById<ImageView>(ResourceIds.fr_media_video_infinite_player_poster)?.clearAnimation()
                                AnimationUtils.loadAnimation(context, R.anim.show_animation).also {
                                    it.setAnimationListener(object : Animation.AnimationListener {
                                        override fun onAnimationStart(animation: Animation?) {
                                            // Visibility flips when the animation starts, so the
                                            // show animation runs on a visible view; nothing
                                            // happens on repeat or end.
                                            view?.findViewById<ImageView>(ResourceIds.fr_media_video_infinite_player_poster)?.visibility = View.VISIBLE
                                        }

                                        override fun onAnimationRepeat(animation: Animation?) {}

                                        override fun onAnimationEnd(animation: Animation?) {}
                                    })
                                    view?.findViewById<ImageView>(ResourceIds.fr_media_video_infinite_player_poster)?.startAnimation(it)
                                }
                            }
                        }

                        // A controller is built here only while none exists yet, and only from an
                        // entry with a non-null mediaPath. Once any controller exists, later
                        // emissions reuse it even if the media changes.
                        if (playerController == null) {
                            storyMedia.mediaList[0].mediaPath?.also {
                                playerController = PlayerController(view!!.findViewById<PlayerView>(ResourceIds.fr_media_video_infinite_player), storyMedia, playerListener).also {
                                    // The play and pause callbacks keep exactly one of the two
                                    // buttons visible, matching what playerListener does in
                                    // onPlaying and onPaused.
                                    it.setOnPlayListener {
                                        view?.findViewById<ImageView>(ResourceIds.fr_media_video_infinite_player_play_view)?.visibility = View.INVISIBLE
                                        view?.findViewById<ImageView>(ResourceIds.fr_media_video_infinite_player_pause_view)?.visibility = View.VISIBLE
                                    }
                                    it.setOnPauseListener {
                                        view?.findViewById<ImageView>(ResourceIds.fr_media_video_infinite_player_play_view)?.visibility = View.VISIBLE
                                        view?.findViewById<ImageView>(ResourceIds.fr_media_video_infinite_player_pause_view)?.visibility = View.INVISIBLE
                                    }
                                }

                                // The player is created only here. It is attached to the
                                // PlayerView together with a PlayerEventListener that holds this
                                // fragment. The controller built in the media list's doAfterNext
                                // in onViewCreated creates no player.
                                view!!.findViewById<PlayerView>(ResourceIds.fr_media_video_infinite_player).player = playerController?.createPlayer()
                                view!!.findViewById<PlayerView>(ResourceIds.fr_media_video_infinite_player).player?.addListener(PlayerEventListener(this@MediaInfiniteFragment))
                            }

                            // This check sits inside the null-controller branch, so autoplay is
                            // considered only on the emission that built the controller. Playback
                            // starts only when this story is the selected page and the guide
                            // animation is not running. While the guide runs, its cancel listener
                            // in onViewCreated starts playback instead.
                            if (videoHomeViewModel.getMediaEvent(mediaViewModel.storySeq) == MediaEvent.SELECTED.code) {
                                if (!view!!.findViewById<LottieAnimationView>(ResourceIds.fr_media_video_infinite_guide).isAnimating()) {
                                    playerController?.play()
                                }
                            }
                        }
                    }
                }
            }

            // Counters and icons are refreshed on every emission from storyMeta. A missing meta or
            // count leaves the text empty, and a null liked or readLater shows the off icon.
            view!!.findViewById<TextView>(ResourceIds.fr_media_video_like).text = storyMedia.storyMeta?.likeCount?.toString() ?: ""
            if (storyMedia.storyMeta?.liked == true) {
                view!!.findViewById<TextView>(ResourceIds.fr_media_video_like).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_view_like_on, 0, 0, 0)
            } else {
                view!!.findViewById<TextView>(ResourceIds.fr_media_video_like).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_view_like_white, 0, 0, 0)
            }
            view!!.findViewById<TextView>(ResourceIds.fr_media_video_comment).text = storyMedia.storyMeta?.commentCount?.toString() ?: ""
            if (storyMedia.storyMeta?.readLater == true) {
                view!!.findViewById<ImageView>(ResourceIds.fr_media_video_library).setImageResource(R.drawable.ic_view_library_white_on)
            } else {
                view!!.findViewById<ImageView>(ResourceIds.fr_media_video_library).setImageResource(R.drawable.ic_view_library_white)
            }

            // The consumer runs on every media list emission. The flag makes the title bar click
            // stream subscribe only once, so one click never sends duplicate analytics events or
            // opens duplicate share flows. The share title is read from the current media list.
            if (!readyFlag.get()) {
                readyFlag.set(true)

                view!!.findViewById<TitleBar>(ResourceIds.fr_media_video_infinite_title_bar)
                    .rightDrawable2Clicks
                    .doOnNext {
                        // The share event is sent before the share itself, and only when the story
                        // is already published; an unpublished story logs nothing in this step.
                        if (mediaViewModel.publishedState.value == true) {
                            mediaViewModel.mediaList.value?.firstOrNull()?.also {
                                it.storyMeta?.also {
                                    val event = ShareEvent.create()
                                    event.setStoryPayload(StoryPayload(it))
                                    event.putProperty(StoryKey.STORY_ID.key, mediaViewModel.storySeq)
                                    event.putProperty(ShareEvent.Property.REFERRER_CHANNEL.key, referrerChannel)
                                    event.putProperty(ShareEvent.Property.IS_SAME_AUTHOR.key, mediaViewModel.authorMatch.value ?: false)
                                    event.putProperty(ShareEvent.Property.IS_SAME_USER.key, mediaViewModel.authorSelf.value ?: false)
                                    event.send(amplitude)
                                }
                            }
                        }
                    }
                    .doOnNext {
                        // publishedState is read at click time, and while it is still null the
                        // click does nothing. A published story is shared with its title, or with
                        // an empty title when no meta is loaded.
                        mediaViewModel.publishedState.value?.also { published ->
                            if (published) {
                                mediaViewModel.shareStory(activity, mediaViewModel.mediaList.value?.firstOrNull()?.storyMeta?.title ?: "")
                            } else {
                                // An unpublished story first gets a dialog that offers publishing.
                                // The dialog is added to the child fragment manager without a tag.
                                val fragment = StoryPublishDialogFragment.newInstance(mediaViewModel.storySeq, StoryType.VIDEO.value, getString(R.string.writepage_set_public), getString(R.string.alert_share_need_published))
                                // When the dialog reports a publish, the click counts as both a
                                // publish and a share: PublishEvent, then ShareEvent, then the
                                // share itself, all read from the current first media entry.
                                fragment.setOnPublishListener { _, _ ->
                                    mediaViewModel.mediaList.value?.firstOrNull()?.also {
                                        it.storyMeta?.also {
                                            val event = PublishEvent.create()
                                            event.setStoryPayload(StoryPayload(it))
                                            event.putProperty(StoryKey.STORY_ID.key, mediaViewModel.storySeq)
                                            event.putProperty(PublishEvent.Property.IS_SAME_AUTHOR.key, mediaViewModel.authorMatch.value ?: false)
                                            event.putProperty(PublishEvent.Property.IS_SAME_USER.key, mediaViewModel.authorSelf.value ?: false)
                                            event.putProperty(PublishEvent.Property.REFERRER_CHANNEL.key, referrerChannel)
                                            event.send(amplitude)
                                        }
                                    }

                                    mediaViewModel.mediaList.value?.firstOrNull()?.also {
                                        it.storyMeta?.also {
                                            val event = ShareEvent.create()
                                            event.setStoryPayload(StoryPayload(it))
                                            event.putProperty(StoryKey.STORY_ID.key, mediaViewModel.storySeq)
                                            event.putProperty(ShareEvent.Property.REFERRER_CHANNEL.key, referrerChannel)
                                            event.putProperty(ShareEvent.Property.IS_SAME_AUTHOR.key, mediaViewModel.authorMatch.value ?: false)
                                            event.putProperty(ShareEvent.Property.IS_SAME_USER.key, mediaViewModel.authorSelf.value ?: false)
                                            event.send(amplitude)
                                        }
                                    }

                                    mediaViewModel.shareStory(activity, mediaViewModel.mediaList.value?.firstOrNull()?.storyMeta?.title ?: "")
                                }

                                val transaction = childFragmentManager.beginTransaction()
                                transaction.add(fragment, null)
                                transaction.commit()
                            }
                        }
                    }
                    .subscribe()
            }

            // The meta is passed back last, so getStoryMeta, which the like and read-later clicks
            // use, returns the values this emission has just displayed.
            mediaViewModel.setStoryMeta(storyMedia.storyMeta)
        }
    }

    private inner class CreatedByAuthorConsumer {
        private inner class MenuItemClickListener(
            private val meta: StoryMeta,
            fragment: TalkViewerCustomMenuDialogFragment,
            private val liked: Boolean?
        ) : View.OnClickListener {
            override fun onClick(v: View) {
                mediaViewModel.addToReadLater(meta)
            }
        }

        private inner class MenuLikeClickListener(private val liked: Boolean?) : View.OnClickListener {
            override fun onClick(v: View) {
                onRemoveRequested()
            }
        }
    }


    // Injected. mediaInfiniteViewModel below is only another name for this same instance, so both
    // names reach the same state.
    @Inject lateinit var mediaViewModel: StoryMediaViewModel
    private val mediaInfiniteViewModel: StoryMediaViewModel get() = mediaViewModel
    @Inject lateinit var commentViewModel: CommentViewModel
    @Inject lateinit var videoHomeViewModel: VideoHomeViewModel

    // The Glide request manager used for every poster load.
    @Inject lateinit var requestManager: RequestManager
    // progressDialogFragment is another name for this controller. from(childFragmentManager) is
    // called before each show or hide, so the dialog belongs to this fragment's children.
    @Inject lateinit var progressDialog: DialogProgressController
    private val progressDialogFragment: DialogProgressController get() = progressDialog
    // Shows load and comment errors against this fragment's view.
    @Inject lateinit var errorToast: ErrorHandler3
    // holicAmplitude and analyticsContext both hand out this same tracker.
    @Inject lateinit var amplitude: AmplitudeTracker
    private val holicAmplitude: AmplitudeTracker get() = amplitude

    // Missing arguments or a missing key read as false. A fragment made without newInstance then
    // behaves as a later page: no guide, the "relay_video" referrer, and no load until it is
    // selected.
    val isFirstItem: Boolean get() = arguments?.getBoolean(BUNDLE_FIRST_ITEM, false) ?: false
    // Created in onViewCreated before any subscription or click touches it; reading it earlier
    // throws UninitializedPropertyAccessException.
    internal lateinit var customMenuDialogFragment: TalkViewerCustomMenuDialogFragment
    internal val menuDialogFragment: TalkViewerCustomMenuDialogFragment get() = customMenuDialogFragment
    // Set when the editor is opened from the menu, so the story is reloaded on the way back.
    internal val backgroundFlag = AtomicBoolean(false)
    // Portrait videos are laid out under the title bar instead of behind the overlays.
    private var overlayMode = true
    // Created in onViewCreated from this fragment's view; onDestroy removes the listener from it.
    private var backPressHandler: BackPressHandler? = null
    // Null until a media list with at least one item arrives. Every use goes through ?., so page
    // events that arrive before loading do nothing.
    internal var playerController: PlayerController? = null
    // Replaced each time initProgressTimer runs, and the previous timer is cancelled first.
    internal var progressTimer: ProgressTimer? = null
    // -1 means playback starts over instead of resuming
    internal var savedPosition = 0L
    // Set in onViewCreated. The top area and the player, while the comment panel is open, take
    // 6/16 of its height.
    private lateinit var screenSize: DimensionUtils.ScreenSize
    private val readyFlag = AtomicBoolean(false)
    // Set on every lifecycle, back and scroll path that pauses, and cleared only by
    // handleSelected. handleScrolled checks it, so repeated scroll events keep the first saved
    // position.
    internal val pausedFlag = AtomicBoolean(false)
    // True while the detail overlay is shown. The dim click toggles between the overlay and the
    // full seek bar, and unselecting resets it to true.
    private val detailShownFlag = AtomicBoolean(true)
    private val freshStartFlag = AtomicBoolean(true)
    // True only between onStartTrackingTouch and onStopTrackingTouch, so progress that the timer
    // sets never turns into a seek.
    internal val seekingFlag = AtomicBoolean(false)
    // Whether the player was ready when the current seek began.
    internal val resumeAfterSeekFlag = AtomicBoolean(false)
    // Follows playerListener: true after onPlaying and false after onPaused. It is read when a
    // seek begins.
    private val playingFlag = AtomicBoolean(false)
    internal val trackingFlag = AtomicBoolean(false)
    // Stays true until the first loading=false arrives. After that the delayed progress dialog
    // never shows again, even for refresh or edit reloads.
    private val firstLoadingFlag = AtomicBoolean(true)
    // Set by bindPlaybackOnFirstItem, so a later SELECTED event does not load the story,
    // same-author, same-user and comment streams a second time.
    private val dataLoadedFlag = AtomicBoolean(false)
    // Set by the detail view's launch callback. onPause then stops playback and sets savedPosition
    // to -1, so coming back restarts the video. onResume clears the flag.
    private val activityLaunchedFlag = AtomicBoolean(false)
    // The last mode chosen for the media. The initial value applies until a media entry with a
    // positive size arrives.
    private var resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
    // Formats positions as minutes and seconds only: 48000 ms gives "00:48". At an hour or more
    // only the minutes within the hour show, so 3725000 ms gives "02:05".
    private val dateFormat = SimpleDateFormat("mm:ss", Locale.getDefault()).apply {
        // Positions are durations, so they are formatted without a local offset
        timeZone = TimeZone.getTimeZone("UTC")
    }
    internal val timeFormat: SimpleDateFormat get() = dateFormat
    // Checked by showCommentFragment before it reshapes the player. No code in this class assigns
    // it again, so the reshape always runs.
    private var uiReadyFlag: Boolean = true
    // While set, the player's poster fades in when it is hidden; cleared once playback starts.
    internal val posterReadyFlag = AtomicBoolean(true)
    // Set in onViewCreated before bindPlaybackOnFirstItem, which passes it to loadStory. The
    // analytics events and the comment fragment also carry it.
    internal var referrerChannel: String = ""
    private var viewLoggedFlag: AtomicBoolean = AtomicBoolean(false)
    // The two flags are exact complements around Build.VERSION_CODES.O. lessThanAndroidNougat
    // gates the back-press stream and the restart in hideCommentLayout; isAndroidNougatUp is
    // passed to CommentFragment.
    private val isAndroidNougatUp = Build.VERSION.SDK_INT > Build.VERSION_CODES.O
    private val lessThanAndroidNougat = Build.VERSION.SDK_INT <= Build.VERSION_CODES.O
    // Added to backPressHandler in onViewCreated and removed in onDestroy. Its stream is observed
    // only on the lessThanAndroidNougat path.
    private val backPressListener = BackPressHandler.BackPressListener()
    // Keeps the poster, the play and pause buttons and the progress timer in step with the
    // controller's playback state.
    private val playerListener = object : PlayerController.Listener {
        override fun onPlaying() {
            playingFlag.set(true)
            fr_media_video_infinite_player_poster?.visibility = View.INVISIBLE
            fr_media_video_infinite_player_play_view?.visibility = View.INVISIBLE
            fr_media_video_infinite_player_pause_view?.visibility = View.VISIBLE
            // A fresh timer is built from the remaining time on each start, so resuming mid-video
            // ticks only for what is left.
            initProgressTimer()
            progressTimer?.start()
        }

        override fun onPaused() {
            playingFlag.set(false)
            // Cancelling stops seek bar and position updates while paused; onPlaying builds a new
            // timer.
            progressTimer?.cancel()
            fr_media_video_infinite_player_play_view?.visibility = View.VISIBLE
            fr_media_video_infinite_player_pause_view?.visibility = View.INVISIBLE
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_media_video_infinite, container, false)
    }

    // The order of steps matters here. Story ids and the menu dialog are set up before the
    // subscriptions that use them. referrerChannel is fixed before the first-item load reads it.
    // setProcessing runs only after isProcessing has been read.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps the hosting window's screen from sleeping while this page is in use.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Missing arguments fall back to 0 for both the author sequence and the story id.
        mediaInfiniteViewModel.setStoryIds(arguments?.getLong(BUNDLE_AUTHOR_SEQ) ?: 0L, arguments?.getLong(BUNDLE_STORY_ID) ?: 0L)
        screenSize = DimensionUtils.screenSize(context)
        customMenuDialogFragment = TalkViewerCustomMenuDialogFragment.newInstance()
        // The menu's report and remove entries read the story id from its arguments.
        customMenuDialogFragment.arguments = Bundle().apply { putLong(BUNDLE_STORY_ID, arguments?.getLong(BUNDLE_STORY_ID) ?: 0L) }
        // The author's entries (remove, edit, publish) and everyone's (read later, report,
        // curation) follow who is looking and whether the story is published.
        mediaInfiniteViewModel.getSameAuthor().toObservable(this).subscribe(io.fennotor.presentation.media.CreatedByAuthorConsumer<Boolean>(this))
        mediaInfiniteViewModel.publishedState.toObservable(this).subscribe(IsPublishedConsumer<Boolean>(this))

        // A back press pauses playback and saves the position. Any other event restarts playback
        // with the same -1 rule as onResume: a position of 0 is saved as -1, so the next event
        // starts over instead of resuming at 0.
        if (lessThanAndroidNougat) {
            backPressListener.observe()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    if (it.isBackPressed) {
                        if (fr_media_video_infinite_player?.player != null) {
                            savedPosition =
                                if (fr_media_video_infinite_player.player!!.currentPosition != 0L) fr_media_video_infinite_player.player!!.currentPosition else -1L
                            playerController?.pause()
                            pausedFlag.set(true)
                        }
                    } else if (fr_media_video_infinite_player?.player != null) {
                        if (savedPosition == -1L) {
                            playerController?.start()
                        } else {
                            playerController?.resume()
                        }
                    }
                }
                .subscribe()
        }

        // Uses this.view, which is present here because onViewCreated runs after inflation.
        backPressHandler = BackPressHandler(this.view)
        backPressHandler!!.addListener(backPressListener)

        // The top area is 6/16 of the screen height: a 1920 px screen gives 1920 * 6 / 16 = 720
        // px. Multiplying first keeps the integer division from losing precision before scaling.
        var layoutParams = fr_media_video_infinite_player_top_layout.layoutParams
        layoutParams.height = screenSize.height * 6 / 16
        // Both labels read "00:00" until the progress timer ticks.
        fr_media_video_infinite_player_position.text = dateFormat.format(0)
        fr_media_video_infinite_player_duration.text = dateFormat.format(0)

        val detailView = fr_media_video_infinite_detail
        // Expanding the detail text shows a dim over the player, and collapsing it hides the dim.
        // The launch callback sets the flag that onPause reads.
        detailView.moreContentCallback = {
            fr_media_video_infinite_detail_dim.visibility = View.VISIBLE
        }
        detailView.hideContentCallback = {
            fr_media_video_infinite_detail_dim.visibility = View.INVISIBLE
        }
        detailView.launchActivityCallback = {
            activityLaunchedFlag.set(true)
        }

        // Before the media list arrives, the poster is sized from the cover width and height in
        // the arguments, using the same 1.5 threshold as MediaListConsumer. A zero or missing size
        // skips the poster here.
        val coverWidth = arguments?.getInt(BUNDLE_COVER_WIDTH, 0) ?: 0
        val coverHeight = arguments?.getInt(BUNDLE_COVER_HEIGHT, 0) ?: 0
        if (coverWidth > 0 && coverHeight > 0) {
            // toFloat on the width makes this a float division: a 1080x1920 cover gives 1.78,
            // center-crop and no margin, while integer division would give 1. A 1080x1080 cover
            // gives 1.0, center-inside with 50 dp below.
            if (coverHeight / coverWidth.toFloat() > 1.5f) {
                (fr_media_video_infinite_player_poster.layoutParams as ConstraintLayout.LayoutParams).bottomMargin = 0
                requestManager.load(
                    UrlConfig.resolveStaticUrlWithType(arguments?.getString(BUNDLE_COVER_PATH), ImageSize.RESIZE_MAINTAIN)
                ).centerCrop().into(fr_media_video_infinite_player_poster)
            } else {
                (fr_media_video_infinite_player_poster.layoutParams as ConstraintLayout.LayoutParams).bottomMargin =
                    DimensionUtils.dpToPx(context, 50f).toInt()
                requestManager.load(
                    UrlConfig.resolveStaticUrlWithType(arguments?.getString(BUNDLE_COVER_PATH), ImageSize.RESIZE_MAINTAIN)
                ).centerInside().into(fr_media_video_infinite_player_poster)
            }
            // The fade makes the poster visible as soon as it starts.
            val animation = AnimationUtils.loadAnimation(context, R.anim.show_animation)
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    fr_media_video_infinite_player_poster?.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animation) {}
                override fun onAnimationRepeat(animation: Animation) {}
            })
            fr_media_video_infinite_player_poster?.startAnimation(animation)
        }

        // doAfterNext runs after MediaListConsumer.accept has handled the same list. When that
        // pass built no controller (the first entry has no mediaPath or no entries, or there was
        // no context), one is built here without creating a player on the view.
        mediaInfiniteViewModel.mediaList.toObservable(this)
            .doAfterNext { mediaList ->
                val storyMedia = mediaList.firstOrNull() ?: return@doAfterNext
                // The fragment builds only one PlayerController, in MediaListConsumer when the
                // media has a path. Later list emissions never replace the media it was built with.
                if (playerController == null) {
                    playerController = PlayerController(fr_media_video_infinite_player, storyMedia, playerListener)
                }
            }
            .subscribe(MediaListConsumer())
        // Each story-loaded signal tells VideoHomeViewModel which story has finished loading.
        mediaInfiniteViewModel.getStoryLoaded().toObservable(this)
            .doOnNext { videoHomeViewModel.notifyStoryLoaded(mediaInfiniteViewModel.getStoryId()) }
            .subscribe()
        // The count comes from getStoryMeta, so it shows whatever meta the view model holds when
        // the liked flag changes.
        mediaInfiniteViewModel.likedState.toObservable(this)
            .doOnNext { liked ->
                if (liked) {
                    fr_media_video_like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_view_like_on, 0, 0, 0)
                } else {
                    fr_media_video_like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_view_like_white, 0, 0, 0)
                }
                fr_media_video_like.text = mediaInfiniteViewModel.getStoryMeta()?.likeCount?.toString() ?: ""
            }
            .subscribe()
        // The read-later toast appears on every true emission of the state.
        mediaInfiniteViewModel.readLaterState.toObservable(this)
            .doOnNext { readLater ->
                if (readLater) {
                    fr_media_video_library.setImageResource(R.drawable.ic_view_library_white_on)
                    ToastUtils.makeText(activity, R.string.alert_added_to_read_later, Toast.LENGTH_SHORT).show()
                } else {
                    fr_media_video_library.setImageResource(R.drawable.ic_view_library_white)
                }
            }
            .subscribe()
        // Every same-author emission updates the menu's remove entry. The story view is logged at
        // most once, and only if the media list is already present; otherwise it waits for the
        // next same-author emission. For the author only, each author-menu event from the view
        // model then opens the remove dialog.
        mediaInfiniteViewModel.getSameAuthor().toObservable(this)
            .doOnNext { sameAuthor -> customMenuDialogFragment.setRemoveMenuVisible(sameAuthor) }
            .doOnNext { sameUser ->
                val mediaList = mediaInfiniteViewModel.mediaList.value
                if (mediaList != null) {
                    val storyMeta = mediaList.firstOrNull()?.storyMeta
                    if (storyMeta != null && !viewLoggedFlag.get()) {
                        // Only the INCOMPLETE and COMPLETE ids map to their own labels; any other
                        // id is logged as NONE.
                        val momentViewStatus = storyMeta.authorMomentViewStatus
                        val status = when (momentViewStatus) {
                            MomentStatus.INCOMPLETE.id -> MomentStatus.INCOMPLETE.label
                            MomentStatus.COMPLETE.id -> MomentStatus.COMPLETE.label
                            else -> MomentStatus.NONE.label
                        }
                        val event = StoryViewEvent.create()
                        event.addPayload(StoryPayload(storyMeta))
                        event.put(StoryKey.STORY_ID.key, mediaInfiniteViewModel.getStoryId())
                        event.put(StoryViewEvent.Key.REFERRER_CHANNEL.key, referrerChannel)
                        // The emitted same-author value is logged as IS_SAME_AUTHOR. IS_SAME_USER
                        // comes from getSameUser and defaults to false before that loads.
                        event.put(StoryViewEvent.Key.IS_SAME_AUTHOR.key, sameUser)
                        event.put(StoryViewEvent.Key.IS_SAME_USER.key, mediaInfiniteViewModel.getSameUser().value ?: false)
                        event.put(StoryViewEvent.Key.SNAPPED_AUTHOR_MOMENT_VIEW_STATUS.key, status)
                        event.send(holicAmplitude)
                        // Set after sending, so a later same-author emission does not log a second
                        // view.
                        viewLoggedFlag.set(true)
                    }
                }
            }
            .map { it }
            .filter { it }
            .flatMap { createdByCurAuthor: Boolean ->
                mediaInfiniteViewModel.getAuthorMenuEvent().toObservable(this)
            }
            .doOnNext { showStoryRemoveDialog() }
            .subscribe()
        // Errors with a message code show the server's text directly in a toast; all other errors
        // go to the shared error handler.
        mediaInfiniteViewModel.loadError.toObservable(this)
            .doOnNext { error ->
                if (error is ApiException2 && ErrorCodes.isMessageCode(error.code)) {
                    ToastUtils.makeText(requireContext(), error.serverMessage, Toast.LENGTH_SHORT).show()
                    return@doOnNext
                }
                errorToast.show(this.view, error)
            }
            .subscribe()
        // The progress dialog only appears while the first load takes longer than 200 ms
        mediaInfiniteViewModel.getLoading().toObservable(this)
            .filter { it }
            .delay(200L, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // If loading ends within 200 ms, the false emission has already cleared
                // firstLoadingFlag, so the delayed show is skipped. The delay runs off the main
                // thread, and the result is moved back to it before fragments are touched.
                if (firstLoadingFlag.get()) {
                    progressDialogFragment.from(childFragmentManager).show()
                }
            }
        // Every loading=false ends the first-load window and hides the dialog, whether or not it
        // was shown.
        mediaInfiniteViewModel.getLoading().toObservable(this)
            .filter { !it }
            .subscribe {
                firstLoadingFlag.set(false)
                progressDialogFragment.from(childFragmentManager).hide()
            }

        fr_media_video_like.setOnClickListener { view1 -> onLikeClicked() }
        fr_media_video_library.setOnClickListener { onLibraryClicked() }
        // The message field opens comments with the keyboard up; the comment count opens them
        // without it.
        fr_media_video_comment_message.setOnClickListener {
            showCommentFragment(
                true
            )
        }
        fr_media_video_comment.setOnClickListener {
            showCommentFragment(
                false
            )
        }
        // At or past the end, playback restarts from the beginning; otherwise it resumes where it
        // paused. Without a player the click is ignored.
        fr_media_video_infinite_player_play_view.setOnClickListener {
            val player =
                fr_media_video_infinite_player?.player ?: return@setOnClickListener
            if (player.currentPosition >= player.duration) {
                playerController?.start()
            } else {
                playerController?.resume()
            }
        }
        fr_media_video_infinite_player_pause_view.setOnClickListener {
            if (fr_media_video_infinite_player?.player != null) {
                playerController?.pause()
            }
        }
        // A tap on the player first closes an open comment panel. Otherwise it switches between
        // the detail overlay with the mini seek bar and the full seek bar with position and
        // duration.
        fr_media_video_infinite_player_dim.setOnClickListener {
            if (childFragmentManager.findFragmentById(R.id.fr_media_video_infinite_player_comment_layout) != null) {
                hideCommentLayout()
                return@setOnClickListener
            }
            if (detailShownFlag.get()) {
                detailShownFlag.set(false)
                fr_media_video_infinite_detail.visibility = View.INVISIBLE
                fr_media_video_comment_box.visibility = View.INVISIBLE
                fr_media_video_infinite_player_mini_seek_bar.visibility = View.INVISIBLE
                fr_media_video_infinite_player_seek_bar.visibility = View.VISIBLE
                fr_media_video_infinite_player_duration_layout.visibility = View.VISIBLE
                fr_media_video_infinite_detail_dim.visibility = View.INVISIBLE
            } else {
                detailShownFlag.set(true)
                fr_media_video_infinite_detail.visibility = View.VISIBLE
                // Preview pages never show the comment box.
                if (arguments != null && arguments!!.getBoolean(BUNDLE_IS_PREVIEW, false)) {
                    fr_media_video_comment_box.visibility = View.INVISIBLE
                } else {
                    fr_media_video_comment_box.visibility = View.VISIBLE
                }
                fr_media_video_infinite_player_mini_seek_bar.visibility = View.VISIBLE
                fr_media_video_infinite_player_seek_bar.visibility = View.INVISIBLE
                fr_media_video_infinite_player_duration_layout.visibility = View.INVISIBLE
                // The dim returns only if the detail text is still expanded.
                if (fr_media_video_infinite_detail.isContentExpanded()) {
                    fr_media_video_infinite_detail_dim.visibility = View.VISIBLE
                } else {
                    fr_media_video_infinite_detail_dim.visibility = View.INVISIBLE
                }
            }
        }
        // The left icon finishes the hosting activity. The right icon shows the menu under the
        // "menu-dialog" tag, and its factory hands back the single menu instance made in
        // onViewCreated.
        fr_media_video_infinite_title_bar.leftDrawableClicks.doOnNext { activity?.finish() }.subscribe()
        fr_media_video_infinite_title_bar.rightDrawableClicks.subscribe {
            FragmentUtils.show(
                childFragmentManager,
                "menu-dialog",
                { customMenuDialogFragment },
                true
            )
        }
        // Previews hide both right-hand icons and take the comment box out of the layout with
        // GONE. Live pages show all three.
        if (arguments != null && arguments!!.getBoolean(BUNDLE_IS_PREVIEW, false)) {
            run {
                fr_media_video_infinite_title_bar.mIvRight
                    .visibility = View.INVISIBLE
                fr_media_video_infinite_title_bar.mIvRight2.visibility =
                    View.INVISIBLE
                fr_media_video_comment_box.visibility = View.GONE
            }
        } else {
            run {
                fr_media_video_infinite_title_bar.mIvRight
                    .visibility = View.VISIBLE
                fr_media_video_infinite_title_bar.mIvRight2.visibility =
                    View.VISIBLE
            }
            fr_media_video_comment_box.visibility = View.VISIBLE
        }

        // One listener serves both seek bars, so a drag on either one shares seekingFlag and
        // resumeAfterSeekFlag.
        val seekChangeListener = object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (seekingFlag.get()) {
                    if (fr_media_video_infinite_player?.player != null) {
                        // Progress is a percentage of the duration. Progress 40 on a 120000 ms
                        // video seeks to 40 * 120000 / 100 = 48000 ms and shows "00:48". The
                        // product is taken in Long before the division.
                        val seekToMilliseconds =
                            (seekBar?.progress?.toLong() ?: 0L) * fr_media_video_infinite_player.player!!.duration / 100
                        fr_media_video_infinite_player.player!!.seekTo(
                            seekToMilliseconds
                        )
                        fr_media_video_infinite_player_position.text =
                                dateFormat.format(seekToMilliseconds)
                    }
                }
            }

            // Starting a touch cancels the timer so that ticks do not move the thumb, records
            // whether the video was playing, then pauses.
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                seekingFlag.set(true)
                progressTimer?.cancel()
                resumeAfterSeekFlag.set(playingFlag.get())
                playerController?.pause()
            }

            // The final position is sought again on release. Playback and a new timer resume only
            // if the video was playing when the drag began.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                seekingFlag.set(false)
                trackingFlag.set(false)
                if (fr_media_video_infinite_player?.player != null) {
                    fr_media_video_infinite_player.player!!.seekTo(
                        (seekBar?.progress?.toLong() ?: 0L)
                                * fr_media_video_infinite_player.player!!.duration / 100
                    )
                }
                if (resumeAfterSeekFlag.get()) {
                    playerController?.resume()
                    initProgressTimer()
                    progressTimer?.start()
                }
            }
        }
        fr_media_video_infinite_player_seek_bar.setOnSeekBarChangeListener(
            seekChangeListener
        )
        fr_media_video_infinite_player_mini_seek_bar.setOnSeekBarChangeListener(
            seekChangeListener
        )

        // A true refresh event reloads the story with "refresh_story" as its source.
        mediaInfiniteViewModel.getRefreshEvent().toObservable(this)
            .filter { it }
            .doOnNext { mediaInfiniteViewModel.loadStory("refresh_story") }
            .subscribe()

        // isProcessing is read before setProcessing(true) below. Only a first page whose story is
        // not yet marked processing keeps the passed-in referrer, or LoggingReferer's current
        // referer when none was passed. Every other page logs as "relay_video".
        val isProcessing = videoHomeViewModel.isProcessing(mediaInfiniteViewModel.getStoryId())
        referrerChannel = if (isFirstItem && !isProcessing) {
            (arguments?.getString(BUNDLE_REFERRER_CHANNEL, LoggingReferer.getInstance().referer)
                ?: LoggingReferer.getInstance().referer)
        } else {
            "relay_video"
        }
        // The guide shows only on the first page, when VideoHomeViewModel allows it, and each
        // showing raises its count. The animation restarts at every end, so it loops until a tap
        // on the guide layout cancels it; the cancel hides the layout and starts playback.
        if (isFirstItem && videoHomeViewModel.shouldShowGuide()) {
            videoHomeViewModel.incrementGuideShownCount()
            RxView.clicks(fr_media_video_infinite_guide_layout)
                .subscribe { fr_media_video_infinite_guide.cancelAnimation() }
            fr_media_video_infinite_guide.playAnimation()
            fr_media_video_infinite_guide.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationCancel(animator: Animator) {
                    fr_media_video_infinite_guide_layout?.visibility = View.INVISIBLE
                    playerController?.start()
                }

                override fun onAnimationEnd(animator: Animator) {
                    fr_media_video_infinite_guide?.playAnimation()
                }

                override fun onAnimationStart(animator: Animator) {
                    fr_media_video_infinite_guide_layout?.visibility = View.VISIBLE
                }

                override fun onAnimationRepeat(animator: Animator) {}
            })
        }

        // Only the first page loads at once; other pages wait for SELECTED in handleSelected.
        if (isFirstItem) {
            bindPlaybackOnFirstItem()
        }
        videoHomeViewModel.setProcessing(mediaInfiniteViewModel.getStoryId(), true)
        // A story with no page-status entry gets no page events, and its playback then depends
        // only on lifecycle and button taps.
        videoHomeViewModel.getPageStatusFlags()[mediaInfiniteViewModel.getStoryId()]
            ?.toObservable(this)
            ?.doOnNext {
                when (it) {
                    MediaEvent.SELECTED.value -> handleSelected()
                    MediaEvent.RE_SELECTED.value -> handleReSelected()
                    MediaEvent.UN_SELECTED.value -> handleUnSelected()
                    MediaEvent.SCROLLED.value -> handleScrolled()
                    // BACK_PRESSED closes an open comment panel; the Boolean result is not used
                    // here.
                    MediaEvent.BACK_PRESSED.value -> handleBackPressed()
                }
            }
            ?.subscribe()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops and releases the player, cancels the timer and detaches from the back-press
        // handler when the fragment is destroyed.
        playerController?.stop()
        playerController?.release()
        progressTimer?.cancel()
        backPressHandler?.removeListener(backPressListener)
    }

    override fun onPause() {
        super.onPause()
        // An unselected page was already stopped by handleUnSelected, so pause handling is skipped
        // and savedPosition stays 0.
        if (videoHomeViewModel.getPageStatus(mediaInfiniteViewModel.getStoryId()) == MediaEvent.UN_SELECTED.value) {
            return
        }

        // After the detail view has launched an activity, playback is stopped and -1 makes
        // onResume start over. Otherwise the current position is kept, with 0 stored as -1, and
        // the video is paused.
        if (activityLaunchedFlag.get()) {
            playerController?.stop()
            savedPosition = -1L
        } else if (fr_media_video_infinite_player?.player != null) {
            savedPosition =
                if (fr_media_video_infinite_player.player!!.currentPosition != 0L)
                    fr_media_video_infinite_player.player!!.currentPosition
                else
                    -1L
            playerController?.pause()
            pausedFlag.set(true)
        }
    }

    override fun onResume() {
        super.onResume()
        // The launch flag covers one trip away only.
        activityLaunchedFlag.set(false)
        // Back from the editor: the story may have changed, so it is loaded again.
        if (backgroundFlag.compareAndSet(true, false)) {
            mediaInfiniteViewModel.loadStory("edit_story")
        }
        // -1 starts from the beginning; any other value resumes, including 0 on a page that was
        // never paused.
        if (fr_media_video_infinite_player?.player != null) {
            if (savedPosition == -1L) {
                playerController?.start()
            } else {
                playerController?.resume()
            }
        }
    }

    // Acts on the meta last passed to setStoryMeta, so nothing happens before the first media list
    // arrives. The liked flag in that meta chooses unlike or like. Both branches build their event
    // the same way, with sameAuthor and sameUser false until they load.
    private fun onLikeClicked() {
        val meta = mediaInfiniteViewModel.getStoryMeta() ?: return
        if (meta.liked) {
            mediaInfiniteViewModel.unlikeStory(meta)
            val event = UnlikeEvent.create()
            event.put(StoryKey.STORY_ID.key, mediaInfiniteViewModel.getStoryId())
            event.addPayload(StoryPayload(meta))
            event.put(LikeEvent.Key.IS_SAME_AUTHOR.key, mediaInfiniteViewModel.getSameAuthor().value ?: false)
            event.put(LikeEvent.Key.IS_SAME_USER.key, mediaInfiniteViewModel.getSameUser().value ?: false)
            event.put(LikeEvent.Key.REFERRER_CHANNEL.key, referrerChannel)
            event.send(holicAmplitude)
        } else {
            mediaInfiniteViewModel.likeStory(meta)
            val event = LikeEvent.create()
            event.put(StoryKey.STORY_ID.key, mediaInfiniteViewModel.getStoryId())
            event.addPayload(StoryPayload(meta))
            event.put(LikeEvent.Key.IS_SAME_AUTHOR.key, mediaInfiniteViewModel.getSameAuthor().value ?: false)
            event.put(LikeEvent.Key.IS_SAME_USER.key, mediaInfiniteViewModel.getSameUser().value ?: false)
            event.put(LikeEvent.Key.REFERRER_CHANNEL.key, referrerChannel)
            event.send(holicAmplitude)
        }
    }

    // Removing from read-later sends no event; only adding is logged.
    private fun onLibraryClicked() {
        val meta = mediaInfiniteViewModel.getStoryMeta() ?: return
        if (meta.readLater) {
            mediaInfiniteViewModel.removeFromReadLater(meta)
        } else {
            mediaInfiniteViewModel.addToReadLater(meta)
            val event = ReadLaterEvent.create()
            event.addPayload(StoryPayload(meta))
            event.put(StoryKey.STORY_ID.key, mediaInfiniteViewModel.getStoryId())
            event.put(ReadLaterEvent.Key.IS_SAME_AUTHOR.key, mediaInfiniteViewModel.getSameAuthor().value ?: false)
            event.put(ReadLaterEvent.Key.IS_SAME_USER.key, mediaInfiniteViewModel.getSameUser().value ?: false)
            event.put(ReadLaterEvent.Key.REFERRER_CHANNEL.key, referrerChannel)
            event.send(holicAmplitude)
        }
    }

    // Removes the comment fragment and puts the player back to full height with resizeMode and its
    // margin: 50 dp for fixed width, 0 otherwise. The keyboard, relay and guide are restored even
    // when no panel was open.
    private fun hideCommentLayout() {
        val fragment = childFragmentManager.findFragmentById(R.id.fr_media_video_infinite_player_comment_layout)
        if (fragment != null) {
            val transaction = childFragmentManager.beginTransaction()
            transaction.remove(fragment)
            transaction.commit()
            fr_media_video_infinite_player?.resizeMode = resizeMode
            val layoutParams = fr_media_video_infinite_player.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            if (resizeMode == AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH) {
                layoutParams.bottomMargin = DimensionUtils.dpToPx(context, 50f).toInt()
            } else {
                layoutParams.bottomMargin = 0
            }
            fr_media_video_infinite_detail.visibility = View.VISIBLE
        }
        // On the lessThanAndroidNougat path playback restarts here, with the savedPosition -1
        // rule.
        if (lessThanAndroidNougat && fr_media_video_infinite_player?.player != null) {
            if (savedPosition == -1L) {
                playerController?.start()
            } else {
                playerController?.resume()
            }
        }
        KeyboardUtils.hideKeyboard(fr_media_video_infinite_player_comment_layout)
        videoHomeViewModel.showRelay(mediaInfiniteViewModel.getStoryId())
        videoHomeViewModel.setGuideVisible(true)
    }

    // The timer runs for the remaining time and ticks every 100 ms. At 30000 of 120000 ms it runs
    // 90000 ms, and each tick sets both seek bars to 30000 * 100 / 120000 = 25 and the labels to
    // "00:30" and "02:00". Without a player no new timer is made, and the old one stays cancelled.
    internal fun initProgressTimer() {
        progressTimer?.cancel()
        if (fr_media_video_infinite_player?.player != null) {
            val remaining =
                fr_media_video_infinite_player.player!!.duration - fr_media_video_infinite_player.player!!.currentPosition
            progressTimer = ProgressTimer(remaining, 100L, object : ProgressTimer.Callback {
                override fun onTick(millisUntilFinished: Long) {
                    if (fr_media_video_infinite_player?.player != null) {
                        val progress =
                            (fr_media_video_infinite_player.player!!.currentPosition * 100 / fr_media_video_infinite_player.player!!.duration).toInt()
                        fr_media_video_infinite_player_seek_bar.progress = progress
                        fr_media_video_infinite_player_mini_seek_bar.progress = progress
                        fr_media_video_infinite_player_position.text =
                            dateFormat.format(fr_media_video_infinite_player.player!!.currentPosition)
                        fr_media_video_infinite_player_duration.text =
                            dateFormat.format(fr_media_video_infinite_player.player!!.duration)
                    }
                }

                override fun onFinish() {}
            })
        }
    }

    // Marks the data as loaded and starts the story, same-author and same-user loads, with
    // referrerChannel as the story's source. It then wires the comment count, error and close
    // streams and loads comments from 0.
    private fun bindPlaybackOnFirstItem() {
        dataLoadedFlag.set(true)
        mediaInfiniteViewModel.loadStory(referrerChannel)
        mediaInfiniteViewModel.loadSameAuthor()
        mediaInfiniteViewModel.loadSameUser()
        commentViewModel.getCommentCount().toObservable(this)
            .doOnNext { count ->
                val isLoading = mediaInfiniteViewModel.getLoading().value
                // The count is written only once loading has ended and the comment view model's
                // story matches this page. While loading is null or true, or for another story,
                // the label keeps its text.
                if (isLoading != null) {
                    val storyMeta = commentViewModel.storyMeta.value
                    if (storyMeta != null && !isLoading && mediaInfiniteViewModel.getStoryId() == storyMeta.storyId) {
                        fr_media_video_comment.text = count.toString()
                    }
                }
            }
            .subscribe()
        // Comment errors without a message are dropped.
        commentViewModel.getError().toObservable(this)
            .filter { it.message != null }
            .doOnNext { errorToast.show(this.view, it) }
            .subscribe()
        commentViewModel.getCloseEvent().toObservable(this)
            .doOnNext {
                // Close requests from comments act only while a comment panel is attached.
                if (childFragmentManager.findFragmentById(R.id.fr_media_video_infinite_player_comment_layout) != null) {
                    hideCommentLayout()
                }
            }
            .subscribe()
        commentViewModel.loadComments(mediaInfiniteViewModel.getStoryId(), 0L)
    }

    /**
     * Back closes the comment panel first; true when there was one to close.
     */
    override fun handleBackPressed(): Boolean {
        val commentShown = childFragmentManager.findFragmentById(R.id.fr_media_video_infinite_player_comment_layout) != null
        if (commentShown) hideCommentLayout()
        return commentShown
    }

    // Reselecting resumes at the current position instead of starting over.
    private fun handleReSelected() {
        playerController?.resume()
    }

    // Pauses once per run of scroll events. pausedFlag stays set until handleSelected, so later
    // scroll events keep the first saved position. A position of 0 is stored as -1 so that
    // playback starts over.
    private fun handleScrolled() {
        if (!pausedFlag.get() && fr_media_video_infinite_player?.player != null) {
            savedPosition =
                if (fr_media_video_infinite_player.player!!.currentPosition == 0L) -1L else fr_media_video_infinite_player.player!!.currentPosition
            playerController?.pause()
            pausedFlag.set(true)
        }
    }

    // Pages that were not first load here. Then pausedFlag is cleared, the video is played with
    // start rather than resume, and comments are reloaded so the count is fresh.
    private fun handleSelected() {
        if (!dataLoadedFlag.get()) {
            bindPlaybackOnFirstItem()
        }
        pausedFlag.set(false)
        playerController?.start()
        commentViewModel.loadComments(mediaInfiniteViewModel.getStoryId(), 0L)
    }

    // Returns the page to its initial look: playback stopped, savedPosition 0, detail and poster
    // shown, mini seek bar visible and the progress dialog hidden, so a later selection starts
    // clean.
    private fun handleUnSelected() {
        playerController?.stop()
        savedPosition = 0L
        detailShownFlag.set(true)
        freshStartFlag.set(true)
        progressDialogFragment.from(childFragmentManager).hide()
        fr_media_video_infinite_player_poster?.visibility = View.VISIBLE
        fr_media_video_infinite_detail.visibility = View.VISIBLE
        if (arguments != null && arguments!!.getBoolean(BUNDLE_IS_PREVIEW, false)) {
            fr_media_video_comment_box.visibility = View.INVISIBLE
        } else {
            fr_media_video_comment_box.visibility = View.VISIBLE
        }
        fr_media_video_infinite_player_mini_seek_bar.visibility = View.VISIBLE
        fr_media_video_infinite_player_seek_bar.visibility = View.INVISIBLE
        fr_media_video_infinite_player_duration_layout.visibility = View.INVISIBLE
        // Expanded detail text is collapsed; otherwise the dim is hidden directly.
        if (fr_media_video_infinite_detail.isContentExpanded()) {
            fr_media_video_infinite_detail.collapseContent(true)
        } else {
            fr_media_video_infinite_detail_dim.visibility = View.INVISIBLE
        }
    }

    // Adds the comment fragment under the "commentFragment" tag and moves the player above the
    // bottom layout at 6/16 of the screen height with fixed-height resizing. On a 1920 px screen
    // that is 720 px. It then hides the detail and tells VideoHomeViewModel to hide relay and
    // guide.
    private fun showCommentFragment(isShowKeyboard: Boolean) {
        FragmentUtils.addFragment(
            childFragmentManager,
            R.id.fr_media_video_infinite_player_comment_layout,
            "commentFragment"
        ) { CommentFragment.newInstance(isShowKeyboard, true, isAndroidNougatUp, referrerChannel) }

        val layoutParams =
            fr_media_video_infinite_player.layoutParams as ConstraintLayout.LayoutParams
        val bottomLayoutParams =
            fr_media_video_infinite_player_bottom_layout.layoutParams as ConstraintLayout.LayoutParams
        if (uiReadyFlag) {
            bottomLayoutParams.topToBottom = fr_media_video_infinite_player.id
            layoutParams.bottomToTop = fr_media_video_infinite_player_bottom_layout.id
            layoutParams.bottomMargin = 0
            layoutParams.height = screenSize.height * 6 / 16
            fr_media_video_infinite_player.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
        }

        fr_media_video_infinite_detail.visibility = View.INVISIBLE
        videoHomeViewModel.hideRelay(mediaInfiniteViewModel.getStoryId())
        videoHomeViewModel.setGuideVisible(false)
    }

    /**
     * The tracker the menu's listeners send their events to.
     */
    fun analyticsContext(): AmplitudeLogger = amplitude

    /**
     * The author chose remove in the menu: the view model's author-menu event opens the remove
     * dialog (see getSameAuthor in onViewCreated).
     */
    fun onRemoveRequested() {
        mediaInfiniteViewModel.requestRemove()
    }

    private fun showStoryRemoveDialog() {
        // Shown through the parent fragment manager, and its listener ignores the result.
        val fragment = StoryRemoveDialogFragment.newInstance(mediaInfiniteViewModel.getStoryId())
        fragment.setListener { _, _ -> }
        fragment.show(requireFragmentManager(), null)
    }

    // Keys shared by newInstance and the code that reads the arguments. bindMedia reads
    // "extra_author_id" and "extra_cover_path" as literals, so renaming either constant means
    // changing those literals too.
    companion object factory {

        private const val BUNDLE_AUTHOR_ID = "extra_author_id"
        private const val BUNDLE_AUTHOR_SEQ = "extra_author_seq"
        private const val BUNDLE_STORY_ID = "extra_story_id"
        private const val BUNDLE_IS_PREVIEW = "extra_is_preview"
        private const val BUNDLE_COVER_PATH = "extra_cover_path"
        private const val BUNDLE_COVER_WIDTH = "extra_cover_width"
        private const val BUNDLE_COVER_HEIGHT = "extra_cover_height"
        private const val BUNDLE_FIRST_ITEM = "extra_first_item"
        private const val BUNDLE_REFERRER_CHANNEL = "extra_referrer_channel"

        fun newInstance(
            authorId: String,
            authorSeq: Long,
            storyId: Long,
            isPreview: Boolean,
            coverPath: String,
            coverWidth: Int,
            coverHeight: Int,
            isFirstItem: Boolean,
            referrerChannel: String
        ): MediaInfiniteFragment {
            // Every value goes into the arguments, which survive fragment recreation.
            // onViewCreated, bindMedia and isFirstItem read them back.
            val arguments = Bundle()
            arguments.putString(BUNDLE_AUTHOR_ID, authorId)
            arguments.putLong(BUNDLE_AUTHOR_SEQ, authorSeq)
            arguments.putLong(BUNDLE_STORY_ID, storyId)
            arguments.putBoolean(BUNDLE_IS_PREVIEW, isPreview)
            arguments.putString(BUNDLE_COVER_PATH, coverPath)
            arguments.putInt(BUNDLE_COVER_WIDTH, coverWidth)
            arguments.putInt(BUNDLE_COVER_HEIGHT, coverHeight)
            arguments.putBoolean(BUNDLE_FIRST_ITEM, isFirstItem)
            arguments.putString(BUNDLE_REFERRER_CHANNEL, referrerChannel)
            return MediaInfiniteFragment().apply { setArguments(arguments) }
        }
    }

}
