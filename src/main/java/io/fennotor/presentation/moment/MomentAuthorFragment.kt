/*
 * Shows one author's moments as a full-screen, auto-advancing story pager and drives navigation,
 * selection, read marking, author actions and analytics. Arguments saved by newInstance are read
 * in onViewCreated and passed to momentAuthorViewModel, then setupViews wires the pager, tap zones
 * and buttons, and bindViewModels subscribes to the view models. Each non-empty moment list feeds
 * the pager adapter and MomentsProgressController; PageProgressListener turns the progress bar's
 * callbacks back into page changes or a request for the next author. Moving between authors goes
 * through momentInfiniteViewModel, which emits per-author selection events that pause, resume or
 * reposition the progress.
 */
package io.fennotor.presentation.moment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.fennotor.R
import io.fennotor.analytics.Analytics
import io.fennotor.analytics.amplitude.HolicAmplitude
import io.fennotor.analytics.amplitude.event.AuthorSnapEvent
import io.fennotor.analytics.amplitude.event.EmojiEvent
import io.fennotor.analytics.amplitude.event.EventNames
import io.fennotor.analytics.amplitude.event.MomentTargetEvent
import io.fennotor.analytics.payload.MomentKey
import io.fennotor.analytics.payload.MomentPayload
import io.fennotor.config.ProfileImagePicker
import io.fennotor.data.ImageKind
import io.fennotor.data.ImageSize
import io.fennotor.data.moment.MomentAuthorType
import io.fennotor.data.moment.MomentMediaType2
import io.fennotor.data.moment.MomentMeta
import io.fennotor.data.moment.MomentReadState
import io.fennotor.data.moment.MomentStatus
import io.fennotor.data.resolveStaticUrlWithType
import io.fennotor.error.ErrorHandler3
import io.fennotor.presentation.authorend.AuthorEndActivity
import io.fennotor.presentation.common.base.BaseFragment
import io.fennotor.presentation.common.base.DialogProgressController
import io.fennotor.presentation.common.datetime.RelativeTimeFormatter
import io.fennotor.presentation.common.media.ImagePicker
import io.fennotor.presentation.moment.dialog.EmotionChooserDialogFragment
import io.fennotor.presentation.moment.dialog.MomentMenuDialogFragment
import io.fennotor.presentation.moment.dialog.MomentRemoveDialogFragment
import io.fennotor.util.Callback
import io.fennotor.util.DensityUtils
import io.fennotor.util.FragmentUtils
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The view model fields and tools below are lateinit, so each must be assigned before
 * onViewCreated runs; reading one earlier throws UninitializedPropertyAccessException.
 */
class MomentAuthorFragment : BaseFragment() {

    /**
     * Handles everything that spans authors here: neighbour navigation, the target-author check,
     * the cached moment list, follow state and the per-author selection-event stream.
     */
    lateinit var momentInfiniteViewModel: MomentViewModel

    /**
     * Holds this author's moment list, selected index, follow pair (first = viewer is this author,
     * second = author info) and the read, remove and follow actions.
     */
    lateinit var momentAuthorViewModel: MomentViewModel3

    /**
     * Its momentSeq tracks the moment on screen, and the menu, emotion, removal and analytics code
     * all read it, so each page change must update it first.
     */
    lateinit var momentViewModel: MomentViewModel2

    lateinit var requestManager: RequestManager

    lateinit var imagePicker: ImagePicker

    lateinit var holicAmplitude: HolicAmplitude

    lateinit var dialogProgressController: DialogProgressController

    lateinit var errorToast: ErrorHandler3

    lateinit var eventLogger: Analytics

    /**
     * Stays null until setupViews runs, which is why every use is a safe call.
     */
    private var pagerAdapter: MomentPagerAdapter? = null

    /**
     * Built in setupViews only if the progress view is in the layout; otherwise all progress calls
     * become no-ops.
     */
    private var progressController: MomentsProgressController? = null

    /**
     * Wall-clock millis of the last ACTION_DOWN on either tap zone, used to tell a tap from a
     * hold; reset to 0 on ACTION_UP.
     */
    private var lastTouchTime = 0L

    /**
     * True while a finger is down on a tap zone; the bottom-view activation stream ignores
     * emissions while it is set, and selection events clear it.
     */
    private var isPaused = false

    /**
     * Set by a SCROLLING selection event so that the following UN_SELECTED can be logged as a
     * swipe.
     */
    private var isSwiping = false

    /**
     * Replaced in setupViews and rebound with the pager and page count on every non-empty moment
     * list.
     */
    private var pageProgressListener: PageProgressListener = PageProgressListener()

    /**
     * Becomes true once the first non-empty list has chosen a start page; until then
     * onPageSelected leaves selectedIndex alone.
     */
    private val isInitialized = AtomicBoolean()

    /**
     * Set after the author snap event is sent, so that event goes out at most once per fragment
     * instance.
     */
    private val isLoadPending = AtomicBoolean(false)

    /**
     * Passed to recordReferrer and attached to snap and emoji events; stays "no_channel" when the
     * argument is missing.
     */
    private var referrerChannel: String = "no_channel"

