/*
 * Shows the author, follow button, view count, title, body text and hash tags for one video, and
 * lets the body switch between a two-line collapsed form and a scrollable expanded form. bind
 * fills every view and installs a one-shot pre-draw listener that measures the laid-out text; when
 * it has more than two lines, the listener stores an ellipsized copy, caps the expanded height and
 * marks the content expandable. collapseContent and expandContent then swap text, line limit,
 * movement method, scroll-view height and the visibility of the more, hide and date views, sharing
 * the expanded/expandable flags. Callers are notified through three optional callbacks.
 */
package io.fennotor.presentation.media.widget

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.text.method.BaseMovementMethod
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.AttributeSet
import android.util.Patterns
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.android.flexbox.FlexboxLayout

import io.fennotor.R
import io.fennotor.config.ProfileImagePicker
import io.fennotor.data.UrlConfig
import io.fennotor.data.config.LoggingReferer
import io.fennotor.data.ImageSpecs
import io.fennotor.data.moment.MomentListType
import io.fennotor.data.moment.MomentStatus
import io.fennotor.data.story.StoryMeta
import io.fennotor.data.story.media.StoryMedia
import io.fennotor.deeplink.DeepLinkParser
import io.fennotor.presentation.ChatScreen
import io.fennotor.presentation.authorend.AuthorEndActivity
import io.fennotor.presentation.moment.MomentInfiniteActivity
import io.fennotor.presentation.common.datetime.RelativeTimeFormatter
import io.fennotor.presentation.talk.LinkChecks
import io.fennotor.util.DimensionUtils
import io.fennotor.util.HandlerUtils
import io.fennotor.util.HashTagUtils

import java.text.NumberFormat
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.math.min

/**
 * A ConstraintLayout that inflates its own children; each bind resets the content to unlimited
 * lines before measuring, so it can be bound again with a different StoryMedia.
 */
class VideoInfiniteDetailView : ConstraintLayout {
    /**
     * Kept so the next bind can remove a listener that has not yet fired before adding a new one,
     * so listeners from earlier binds do not pile up.
     */
    private var preDrawListener: ViewTreeObserver.OnPreDrawListener? = null
    /**
     * Set by the pre-draw listener to the smaller of the full text height and half the screen
     * height; used as the scroll-view height while expanded. It stays 0 until the first
     * measurement.
     */
    private var contentMaxHeight = 0