    companion object Factory {

        /**
         * Packs the arguments into a Bundle; the key strings must match the ones read in
         * onViewCreated.
         */
        fun newInstance(
            userSeq: Long,
            authorSeq: Long,
            authorId: String,
            authorType: Int,
            useCachedData: Boolean,
            referrerChannel: String
        ) =
            MomentAuthorFragment().apply {
                this.arguments = Bundle().apply {
                    putLong("extra_user_seq", userSeq)
                    putLong("extra_author_seq", authorSeq)
                    putString("extra_author_id", authorId)
                    putInt("extra_author_type", authorType)
                    // When true, onViewCreated reuses momentInfiniteViewModel.momentMetas instead
                    // of loading this author's moments again.
                    putBoolean("extra_moments_loaded", useCachedData)
                    putString("extra_referrer_channel", referrerChannel)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_moment_author, container, false)
    }

    override fun onDestroyView() {
        // Called before super so progress state is settled while the views still exist.
        progressController?.resumeIfNone()
        super.onDestroyView()
    }

    override fun onPause() {
        // Stops the story timer while the fragment is not visible; onResume starts it again.
        progressController?.pause()
        super.onPause()
    }

    override fun onResume() {
        if (!isEmotionViewerShown()) {
            // Restarts progress at the remembered moment, unless the emotion viewer is open, since
            // that overlay keeps progress paused.
            progressController?.moveTo(momentAuthorViewModel.selectedIndex)
        }
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing arguments fall back to 0, an empty id and the NONE author type rather than
        // failing.
        val userSeq = arguments?.getLong("extra_user_seq") ?: 0L

        val authorSeq = arguments?.getLong("extra_author_seq") ?: 0L

        val authorId = arguments?.getString("extra_author_id") ?: ""

        val authorType = arguments?.getInt("extra_author_type") ?: MomentAuthorType.NONE.id

        // Must run before setupViews and bindViewModels, because both read authorId and the
        // selection state from this view model.
        momentAuthorViewModel.setArguments(userSeq, authorSeq, authorId, authorType)

        referrerChannel = arguments?.getString("extra_referrer_channel") ?: "no_channel"

        // Views and subscriptions are set up before data is appended or loaded, so the first list
        // emission finds the pager and progress controller ready.
        setupViews()
        bindViewModels()

        // With cached data, nothing happens if momentInfiniteViewModel has no list; otherwise the
        // cached metas are appended instead of loading from source.
        if (arguments?.getBoolean("extra_moments_loaded") == true) {
            momentInfiniteViewModel.momentMetas?.let {
                momentAuthorViewModel.appendAuthorMoments(it)
            }
        } else {
            momentAuthorViewModel.loadMomentsBySource()
        }
    }

    private fun setupViews() {

        // pager adapter
        pagerAdapter = MomentPagerAdapter(childFragmentManager, lifecycle)

        // progress controller
        progressController = view?.findViewById<MomentsProgressView>(R.id.fr_moment_progress_view)?.let {
            // Wraps the progress view that draws one segment per moment and times each segment.
            MomentsProgressController(it)
        }

        // A fresh listener, unbound until the first non-empty moment list arrives.
        pageProgressListener = PageProgressListener()

        view?.findViewById<ViewPager2>(R.id.fr_moment_author_viewpager)?.apply {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // Swiping is turned off; pages change only through the tap zones, the progress
            // listener and setCurrentItem calls in this class.
            isUserInputEnabled = false
            adapter = pagerAdapter
            registerOnPageChangeCallback(
                object : ViewPager2.OnPageChangeCallback() {
                    // Runs for every page change, including the programmatic ones from
                    // setCurrentItem, and keeps momentSeq, read state and labels in step with the
                    // visible page.
                    override fun onPageSelected(position: Int) {

                        val moments = momentAuthorViewModel.momentMetas

                        moments.getOrNull(position)?.run {

                            // Image moments become the current moment; an unread one records the
                            // referrer and is marked read exactly when it is shown.
                            if (momentType == MomentMediaType2.IMAGE.code) {

                                momentViewModel.momentSeq = momentId

                                if (momentViewStatus == MomentReadState.UNREAD.code) {
                                    momentViewModel.recordReferrer(referrerChannel)
                                    momentAuthorViewModel.markMomentRead(momentId)
                                }

                                // Shows the creation time through formatTime, for example "now"
                                // for a moment created under a minute ago.
                                view?.findViewById<TextView>(R.id.fr_moment_author_created_time)?.text =
                                    formatTime(createUnixTs)

                            } else if (momentType == MomentMediaType2.GUIDE.code) {

                                view?.findViewById<ViewPager2>(R.id.fr_moment_author_viewpager)?.run {
                                    // A height of -1 is ViewGroup.LayoutParams.MATCH_PARENT, so a
                                    // guide page fills the parent while the overlay controls below
                                    // are hidden.
                                    layoutParams.height = -1
                                }
                                view?.findViewById<TextView>(R.id.fr_moment_author_created_time)?.run {
                                    visibility = View.INVISIBLE
                                }
                                view?.findViewById<MomentAuthorBottomView>(R.id.fr_moment_author_bottom_view)?.run {
                                    visibility = View.INVISIBLE
                                }
                                view?.findViewById<ImageView>(R.id.fr_moment_author_profile)?.run {
                                    visibility = View.INVISIBLE
                                }
                                view?.findViewById<ImageView>(R.id.fr_moment_author_more)?.run {
                                    visibility = View.INVISIBLE
                                }
                            }
                        }

                        // Reaching the last index marks the author's moments complete; for a list
                        // of 3, selecting position 2 triggers it.
                        if (moments.lastIndex == position) {
                            momentAuthorViewModel.markAuthorComplete()
                        }

                        // Before initialization, page callbacks (such as the page 0 callback when
                        // the adapter attaches) must not overwrite the index chosen by the
                        // first-list logic.
                        if (isInitialized.get()) {
                            momentAuthorViewModel.selectedIndex = position
                        }

                        super.onPageSelected(position)
                    }

                }
            )
        }

        // throttleFirst drops repeated taps within 300 ms; closing finishes the whole host
        // activity.
        RxView.clicks(view?.findViewById<ImageView>(R.id.fr_moment_author_close)!!)
            .throttleFirst(300L, TimeUnit.MILLISECONDS)
            .subscribe {
                activity?.finish()
            }

        // Opens the moment menu only once the follow pair is known; progress is paused while the
        // menu is up and resumed when the menu is destroyed.
        RxView.clicks(view?.findViewById<ImageView>(R.id.fr_moment_author_more)!!)
            .throttleFirst(300L, TimeUnit.MILLISECONDS)
            .subscribe {

                momentAuthorViewModel.authorFollowLiveData.value?.run {

                    progressController?.pause()

                    // first is true when the viewer is this author, which decides between the
                    // delete and conceal actions.
                    val isSameAuthor = first

                    val menuDialog = MomentMenuDialogFragment.newInstance()
                    menuDialog.setDestroyListener {
                        progressController?.resume()
                    }

                    if (isSameAuthor) {

                        // own moment: ask before removing it
                        menuDialog.setDeleteListener {
                            // The remove dialog is created with the momentSeq of the moment on
                            // screen at the time delete is chosen.
                            val removeDialog =
                                MomentRemoveDialogFragment.newInstance(momentViewModel.momentSeq)
                            removeDialog.setListener(object :
                                MomentRemoveDialogFragment.RemoveActionListener {
                                override fun onRemoveConfirmed(fragment: MomentRemoveDialogFragment?, momentSeq: Long) {
                                    // Removing the moment updates momentsLiveData, which rebuilds
                                    // the pager; an empty result leads to unfollowAuthor in
                                    // bindViewModels.
                                    momentAuthorViewModel.removeMoment(momentSeq)
                                    menuDialog?.dismissAllowingStateLoss()
                                }

                                // Cancelling resumes progress and closes the menu behind the
                                // remove dialog too.
                                override fun onRemoveCancelled(fragment: MomentRemoveDialogFragment?) {
                                    progressController?.resume()
                                    menuDialog?.dismissAllowingStateLoss()
                                }
                            })
                            FragmentUtils.showDialog(childFragmentManager, "moment-remove", { removeDialog }, true)
                        }

                    } else {

                        menuDialog?.setConcealListener {
                            // hideMoment runs first, while momentSeq still names the concealed
                            // moment, and removeMoment then drops the same seq from the local
                            // list.
                            momentViewModel.hideMoment()
                            momentAuthorViewModel.removeMoment(momentViewModel.momentSeq)
                            progressController?.resume()
                        }

                        menuDialog?.setCancelListener {
                            progressController?.resume()
                        }
                    }

                    // Shown in the child fragment manager under a fixed tag, like the other
                    // dialogs here.
                    FragmentUtils.showDialog(childFragmentManager, "menu-dialog", { menuDialog }, true)
                }
            }

        // Left tap zone: pressing pauses progress, and lifting it counts as a back tap only if it
        // lasted under 200 ms, so a longer hold just pauses and resumes.
        view?.findViewById<View>(R.id.fr_moment_author_prev_touch)?.setOnTouchListener(object :
            View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {

                when (event.action) {

                    MotionEvent.ACTION_DOWN -> {
                        lastTouchTime = System.currentTimeMillis()
                        progressController?.pause()
                        isPaused = true
                    }

                    MotionEvent.ACTION_UP -> {

                        // Hold length in ms, for example a press at 1000 and a release at 1150
                        // gives 150, which counts as a tap.
                        val touchTime = System.currentTimeMillis() - lastTouchTime

                        // Progress resumes on every release, tap or hold, before deciding whether
                        // to navigate.
                        progressController?.resume()

                        // While the emotion viewer is open, a tap only closes it and never
                        // navigates.
                        if (isEmotionViewerShown()) {

                            closeEmotionViewer()

                        } else if (touchTime < 200L) {

                            // With the pager on page 2 this is 1; on page 0 it is -1, which leads
                            // into the cross-author branch.
                            val selectedPrevIndex =
                                view?.findViewById<ViewPager2>(R.id.fr_moment_author_viewpager)?.currentItem!! - 1

                            // Within the author, back navigation goes through
                            // progressController.start rather than calling setCurrentItem
                            // directly.
                            if (selectedPrevIndex >= 0) {
                                progressController?.start()
                            } else {
                                // At the first moment of the very first author there is nothing
                                // before it, so progress restarts at 0; otherwise the previous
                                // author is requested.
                                if (momentInfiniteViewModel.indexOfAuthor(momentAuthorViewModel.authorId) == 0) {
                                    progressController?.moveTo(0)
                                } else {
                                    momentInfiniteViewModel.requestPrevAuthor(momentAuthorViewModel.authorId)
                                }
                            }

                            eventLogger.log("moment_view_touch_prev")
                        }

                        // Cleared on every release so the next press starts a fresh timing and
                        // bottom-view activations are accepted again.
                        lastTouchTime = 0L
                        isPaused = false
                    }
                }

                // The event is still passed to the view's own handling, and true is returned so
                // this listener keeps receiving the gesture through ACTION_UP.
                v.onTouchEvent(event)

                return true
            }
        })

        // Right tap zone: same tap/hold timing as the left zone, moving forward instead.
        view?.findViewById<View>(R.id.fr_moment_author_next_touch)?.setOnTouchListener(object :
            View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {

                when (event.action) {

                    MotionEvent.ACTION_DOWN -> {

                        lastTouchTime = System.currentTimeMillis()

                        progressController?.pause()

                        isPaused = true
                    }

                    MotionEvent.ACTION_UP -> {

                        val touchTime = System.currentTimeMillis() - lastTouchTime

                        progressController?.resume()

                        if (isEmotionViewerShown()) {

                            closeEmotionViewer()

                        } else if (touchTime < 200L) {

                            // Compared against the live list size, for example page 2 of 3 gives
                            // 3, which is not less than 3, so the next author is requested.
                            var selectedNextIndex =
                                view?.findViewById<ViewPager2>(R.id.fr_moment_author_viewpager)?.currentItem!! + 1

                            if (selectedNextIndex < (momentAuthorViewModel.momentsLiveData.value?.size ?: 0)) {
                                // Forward navigation within the author goes through
                                // progressController.restart.
                                progressController?.restart()
                            } else {
                                momentInfiniteViewModel.requestNextAuthor(momentAuthorViewModel.authorId)
                            }

                            eventLogger.log("moment_view_touch_next")

                        }
                        lastTouchTime = 0L
                        isPaused = false
                    }
                }

                v.onTouchEvent(event)
                return true
            }
        })

        // Tapping the profile opens the author page for another author, or starts the add-moment
        // flow when the viewer is this author.
        RxView.clicks(view?.findViewById<ImageView>(R.id.fr_moment_author_profile)!!)
            .throttleFirst(300L, TimeUnit.MILLISECONDS)
            .subscribe {

                momentAuthorViewModel.authorFollowLiveData.value?.run {

                    progressController?.pause()

                    // For another author, the event is sent only if the on-screen momentSeq still
                    // matches a moment in the list.
                    if (!first) {
                        AuthorEndActivity.start(context, momentAuthorViewModel.authorId)

                        momentAuthorViewModel.momentMetas.find { momentViewModel.momentSeq == it.momentId }
                            ?.run {
                                momentAuthorViewModel.authorFollowLiveData.value?.let {
                                    MomentTargetEvent.create()
                                        .apply {
                                            setPayload(
                                                MomentPayload(
                                                    this@run, it.second, it.first
                                                )
                                            )
                                            // Identifies the viewer through the view model's login
                                            // seq values, alongside the moment and author payload.
                                            put(
                                                MomentTargetEvent.Key.TARGET_USER_ID.value,
                                                momentAuthorViewModel.loginSeq
                                            )
                                            put(
                                                MomentTargetEvent.Key.TARGET_AUTHOR_SEQ.value,
                                                momentAuthorViewModel.loginAuthorSeq
                                            )
                                        }
                                        .send(holicAmplitude)
                                }
                            }
                    } else {
                        // Own author: the add-moment picker opens only when punishResultLiveData
                        // later emits true.
                        momentAuthorViewModel.checkPunished()
                    }
                }
            }