    /**
     * Invoked on every collapse, including taps and the hide button.
     */
    var hideContentCallback: (() -> Unit)? = null
    /**
     * Invoked on every expand.
     */
    var moreContentCallback: (() -> Unit)? = null
    /**
     * Invoked before opening the author or moment screens and when a hash tag is tapped.
     */
    var launchActivityCallback: (() -> Unit)? = null
    /**
     * Mirrors which look the follow button shows; the follow click reads it to choose between the
     * confirm dialog and a direct follow.
     */
    private val following = AtomicBoolean(false)
    private val contentExpanded = AtomicBoolean(false)
    /**
     * True only when the measured text has more than two lines; the more button, hide button and
     * tap toggle do nothing while it is false.
     */
    private val contentExpandable = AtomicBoolean(false)
    /**
     * Full body text shown when expanded; collapsedText is the ellipsized two-line version built
     * in the pre-draw listener.
     */
    private var contentText: String = ""
    private var collapsedText: String = ""

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Passing this as the root attaches the inflated children directly to this layout.
        LayoutInflater.from(this.context).inflate(R.layout.layout_media_video_infinite_detail, this)
    }

    private fun showFollowingState() {
        findViewById<TextView>(R.id.layout_media_video_infinite_detail_profile_follow).run {
            setBackgroundResource(R.drawable.shape_round_rect_border_07c3ff_18dp)
            text = context.getString(R.string.common_following)
            findViewById<TextView>(R.id.layout_media_video_infinite_detail_profile_follow).setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorAccent
                )
            )
            following.set(true)
        }
    }

    private fun showFollowState() {
        findViewById<TextView>(R.id.layout_media_video_infinite_detail_profile_follow).run {
            setBackgroundResource(R.drawable.shape_round_rect_07c3ff_18dp)
            text = context.getString(R.string.common_follow)
            findViewById<TextView>(R.id.layout_media_video_infinite_detail_profile_follow).setTextColor(
                Color.WHITE
            )
            following.set(false)
        }
    }

    /**
     * Lets a caller restore a saved expanded or collapsed state; link presence is recomputed from
     * the stored full text.
     */
    fun updateContentState(collapsed: Boolean) {
        if (collapsed) {
            collapseContent(LinkChecks.containsLink(contentText))
        } else {
            expandContent(LinkChecks.containsLink(contentText))
        }
    }

    fun isContentExpanded(): Boolean {
        return contentExpanded.get()
    }

    /**
     * The containsLink value passed here is captured by the tap listener installed below and
     * reused on every later toggle from that listener.
     */
    fun collapseContent(containsLink: Boolean) {
        contentExpanded.set(false)

        findViewById<TextView>(R.id.layout_media_video_infinite_detail_content).run {
            // Two lines, with BaseMovementMethod so links are not clickable in the collapsed
            // state.
            maxLines = 2
            movementMethod = BaseMovementMethod()
        }

        findViewById<ScrollView>(R.id.layout_media_video_infinite_detail_content_layout).run {
            (layoutParams as ConstraintLayout.LayoutParams).height = ViewGroup.LayoutParams.MATCH_PARENT
            isVerticalScrollBarEnabled = false
        }

        findViewById<TextView>(R.id.layout_media_video_infinite_detail_content_more).run {
            visibility = View.VISIBLE
        }

        findViewById<ImageView>(R.id.layout_media_video_infinite_detail_profile_hide).run {
            visibility = View.INVISIBLE
        }

        findViewById<TextView>(R.id.layout_media_video_infinite_detail_profile_create_at).run {
            visibility = View.VISIBLE
        }

        hideContentCallback?.run {
            invoke()
        }

        findViewById<TextView>(R.id.layout_media_video_infinite_detail_content).run {
            text = collapsedText
        }

        // Deferred until after the text change is laid out, so the collapsed text starts at its
        // first line.
        HandlerUtils.post {
            findViewById<TextView>(R.id.layout_media_video_infinite_detail_content)?.run {
                scrollTo(0, 0)
            }
        }

        // a short tap on the text toggles between expanded and collapsed
        findViewById<TextView>(R.id.layout_media_video_infinite_detail_content).run {

           // Holds the ACTION_DOWN time and y for this listener; a tap is an UP within the system
           // tap timeout and less than 20 in y from the DOWN.
           var downTime: Long = 0
            var downY: Float = 0f
            setOnTouchListener { view, me ->
                if (me.action == MotionEvent.ACTION_DOWN) {
                    downTime = System.currentTimeMillis()
                    downY = me.y
                } else if (me.action == MotionEvent.ACTION_UP) {
                    if(System.currentTimeMillis() - downTime < ViewConfiguration.getTapTimeout()
                        && Math.abs(downY - me.y) < 20){
                        // Still consumes the UP, so short texts do not toggle.
                        if (!contentExpandable.get()) return@setOnTouchListener true


                        if (contentExpanded.get()) {
                            collapseContent(containsLink)
                        } else {
                            expandContent(containsLink)
                        }
                    }

                    return@setOnTouchListener true
                }

                // ACTION_DOWN and move events return false and are passed on to the TextView's own
                // handling.
                return@setOnTouchListener false
            }
        }
    }

    /**
     * Replaces the tap-to-toggle listener once expanded text holds links; returning false hands
     * every touch to the TextView, so LinkMovementMethod gets link taps and they do not collapse
     * the text.
     */
    private class NoOpTouchListener : View.OnTouchListener {
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            // do nothing
            return false
        }
    }

    private fun expandContent(containsLink: Boolean) {
        contentExpanded.set(true)

        findViewById<TextView>(R.id.layout_media_video_infinite_detail_content).run {
            // Unlimited lines, and LinkMovementMethod both makes links clickable and lets the text
            // scroll.
            maxLines = Integer.MAX_VALUE
            movementMethod = LinkMovementMethod()
        }

        findViewById<ScrollView>(R.id.layout_media_video_infinite_detail_content_layout).run {
            (layoutParams as ConstraintLayout.LayoutParams).height = contentMaxHeight
            isVerticalScrollBarEnabled = true
        }

        findViewById<TextView>(R.id.layout_media_video_infinite_detail_content_more).run {
            visibility = View.GONE
        }

        findViewById<ImageView>(R.id.layout_media_video_infinite_detail_profile_hide).run {
            visibility = View.VISIBLE
        }

        findViewById<TextView>(R.id.layout_media_video_infinite_detail_profile_create_at).run {
            visibility = View.INVISIBLE
        }

        moreContentCallback?.run {
            invoke()
        }

        findViewById<TextView>(R.id.layout_media_video_infinite_detail_content).run {
            // Setting a plain String drops any earlier link spans, so Linkify below runs again
            // whenever links are present.
            text = contentText
        }

        // Without links the toggle listener set by a previous collapse or by the pre-draw listener
        // stays active, so a tap can collapse the text again.
        if (containsLink) {
            findViewById<TextView>(R.id.layout_media_video_infinite_detail_content).run {
                // intercept touch
                setOnTouchListener(NoOpTouchListener())
                setLinkTextColor(Color.parseColor("#ccffffff"))
            }

            // The null match filter links every WEB_URL match; the DeepLinkParser transform filter
            // for ChatScreen.VIDEO rewrites each matched URL before it becomes the link target.
            Linkify.addLinks(
                findViewById<TextView>(R.id.layout_media_video_infinite_detail_content),
                Patterns.WEB_URL,
                null,
                null,
                DeepLinkParser.createLinkTransformFilter(ChatScreen.VIDEO)
            )
        }
    }

    @SuppressLint("SetTextI18n")
    fun bind(
        requestManager: RequestManager,
        storyMedia: StoryMedia,
        referrerChannel: String,
        currentAuthorId: String,
        follow: (() -> Unit, StoryMeta) -> Unit,
        unFollow: (() -> Unit, StoryMeta) -> Unit
    ) {
        findViewById<ConstraintLayout>(R.id.layout_media_video_infinite_detail_parent).run {
            visibility = View.VISIBLE
        }

        // The follow button is hidden when the viewer is the author; a missing storyMeta or
        // authorId never matches, so the button stays visible.
        if(currentAuthorId == storyMedia.storyMeta?.authorId){
            findViewById<TextView>(R.id.layout_media_video_infinite_detail_profile_follow).run {
                visibility = View.GONE
            }
        } else {
            findViewById<TextView>(R.id.layout_media_video_infinite_detail_profile_follow).run {
                visibility = View.VISIBLE
            }
        }

        requestManager
            .load(UrlConfig.resolveStaticUrlWithType(storyMedia.storyMeta?.profilePath, ImageSpecs.RESIZE_180_180))
            .transition(DrawableTransitionOptions.withCrossFade())
            .apply(
                RequestOptions.circleCropTransform().placeholder(
                    ProfileImagePicker.getDefaultProfileImage(
                        storyMedia.storyMeta?.authorSeq?.hashCode()?.toLong() ?: 0L
                    )
                )
            )
            .into(findViewById<ImageView>(R.id.layout_media_video_infinite_detail_profile_thumbnail))

        findViewById<ImageView>(R.id.layout_media_video_infinite_detail_profile_thumbnail).run {
            setOnClickListener{
                launchActivityCallback?.let { it() }
                val keyMomentData = storyMedia.storyMeta
                // An INCOMPLETE moment status opens the author's moment list; otherwise the author
                // screen opens only when an authorId is present.
                if(keyMomentData != null && keyMomentData.authorMomentViewStatus == MomentStatus.INCOMPLETE.id){
                    val userSeq = storyMedia.storyMeta?.userSeq ?: 0L
                    val authorSeq = storyMedia.storyMeta?.authorSeq ?: 0L
                    val authorId =  storyMedia.storyMeta?.authorId ?: ""

                    MomentInfiniteActivity.launcher.start(
                        context,
                        userSeq,
                        authorSeq, authorId,
                        MomentListType.AUTHOR.id, "contents_end", true
                    )
                } else if(storyMedia.storyMeta != null &&
                    !storyMedia.storyMeta?.authorId.isNullOrEmpty()) {
                    AuthorEndActivity.start(context, storyMedia.storyMeta?.authorId)
                }
            }
        }

        findViewById<TextView>(R.id.layout_media_video_infinite_detail_profile_nickname).run {

            setOnClickListener {
                LoggingReferer.getInstance().setReferer("author_end")
                launchActivityCallback?.let { it() }
                // Unlike the thumbnail, the nickname always opens the author screen and passes an
                // empty id when none is known.
                AuthorEndActivity.start(context, storyMedia.storyMeta?.authorId ?: "")
            }
        }

        if(storyMedia.storyMeta?.following == true){
            showFollowingState()
        } else {
            showFollowState()
        }


        // follow
        findViewById<TextView>(R.id.layout_media_video_infinite_detail_profile_follow).run {
            setOnClickListener {
                // Unfollowing needs confirmation; following does not. In both cases the button
                // changes only when the caller runs the supplied callback, and nothing happens
                // when storyMeta is null.
                if(following.get()){
                    AlertDialog.Builder(context, R.style.AppTheme_AlertDialog)
                        .setMessage(R.string.common_follow_remove_message)
                        .setNegativeButton(R.string.common_cancel, DialogInterface.OnClickListener { di, _ -> di.dismiss() })
                        .setPositiveButton(R.string.common_ok) { di, _ ->
                            storyMedia.storyMeta?.run {
                                // The callback both resets the button and dismisses the dialog, so
                                // the dialog stays open until the caller invokes it.
                                unFollow.invoke({ showFollowState(); di.dismiss()}, this)
                            }
                        }
                        .create()
                        .show()
                } else{
                    storyMedia.storyMeta?.run {
                        follow.invoke({showFollowingState()}, this)
                    }
                }
            }
        }

        if(storyMedia.storyMeta?.authorMomentViewStatus == MomentStatus.INCOMPLETE.id){
            requestManager
                .load(R.drawable.ic_moment_small_circle)
                .into(findViewById<ImageView>(R.id.layout_media_video_infinite_detail_profile_thumbnail_moment_background))
        } else {
            // Clearing removes a ring loaded by an earlier bind into this view.
            requestManager.clear(findViewById<ImageView>(R.id.layout_media_video_infinite_detail_profile_thumbnail_moment_background))
        }


        findViewById<TextView>(R.id.layout_media_video_infinite_detail_profile_nickname).run {
            text = storyMedia.storyMeta?.authorName
        }

        // Locale.US grouping, e.g. viewCount 12345 is shown as "12,345" followed by the
        // common_views string; other channels prefix the relative creation time and " ･ ".
        val numberFormat = NumberFormat.getNumberInstance(Locale.US)

        // NOTE 메인 > 추천탭의 경우 조회수만 표시합니다
        val detail = if (referrerChannel == "main_recommend") {
            "${numberFormat.format(storyMedia.storyMeta?.viewCount ?: 0)} ${context.getString(R.string.common_views)}"
        } else {
            "${RelativeTimeFormatter.getInstance(context).format(storyMedia.storyMeta?.createdAt ?: 0L)} ･ ${numberFormat.format(
                storyMedia.storyMeta?.viewCount ?: 0
            )} ${context.getString(R.string.common_views)}"
        }

        findViewById<TextView>(R.id.layout_media_video_infinite_detail_profile_create_at).run {
            text = detail
        }

        findViewById<TextView>(R.id.layout_media_video_infinite_detail_title).run {
            text = storyMedia.storyMeta?.title
        }

        // Null or empty contents hide the whole scroll view.
        if (storyMedia.contents.isNullOrEmpty()) {
            findViewById<ScrollView>(R.id.layout_media_video_infinite_detail_content_layout).run {
                visibility = View.GONE
            }
        } else {
            findViewById<ScrollView>(R.id.layout_media_video_infinite_detail_content_layout).run {
                visibility = View.VISIBLE
            }

            contentText = storyMedia.contents ?: ""
            findViewById<TextView>(R.id.layout_media_video_infinite_detail_content).run {
                text = storyMedia.contents
            }
        }

        // add link to text if contain url
        if (LinkChecks.containsLink(storyMedia.contents)) {
            findViewById<TextView>(R.id.layout_media_video_infinite_detail_content).run {
                setLinkTextColor(Color.parseColor("#ccffffff"))
            }

            Linkify.addLinks(
                findViewById<TextView>(R.id.layout_media_video_infinite_detail_content),
                Patterns.WEB_URL,
                null,
                null,
                DeepLinkParser.createLinkTransformFilter(ChatScreen.VIDEO)
            )
        }

        findViewById<FlexboxLayout>(R.id.layout_media_video_infinite_detail_hash_tag).run {
            // Cleared first so tags from an earlier bind are not kept.
            this.removeAllViews()
            val hashTags = HashTagUtils.convertHashTags(storyMedia.storyMeta?.synopsis)
            hashTags.forEach {
                val hashTagView = MediaVideoHashTagView(context).apply {
                    setHashTag(it)
                    setTagClickCallback {
                        launchActivityCallback?.let { it() }
                    }
                }

                this.addView(hashTagView)
            }
        }

        // Checked on the text the view holds after this bind, so the content view is shown only
        // when it has something to display.
        if (findViewById<TextView>(R.id.layout_media_video_infinite_detail_content).text.toString().isEmpty()) {
            findViewById<TextView>(R.id.layout_media_video_infinite_detail_content).run {
                visibility = View.GONE
            }
        } else {
            findViewById<TextView>(R.id.layout_media_video_infinite_detail_content).run {
                visibility = View.VISIBLE
            }
        }

        if (findViewById<FlexboxLayout>(R.id.layout_media_video_infinite_detail_hash_tag).childCount == 0) {
            findViewById<FlexboxLayout>(R.id.layout_media_video_infinite_detail_hash_tag).run {
                visibility = View.GONE
            }
        } else {
            findViewById<FlexboxLayout>(R.id.layout_media_video_infinite_detail_hash_tag).run {
                visibility = View.VISIBLE
            }
        }

        preDrawListener?.let {
            findViewById<TextView>(R.id.layout_media_video_infinite_detail_content).viewTreeObserver.removeOnPreDrawListener(it)
        }
        // Runs once, just before the next draw, when the text has been laid out at full length
        // because of the reset further below.
        preDrawListener =
            ViewTreeObserver.OnPreDrawListener {
                findViewById<TextView>(R.id.layout_media_video_infinite_detail_content)
                    ?.run {
                        // Full height of the text at unlimited lines, since maxLines is set to
                        // MAX_VALUE before the first draw.
                        var maxHeight = this.height
                        val size = DimensionUtils.screenSize(context)
                        contentMaxHeight = min(maxHeight, size.height / 2)

                        // More than two lines makes the content collapsible; two or fewer stay
                        // fully shown with clickable links.
                        if (lineCount > 2) {
                            this@VideoInfiniteDetailView.findViewById<TextView>(R.id.layout_media_video_infinite_detail_content_more).run {
                                visibility = View.GONE
                            }

                            val ellipsis = "..."
                            // End offset of the second line. Example: if it is 80, collapsedText
                            // is the first 77 characters plus "...", 80 characters in all; an
                            // offset under 3 gives just "...".
                            var lineEnd = layout.getLineEnd(1)
                            collapsedText = storyMedia.contents?.run {
                                "${this.substring(
                                    0,
                                    Math.max(lineEnd - ellipsis.length, 0)
                                )}${ellipsis}"
                            } ?: ""

                            // Switches the freshly bound view straight into the collapsed form
                            // without calling collapseContent, so hideContentCallback is not
                            // invoked here.
                            this.run {
                                maxLines = 2
                                movementMethod = BaseMovementMethod()
                            }

                            this@VideoInfiniteDetailView.findViewById<TextView>(R.id.layout_media_video_infinite_detail_content_more).run {
                                visibility = View.VISIBLE
                            }

                            findViewById<TextView>(R.id.layout_media_video_infinite_detail_content).run {
                                text = collapsedText
                            }

                            // Same tap rule as in collapseContent, except that link presence is
                            // recomputed from storyMedia.contents on each toggle.
                            var downTime: Long = 0
                            var downY: Float = 0f
                            contentExpandable.set(true)

                            findViewById<TextView>(R.id.layout_media_video_infinite_detail_content).run {
                                setOnTouchListener { view, me ->
                                    if (me.action == MotionEvent.ACTION_DOWN) {
                                        downTime = System.currentTimeMillis()
                                        downY = me.y
                                    } else if (me.action == MotionEvent.ACTION_UP) {
                                        if (System.currentTimeMillis() - downTime < ViewConfiguration.getTapTimeout()
                                            && Math.abs(downY - me.y) < 20
                                        ) {
                                            if (!contentExpandable.get()) return@setOnTouchListener true


                                            if (contentExpanded.get()) {
                                                collapseContent(LinkChecks.containsLink(storyMedia.contents))
                                            } else {
                                                expandContent(LinkChecks.containsLink(storyMedia.contents))
                                            }
                                        }

                                        return@setOnTouchListener true
                                    }

                                    return@setOnTouchListener false
                                }
                            }
                        } else {
                            findViewById<TextView>(R.id.layout_media_video_infinite_detail_content).run {
                                movementMethod = LinkMovementMethod()
                            }

                            this@VideoInfiniteDetailView.findViewById<TextView>(R.id.layout_media_video_infinite_detail_content_more).run {
                                visibility = View.GONE
                            }

                            contentExpandable.set(false)
                        }
                        // Removing itself makes the measurement run once per bind.
                        findViewById<TextView>(R.id.layout_media_video_infinite_detail_content).viewTreeObserver
                            ?.removeOnPreDrawListener(preDrawListener)
                    }
                // Returning false cancels this frame's draw, so the uncollapsed text is never
                // drawn; the next pass draws the collapsed form.
                false
            }

        // 높이를 제한함
        findViewById<TextView>(R.id.layout_media_video_infinite_detail_content).viewTreeObserver.addOnPreDrawListener(
            preDrawListener
        )

        // Resets to an expanded, unlimited, uncapped state so the pending pre-draw listener
        // measures the full text; it then collapses it if needed.
        contentExpanded.set(false)
        findViewById<TextView>(R.id.layout_media_video_infinite_detail_content).maxLines = Integer.MAX_VALUE
        findViewById<ScrollView>(R.id.layout_media_video_infinite_detail_content_layout).run {
            (layoutParams as ConstraintLayout.LayoutParams).height = ViewGroup.LayoutParams.MATCH_PARENT
            isVerticalScrollBarEnabled = false
        }
        findViewById<ImageView>(R.id.layout_media_video_infinite_detail_profile_hide).visibility = View.INVISIBLE
        findViewById<TextView>(R.id.layout_media_video_infinite_detail_profile_create_at).visibility = View.VISIBLE

        findViewById<TextView>(R.id.layout_media_video_infinite_detail_content_more).run {
            setOnClickListener {
                // Does nothing until the pre-draw listener has found more than two lines.
                if (!contentExpandable.get()) return@setOnClickListener
                expandContent(LinkChecks.containsLink(storyMedia.contents))
            }
        }

        findViewById<ImageView>(R.id.layout_media_video_infinite_detail_profile_hide).run {
            setOnClickListener {
                // Same guard as the more button: the hide button collapses only expandable
                // content.
                if (!contentExpandable.get()) return@setOnClickListener
                collapseContent(LinkChecks.containsLink(storyMedia.contents))
            }
        }
    }
}