        // Follow result handling happens in the actionDoneLiveData subscription, which hides the
        // follow button.
        RxView.clicks(view?.findViewById<TextView>(R.id.fr_moment_author_follow)!!)
            .throttleFirst(300L, TimeUnit.MILLISECONDS)
            .subscribe {
                // 현재 선택한 작성자를 팔로우
                momentAuthorViewModel.followAuthor()
            }
    }

    /**
     * Removes the emotion viewer, if present, with a 300 ms closing animation and resumes progress
     * only in that case; the follow state is cleared either way.
     */
    private fun closeEmotionViewer() {

        // hide emotion viewer
        childFragmentManager.findFragmentById(R.id.fr_moment_author_emotion_viewer_layout)?.let {
            childFragmentManager.beginTransaction().run {
                setCustomAnimations(0, R.anim.slide_moment_viewer_close_300)
                remove(it)
                commit()
            }
            progressController?.resume()
        }

        // Paired with setFollowState(..., true) in openEmotionViewer.
        momentInfiniteViewModel.setFollowState(momentAuthorViewModel.authorId, false)
    }

    /**
     * The viewer counts as shown whenever any fragment sits in its container, regardless of tag.
     */
    private fun isEmotionViewerShown() =
        childFragmentManager.findFragmentById(R.id.fr_moment_author_emotion_viewer_layout) != null

    /**
     * Subscribes to every stream that drives this screen; each toObservable(this) ties a
     * subscription to the fragment as the owner passed in.
     */
    private fun bindViewModels() {

        // This author's stream of SelectionEvent codes from momentInfiniteViewModel; with no map
        // or no entry for authorId nothing is subscribed.
        momentInfiniteViewModel.unreadCountMap?.get(momentAuthorViewModel.authorId)
            ?.toObservable(this)
            ?.subscribe {
                when (it) {

                    SelectionEvent.BACK_PRESSED.code -> {
                        closeEmotionViewer()
                    }

                    // The user has started dragging between authors, so progress is paused until
                    // the drag settles.
                    SelectionEvent.SCROLLING.code -> {
                        progressController?.pause()
                        isSwiping = true
                    }

                    // This author became current: progress jumps to the remembered moment and both
                    // flags reset.
                    SelectionEvent.SELECTED.code -> {
                        progressController?.moveTo(momentAuthorViewModel.selectedIndex)
                        isSwiping = false
                        isPaused = false
                    }

                    // Same author again after a drag that did not change author: progress
                    // continues unless the emotion viewer is open.
                    SelectionEvent.RE_SELECTED.code -> {

                        if (!isEmotionViewerShown()) {
                            progressController?.resume()
                        }

                        isSwiping = false

                        isPaused = false
                    }
                    // Another author took over; a preceding SCROLLING means the change came from a
                    // swipe, which is logged once before progress pauses.
                    SelectionEvent.UN_SELECTED.code -> {

                        if (isSwiping) {

                            eventLogger.log("moment_view_swipe")

                        }

                        progressController?.pause()

                        isSwiping = false

                        isPaused = false
                    }
                }
            }

        // An empty list for this author is passed to unfollowAuthor on momentInfiniteViewModel.
        momentAuthorViewModel.momentsLiveData.toObservable(this)
            .filter { it.isEmpty() }
            .subscribe {
                momentInfiniteViewModel.unfollowAuthor(momentAuthorViewModel.authorId)
            }

        // Pipeline for each non-empty list: optional snap analytics, adapter update, progress
        // setup, choosing the page, then updating the time label.
        momentAuthorViewModel.momentsLiveData.toObservable(this)
            .filter { it.isNotEmpty() }
            .doOnNext {
                // Returns from this step only; the later steps still run for this emission.
                if (isLoadPending.get()) {
                    return@doOnNext
                }

                // if this author is the target author
                if (momentInfiniteViewModel.getTargetAuthorId() == momentAuthorViewModel.authorId) {

                    // Needs the follow pair; if it is not set yet, neither the event nor
                    // isLoadPending is set, so a later emission can still send it.
                    momentAuthorViewModel.authorFollowLiveData.value?.let {
                        val isSameAuthor = it.first
                        val author = it.second

                        AuthorSnapEvent.create()
                            .apply {
                                put(MomentKey.USER_ID.value, author.userSeq)
                                put(MomentKey.AUTHOR_SEQ.value, author.authorSeq)
                                // The viewer's own author is always reported as not followed,
                                // whatever author.following holds.
                                put(
                                    MomentKey.SNAPPED_IS_FOLLOWING_AUTHOR.value,
                                    if (isSameAuthor) false else author.following
                                )
                                // Maps the numeric view status id to its label, falling back to
                                // the NONE label for unknown ids.
                                put(
                                    MomentKey.SNAPPED_AUTHOR_MOMENT_VIEW_STATUS.value,
                                    when (author.authorMomentViewStatus) {
                                        MomentStatus.INCOMPLETE.id -> MomentStatus.INCOMPLETE.label
                                        MomentStatus.COMPLETE.id -> MomentStatus.COMPLETE.label
                                        else -> MomentStatus.NONE.label
                                    }
                                )
                                put(MomentKey.AUTHOR_NAME.value, author.authorName)
                                put(MomentKey.AUTHOR_TYPE.value, author.momentAuthorType)
                                put(
                                    MomentKey.AUTHOR_TYPE_NAME.value,
                                    when (author.momentAuthorType) {
                                        MomentAuthorType.USER.id -> MomentAuthorType.USER.label
                                        MomentAuthorType.GUIDE.id -> MomentAuthorType.GUIDE.label
                                        else -> MomentAuthorType.NONE.label
                                    }
                                )
                                put(
                                    AuthorSnapEvent.Key.IS_SAME_USER.value,
                                    momentAuthorViewModel.followingLiveData.value ?: false
                                )
                                put(
                                    AuthorSnapEvent.Key.IS_SAME_AUTHOR.value,
                                    momentAuthorViewModel.authorFollowLiveData.value?.first ?: false
                                )
                                put(AuthorSnapEvent.Key.REFERRER_CHANNEL.value, referrerChannel)
                            }
                            .send(holicAmplitude)

                        // Marks the snap event sent so later list emissions skip it.
                        isLoadPending.set(true)
                    }
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // The adapter gets the whole list; notifyDataSetChanged makes the pager rebuild
                // its pages.
                pagerAdapter?.setMoments(it)
            }
            .doOnNext { moments ->

                pageProgressListener.bind(
                    momentInfiniteViewModel,
                    momentAuthorViewModel.authorId,
                    view?.findViewById<ViewPager2>(R.id.fr_moment_author_viewpager),
                    moments.size
                )

                // Rebinding on every list keeps the listener's page count in step after removals
                // or appends.
                progressController?.setStoriesListener(pageProgressListener)
                progressController?.setStoriesCount(moments.size)
                // Each moment shows for 5000 ms before the progress bar asks for the next one.
                progressController?.setStoryDuration(5000L)

                // First list, or no selection yet: start at the first unread moment.
                if (momentAuthorViewModel.selectedIndex == -1 || !isInitialized.get()) {

                    // first unread moment
                    var selectedIndex = moments.indexOfFirst {
                        it.momentViewStatus == MomentReadState.UNREAD.code
                    }

                    // if selected all, select first moment
                    if (selectedIndex > moments.size - 1 || selectedIndex < 0) {
                        // indexOfFirst returns -1 when every moment is read, so for [READ, READ]
                        // the start is 0, while [READ, UNREAD, UNREAD] starts at 1.
                        selectedIndex = 0
                    }

                    // Without smooth scrolling the jump is immediate; the page callback it fires
                    // does not store selectedIndex because isInitialized is still false.
                    view?.findViewById<ViewPager2>(R.id.fr_moment_author_viewpager)
                        ?.setCurrentItem(selectedIndex, false)
                    progressController?.moveTo(selectedIndex)
                    momentAuthorViewModel.selectedIndex = selectedIndex

                    // Set only after the index is stored, so later onPageSelected calls start
                    // tracking selectedIndex.
                    isInitialized.set(true)

                } else {

                    // Later lists, for example after a removal, restore the remembered page and
                    // progress position.
                    view?.findViewById<ViewPager2>(R.id.fr_moment_author_viewpager)
                        ?.setCurrentItem(momentAuthorViewModel.selectedIndex, false)
                    progressController?.moveTo(momentAuthorViewModel.selectedIndex)

                    // Repeats the read marking from onPageSelected, which may not fire when the
                    // pager is already on that page; an index that is out of range is skipped.
                    moments.getOrNull(momentAuthorViewModel.selectedIndex)?.run {
                        momentViewModel.momentSeq = momentId
                        if (momentViewStatus == MomentReadState.UNREAD.code) {
                            momentViewModel.recordReferrer(referrerChannel)
                            momentAuthorViewModel.markMomentRead(momentId)
                        }
                    }
                }
            }
            .map {
                // An index beyond the new list yields null, and the next step then leaves the
                // label and momentSeq unchanged.
                it.getOrNull(momentAuthorViewModel.selectedIndex)
            }
            .doOnNext {
                // Runs on every list update, so the time label and momentSeq follow the selected
                // moment even without a page change.
                it?.run {
                    view?.findViewById<TextView>(R.id.fr_moment_author_created_time)?.text =
                        formatTime(createUnixTs)
                    momentViewModel.momentSeq = momentId
                }
            }
            .subscribe()

        // Each follow-pair emission updates the bottom view, the profile image and the layout for
        // own, followed or unfollowed authors.
        momentAuthorViewModel.authorFollowLiveData.toObservable(this)
            .doOnNext {
                if (it.first) {
                    view?.findViewById<MomentAuthorBottomView>(R.id.fr_moment_author_bottom_view)
                        ?.setAuthorVisibility(true)
                } else {
                    view?.findViewById<MomentAuthorBottomView>(R.id.fr_moment_author_bottom_view)
                        ?.setAuthorVisibility(false)
                }
            }
            .doOnNext { pair ->
                val author = pair.second
                // Loads the 180x180 variant center-cropped with a crossfade; the placeholder is a
                // default avatar chosen from userSeq + authorSeq, so the same author keeps the
                // same fallback.
                requestManager.load(author.authorProfilePath.resolveStaticUrlWithType(ImageSize.RESIZE_180_180))
                    .apply(RequestOptions.centerCropTransform())
                    .apply(
                        RequestOptions.placeholderOf(
                            ProfileImagePicker.getDefaultProfileImage(
                                author.userSeq + author.authorSeq
                            )
                        )
                    )
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(view?.findViewById<ImageView>(R.id.fr_moment_author_profile)!!)

            }
            .doOnNext {
                val isSameAuthor = it.first
                val author = it.second

                // Own author: add-moment visible, follow hidden, profile anchored 15 dp above the
                // bottom view.
                if (isSameAuthor) { // 자신이 처리하는 작가

                    view?.findViewById<ImageView>(R.id.fr_moment_author_profile)?.run {
                        (layoutParams as ConstraintLayout.LayoutParams).apply {
                            bottomToTop =
                                view?.findViewById<MomentAuthorBottomView>(R.id.fr_moment_author_bottom_view)?.id!!
                            bottomMargin = DensityUtils.dpToPx(requireContext(), 15f).toInt()
                        }
                    }
                    view?.findViewById<ImageView>(R.id.fr_moment_author_add_moment)?.run {
                        visibility = View.VISIBLE
                    }
                    view?.findViewById<TextView>(R.id.fr_moment_author_follow)?.run {
                        visibility = View.GONE
                    }

                } else if (author.following) { // 팔로우 작가

                    // Followed author: neither button shown, profile anchored 15 dp above the
                    // bottom view.
                    view?.findViewById<ImageView>(R.id.fr_moment_author_profile)?.run {
                        (layoutParams as ConstraintLayout.LayoutParams).apply {
                            bottomToTop =
                                view?.findViewById<MomentAuthorBottomView>(R.id.fr_moment_author_bottom_view)?.id!!
                            bottomMargin = DensityUtils.dpToPx(requireContext(), 15f).toInt()
                        }
                    }
                    view?.findViewById<ImageView>(R.id.fr_moment_author_add_moment)?.run {
                        visibility = View.GONE
                    }
                    view?.findViewById<TextView>(R.id.fr_moment_author_follow)?.run {
                        visibility = View.GONE
                    }

                } else { // 비팔로우 작가

                    // Not followed: the follow button shows and the profile sits 4 dp above it
                    // instead of above the bottom view.
                    view?.findViewById<ImageView>(R.id.fr_moment_author_profile)?.run {
                        (layoutParams as ConstraintLayout.LayoutParams).apply {
                            bottomToTop =
                                view?.findViewById<TextView>(R.id.fr_moment_author_follow)?.id!!
                            bottomMargin = DensityUtils.dpToPx(requireContext(), 4f).toInt()
                        }
                    }
                    view?.findViewById<ImageView>(R.id.fr_moment_author_add_moment)?.run {
                        visibility = View.GONE
                    }
                    view?.findViewById<TextView>(R.id.fr_moment_author_follow)?.run {
                        visibility = View.VISIBLE
                    }
                }

                // Turns the "%@" placeholder into "%s" so String.format can fill it; a missing
                // context gives an empty title.
                val title =
                    context?.getString(R.string.moment_send_emoji)?.replace("%@", "%s") ?: ""
                // The placeholder is filled with an empty string here.
                view?.findViewById<MomentAuthorBottomView>(R.id.fr_moment_author_bottom_view)
                    ?.setAuthor(author.authorName, String.format(title, ""))
            }
            .subscribe()

        // Only a true result opens the picker, reached from the own-author profile tap through
        // checkPunished.
        momentAuthorViewModel.punishResultLiveData.toObservable(this)
            .filter { it }
            .subscribe {

                // The label depends on whether the selected moment is a guide page; an
                // out-of-range index falls back to "moment_viewer".
                val type = momentAuthorViewModel.momentMetas
                    .getOrNull(momentAuthorViewModel.selectedIndex)
                    ?.let {
                        when (it.momentType) {
                            MomentMediaType2.GUIDE.code -> "moment_add_guide_btn"
                            else -> "moment_viewer"
                        }
                    } ?: "moment_viewer"

                // pick moment image
                imagePicker.pickMediaWithPreview(
                    ImagePicker.MediaType.IMAGE,
                    ImagePicker.PickMode.MULTIPLE,
                    ImagePicker.PreviewMode.WITHOUT_PREVIEW,
                    ImagePicker.UploadOptions.defaultOptions(),
                    ImageKind.IMAGE,
                    true,
                    type,
                    object : Callback<Boolean> {
                        // The host activity finishes once the picker reports back, whatever the
                        // result value is.
                        override fun onResult(result: Boolean?) {
                            activity?.finish()
                        }
                    }
                )
            }

        // Errors are shown on the main thread, and this author is then passed to unfollowAuthor.
        momentAuthorViewModel.errorLiveData.toObservable(this)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                errorToast.show(view, it)
            }
            .subscribe {
                momentInfiniteViewModel.unfollowAuthor(momentAuthorViewModel.authorId)
            }

        // Each value shows or hides the dialog returned by dialogProgressController.show.
        momentAuthorViewModel.loadingIndicator.asObservable(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it) {
                    dialogProgressController.show(childFragmentManager).show()
                } else {
                    dialogProgressController.show(childFragmentManager).hide()
                }
            }

        // After a completed action an event is logged with the author payload and the on-screen
        // momentSeq, then the follow and add buttons are hidden and the profile moves back above
        // the bottom view.
        momentAuthorViewModel.actionDoneLiveData.toObservable(this)
            .doOnNext {
                momentAuthorViewModel.authorFollowLiveData.value?.let {
                    EventNames.EventFactory.create()
                        .apply {
                            setProperties(EventNames.EventFactory.createWithPayload(it.second, "moment_viewer"))
                            put(EventNames.EventKey.MOMENT_ID.value, momentViewModel.momentSeq)
                        }
                        .send(holicAmplitude)
                }
            }
            .subscribe {
                view?.findViewById<ImageView>(R.id.fr_moment_author_profile)?.run {
                    (layoutParams as ConstraintLayout.LayoutParams).apply {
                        bottomToTop =
                            view?.findViewById<MomentAuthorBottomView>(R.id.fr_moment_author_bottom_view)?.id!!
                        bottomMargin = DensityUtils.dpToPx(requireContext(), 15f).toInt()
                    }
                }
                view?.findViewById<ImageView>(R.id.fr_moment_author_add_moment)?.run {
                    visibility = View.GONE
                }
                view?.findViewById<TextView>(R.id.fr_moment_author_follow)?.run {
                    visibility = View.GONE
                }
            }

        // A refresh request closes any open emotion viewer first.
        momentAuthorViewModel.refreshRequested.toObservable(this)
            .filter { it }
            .subscribe {
                closeEmotionViewer()
            }

        momentViewModel.error.toObservable(this)
            .doOnNext {
                errorToast.show(view, it)
            }
            .subscribe()

        // Bottom-view activations are throttled to one per 300 ms and ignored while a finger is
        // held on a tap zone.
        view?.findViewById<MomentAuthorBottomView>(R.id.fr_moment_author_bottom_view)
            ?.activated
            ?.throttleFirst(300L, TimeUnit.MILLISECONDS)
            ?.filter { !isPaused }
            ?.subscribe {
                // Nothing happens until the follow pair is known; first decides between choosing
                // an emotion and viewing reactions.
                momentAuthorViewModel.authorFollowLiveData.value?.let { pair ->

                    if (!pair.first) {

                        // other author: choose an emotion for the moment
                        val chooserDialog = EmotionChooserDialogFragment.newInstance(
                            momentViewModel.momentSeq,
                            pair.second.authorName
                        )
                        // Logs the chosen emoji only if the on-screen momentSeq still matches a
                        // moment in this author's list.
                        chooserDialog.setSelectListener { emotion, emotionName ->
                            momentAuthorViewModel.momentMetas.find { momentViewModel.momentSeq == it.momentId }
                                ?.let { moment ->
                                    EmojiEvent.create()
                                        .apply {
                                            setPayload(MomentPayload(moment, pair.second, pair.first))
                                            put(EmojiEvent.Key.EMOJI.value, emotion)
                                            put(EmojiEvent.Key.EMOJI_NAME.value, emotionName)
                                            put(EmojiEvent.Key.REFERRER_CHANNEL.value, referrerChannel)
                                        }
                                        .send(holicAmplitude)
                                }
                        }
                        // Progress resumes when the chooser closes, balancing the pause below.
                        chooserDialog.setDismissListener {
                            progressController?.resume()
                        }
                        FragmentUtils.showDialog(childFragmentManager, "emotion-chooser", { chooserDialog }, true)

                    } else {
                        // Own author: reactions are shown in the emotion viewer, which stays over
                        // the page until closeEmotionViewer removes it.
                        openEmotionViewer()
                    }

                    // Pauses after the dialog or viewer is requested, in both branches.
                    progressController?.pause()
                }
            }
    }

    /**
     * Adds the reaction detail fragment under the "emotion-viewer" tag only if none exists, so
     * repeated activations do not stack viewers; the follow state is set either way.
     */
    private fun openEmotionViewer() { // show emotion viewer

        // show emotion viewer
        if (childFragmentManager.findFragmentByTag("emotion-viewer") == null) {
            // A missing selected moment gives a view count of 0.
            val count = momentAuthorViewModel.selectedMoment?.viewCount ?: 0
            val fr =
                MomentDetailFragment.newInstance(count, momentViewModel.momentSeq)
            childFragmentManager.beginTransaction().run {
                setCustomAnimations(R.anim.slide_moment_viewer_open_300, 0)
                add(
                    R.id.fr_moment_author_emotion_viewer_layout,
                    fr,
                    "emotion-viewer"
                )
                show(fr)
                commit()
            }
        }

        // Marks this author on momentInfiniteViewModel; closeEmotionViewer sets it back to false.
        momentInfiniteViewModel.setFollowState(momentAuthorViewModel.authorId, true)
    }

    /**
     * format relative time
     *
     * @param time unix timestamp
     * @return relative time
     */
    private fun formatTime(time: Long): String {
        // The timestamp is in seconds; multiplying by 1000 puts it in the same millisecond units
        // as System.currentTimeMillis.
        val realTime = time * 1000
        val diff = System.currentTimeMillis() - realTime
        // Bands: under 60000 ms is "now", under 3600000 whole minutes, under 86400000 whole hours,
        // otherwise RelativeTimeFormatter.
        return when {
            diff < 60000L -> String.format(requireContext().getString(R.string.moment_time_now))
            // Integer division rounds down: 90 seconds ago gives 90000 / 60000 = 1 minute.
            diff < 3600000L -> String.format(
                requireContext().getString(R.string.moment_time_m),
                (diff) / 60000
            )
            // 2 h 30 min ago gives 9000000 / 3600000 = 2 hours.
            diff < 86400000L -> String.format(
                requireContext().getString(R.string.moment_time_h),
                (diff) / 3600000
            )
            else -> RelativeTimeFormatter.getInstance(requireContext()).format(realTime)
        }
    }

    /**
     * Creates one child fragment per moment by media type and gives each moment a stable id for
     * state keeping.
     */
    private class MomentPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(fragmentManager, lifecycle) {

        /**
         * Empty until setMoments is called, so the pager starts with no pages.
         */
        private var moments: List<MomentMeta> = mutableListOf()

        fun setMoments(moments: List<MomentMeta>) {
            this.moments = moments
            // Tells the pager to requery the count, ids and fragments for the whole list.
            notifyDataSetChanged()
        }

        /**
         * Image moments get an item fragment for their id, guide moments a list fragment, and
         * unknown types or positions a blank Fragment.
         */
        override fun createFragment(position: Int): Fragment {
            return moments.getOrNull(position)?.run {

                if (momentType == MomentMediaType2.IMAGE.code) {
                    MomentItemFragment.newInstance(momentId)
                } else if (momentType == MomentMediaType2.GUIDE.code) {
                    MomentListFragment.newInstance()
                } else {
                    Fragment()
                }
            } ?: Fragment()
        }

        /**
         * Matches the list size, so an empty list shows no pages.
         */
        override fun getItemCount(): Int = moments.size

        /**
         * Ids come from MomentMeta.hashCode, and -1 stands for a position outside the list.
         */
        override fun getItemId(position: Int): Long {
            return moments.getOrNull(position)?.run {
                hashCode().toLong()
            } ?: -1
        }

        /**
         * Uses the same hashCode rule as getItemId, so FragmentStateAdapter keeps a page's
         * fragment only while an equal moment is still in the list.
         */
        override fun containsItem(itemId: Long): Boolean {
            return moments.any { it.hashCode().toLong() == itemId }
        }
    }

    /**
     * Receives the progress bar's navigation callbacks and applies them to the pager; it does
     * nothing until bind has set the pager and page count.
     */
    private class PageProgressListener : MomentsProgressView.StoriesListener {

        private var viewModel: MomentViewModel? = null

        private var pager: ViewPager2? = null

        private var pageCount: Int? = null

        private var authorId: String? = null

        /**
         * Called on every non-empty list, so the page count always matches the adapter's current
         * size.
         */
        fun bind(viewModel: MomentViewModel, authorId: String, pager: ViewPager2?, pageCount: Int) {
            this.viewModel = viewModel
            this.pager = pager
            this.authorId = authorId
            this.pageCount = pageCount
        }

        /**
         * Steps back one page without animation; on page 0 the call is ignored.
         */
        override fun onPreviousRequested() {
            pager?.let {
                if (it.currentItem - 1 >= 0) {
                    it.setCurrentItem(it.currentItem - 1, false)
                }
            }
        }

        /**
         * Steps forward unless already on the last page; a missing page count counts as 0, which
         * blocks any move.
         */
        override fun onNextRequested() {
            pager?.let {
                if (it.currentItem + 1 < (pageCount ?: 0)) {
                    it.setCurrentItem(it.currentItem + 1, false)
                }
            }
        }

        /**
         * Requests the next author only when progress finishes on the last page.
         */
        override fun onComplete() {
            // With 3 pages, finishing on item 2 gives 2 + 1 == 3, while finishing anywhere earlier
            // does nothing.
            if (pager?.currentItem?.plus(1) == pageCount) {
                authorId?.let {
                    viewModel?.requestNextAuthor(it)
                }
            }
        }
    }
}
