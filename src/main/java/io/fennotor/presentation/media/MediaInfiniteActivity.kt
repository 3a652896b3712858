/*
 * Shows one story full screen, picking an image or a video fragment from the integer type in the
 * launching Intent. The companion launchers build that Intent from different extras and flags.
 * onCreate reads them back with defaults, sets the theme and builds chains on the view model's
 * authorLive, commentClickEvent and requestError. Given an Author, AuthorObserver puts the
 * matching fragment into the content view. commentPopup keeps the open comment menu so that finish
 * can dismiss it.
 */
package io.fennotor.presentation.media

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.annimon.stream.function.Supplier
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate
import io.fennotor.R
import io.fennotor.data.HolicApiException
import io.fennotor.data.ErrorCodes
import io.fennotor.data.author.Author
import io.fennotor.data.config.LoggingReferer
import io.fennotor.data.story.StoryType
import io.fennotor.error.ErrorToast
import io.fennotor.presentation.common.base.BaseActivity
import io.fennotor.presentation.media.widget.CommentOptionsPopup
import io.fennotor.presentation.report.ReportWarningDialogFragment
import io.fennotor.ToastUtils
import io.fennotor.util.FragmentUtils
import java.util.concurrent.TimeUnit

class MediaInfiniteActivity : BaseActivity() {
    /**
     * Every launcher sets extra_story_id and extra_type, and onCreate gives a default to any other
     * extra that is left out. A negative storyId makes onCreate throw, and a type that matches
     * neither IMAGE nor VIDEO makes the fragment provider throw.
     */
    companion object {
        /**
         * isPreview matters only for the IMAGE type, and onCreate forces checkInfo to false for
         * VIDEO.
         */
        @JvmStatic
        fun startPreview(context: Context, storyId: Long, type: Int, isPreview: Boolean, checkInfo: Boolean) {
            val intent = Intent(context, MediaInfiniteActivity::class.java)
            intent.putExtra("extra_story_id", storyId)
            intent.putExtra("extra_type", type)
            intent.putExtra("extra_is_preview", isPreview)
            intent.putExtra("extra_check_info", checkInfo)

            context.startActivity(intent)
        }

        /**
         * Adds extra_referrer_channel, which replaces the LoggingReferer fallback that onCreate
         * would otherwise use.
         */
        @JvmStatic
        fun startPreviewWithReferrer(
                context: Context,
                storyId: Long,
                type: Int,
                isPreview: Boolean,
                checkInfo: Boolean,
                referrerChannel: String) {
            val intent = Intent(context, MediaInfiniteActivity::class.java)
            intent.putExtra("extra_story_id", storyId)
            intent.putExtra("extra_type", type)
            intent.putExtra("extra_is_preview", isPreview)
            intent.putExtra("extra_check_info", checkInfo)
            intent.putExtra("extra_referrer_channel", referrerChannel)

            context.startActivity(intent)
        }

        /**
         * The deep link and feed entry: startPreviewWithReferrer under its callers' name.
         */
        @JvmStatic
        fun start(context: Context, storyId: Long, type: Int, isPreview: Boolean, checkInfo: Boolean, referrerChannel: String) =
            startPreviewWithReferrer(context, storyId, type, isPreview, checkInfo, referrerChannel)

        /**
         * Each flag is added with addFlags, which ORs them together. With these extras, checkInfo
         * defaults to true for non-video stories and storyCount defaults to Int.MAX_VALUE.
         */
        @JvmStatic
        fun startWithFlags(context: Context, storyId: Long, type: Int, vararg flags: Int) {
            val intent = Intent(context, MediaInfiniteActivity::class.java)
            intent.putExtra("extra_story_id", storyId)
            intent.putExtra("extra_type", type)
            for (flag in flags) {
                intent.addFlags(flag)
            }

            context.startActivity(intent)
        }

        @JvmStatic
        fun start(context: Context, storyId: Long, type: Int) {
            val intent = Intent(context, MediaInfiniteActivity::class.java)
            intent.putExtra("extra_story_id", storyId)
            intent.putExtra("extra_type", type)

            context.startActivity(intent)
        }

        fun startWithCover(context: Context, storyId: Long, type: Int, coverWidth: Int, coverHeight: Int, coverPath: String, vararg flags: Int) {
            val intent = Intent(context, MediaInfiniteActivity::class.java)
            intent.putExtra("extra_story_id", storyId)
            intent.putExtra("extra_type", type)
            intent.putExtra("extra_cover_width", coverWidth)
            intent.putExtra("extra_cover_height", coverHeight)
            intent.putExtra("extra_cover_path", coverPath)
            for (f in flags) {
                intent.addFlags(f)
            }

            context.startActivity(intent)
        }

        /**
         * The count is stored as a Long, but VideoHomeFragment receives it through toInt, so only
         * values within Int range arrive unchanged.
         */
        @JvmStatic
        fun startWithCountAndChannel(
            context: Context,
            storyId: Long,
            type: Int,
            storyCount: Long,
            referrerChannel: String,
            vararg flags: Int
        ) {
            val intent = Intent(context, MediaInfiniteActivity::class.java)
            intent.putExtra("extra_story_id", storyId)
            intent.putExtra("extra_type", type)
            intent.putExtra("extra_story_count", storyCount)
            intent.putExtra("extra_referrer_channel", referrerChannel)
            for (flag in flags) {
                intent.addFlags(flag)
            }

            context.startActivity(intent)
        }

        /**
         * No channel is set here, so onCreate falls back to the LoggingReferer referer.
         */
        @JvmStatic
        fun startWithCount(context: Context, storyId: Long, type: Int, storyCount: Long, vararg flags: Int) {
            val intent = Intent(context, MediaInfiniteActivity::class.java)
            intent.putExtra("extra_story_id", storyId)
            intent.putExtra("extra_type", type)
            intent.putExtra("extra_story_count", storyCount)
            for (flag in flags) {
                intent.addFlags(flag)
            }

            context.startActivity(intent)
        }

        /**
         * No count is set here, so a VIDEO story gets Int.MAX_VALUE as its count.
         */
        @JvmStatic
        fun startWithChannel(context: Context, storyId: Long, type: Int, referrerChannel: String, vararg flags: Int) {
            val intent = Intent(context, MediaInfiniteActivity::class.java)
            intent.putExtra("extra_story_id", storyId)
            intent.putExtra("extra_type", type)
            intent.putExtra("extra_referrer_channel", referrerChannel)
            for (flag in flags) {
                intent.addFlags(flag)
            }

            context.startActivity(intent)
        }
    }

    /**
     * Captures the storyId and storyCount read in onCreate, so the fragment built later uses those
     * values rather than rereading the intent.
     */
    private class AuthorObserver(
        private val activity: MediaInfiniteActivity,
        private val storyId: Long,
        private val storyCount: Long
    ) : Consumer<Author> {

        /**
         * Passes a provider, not a fragment, so the type check and fragment construction run only
         * when its get is called.
         */
        override fun accept(author: Author) {
            FragmentUtils.replaceFragment(
                activity.supportFragmentManager,
                android.R.id.content, "MediaInfiniteFragment", AuthorFragmentProvider(this, author)
            )
        }

        private class AuthorFragmentProvider(
            private val observer: AuthorObserver,
            private val author: Author
        ) : Supplier<Fragment> {

            override fun get(): Fragment {
                // The type is read at call time; a missing extra reads -1, matches neither code
                // and reaches the exception.
                when (observer.activity.intent.getIntExtra("extra_type", -1)) {
                    StoryType.IMAGE.code -> {
                        // Image stories take the preview flag, false when absent, and the
                        // activity's current referrerChannel.
                        return MediaImageFragment.newInstance(
                            author.authorId,
                            author.authorSeq,
                            observer.storyId,
                            observer.activity.intent.getBooleanExtra("extra_is_preview", false),
                            observer.activity.referrerChannel
                        )
                    }
                    StoryType.VIDEO.code -> {
                        // The default count, Int.MAX_VALUE, converts back to the same Int,
                        // 2147483647.
                        return VideoHomeFragment.newInstance(
                            author.authorId,
                            author.authorSeq,
                            observer.storyId,
                            observer.storyCount.toInt(),
                            observer.activity.referrerChannel
                        )
                    }
                }

                throw IllegalStateException("Not support type")
            }
        }
    }

    /**
     * True only for a HolicApiException whose code ErrorCodes.isSpecialErrorCode accepts.
     */
    private class RetryableErrorPredicate : Predicate<Throwable> {
        override fun test(throwable: Throwable): Boolean {
            return throwable is HolicApiException && ErrorCodes.isSpecialErrorCode(throwable.code)
        }

        companion object {
            val instance = RetryableErrorPredicate()
        }
    }

    /**
     * Exact negation of RetryableErrorPredicate: an IOException, or a HolicApiException with a
     * non-special code, returns true here. So every Throwable satisfies exactly one of the two.
     */
    private class NonRetryableErrorPredicate : Predicate<Throwable> {
        override fun test(throwable: Throwable): Boolean {
            return throwable !is HolicApiException || !ErrorCodes.isSpecialErrorCode(throwable.code)
        }

        companion object {
            val instance = NonRetryableErrorPredicate()
        }
    }

    /**
     * Read right after super.onCreate, so it must be assigned by then, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: StoryMediaViewModel

    lateinit var errorToast: ErrorToast

    /**
     * The most recent comment menu; each of its listeners dismisses it after acting.
     */
    private var commentPopup: CommentOptionsPopup? = null

    /**
     * Holds no_channel only until onCreate replaces it; the fragments read it when
     * AuthorFragmentProvider.get runs.
     */
    private var referrerChannel: String = "no_channel"

    /**
     * Nulling it makes later commentPopup?.dismiss() calls in the listeners do nothing.
     */
    override fun finish() {
        commentPopup?.dismiss()
        commentPopup = null
        super.finish()
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val type = intent.getIntExtra("extra_type", -1)

        // Only VIDEO gets AppTheme_NoActionBar_Translate and a custom pending transition; every
        // other value, including a missing -1, gets AppTheme_NoActionBar.
        if (type == StoryType.VIDEO.code) {
            setTheme(R.style.AppTheme_NoActionBar_Translate)
            overridePendingTransition(R.anim.activity_close_enter, R.anim.activity_open_exit)
        } else {
            setTheme(R.style.AppTheme_NoActionBar)
        }

        // A launch without extra_story_id reads -1 here and throws just below.
        val storyId = intent.getLongExtra("extra_story_id", -1)
        val storyCount = intent.getLongExtra("extra_story_count", Int.MAX_VALUE.toLong())
        // For video, the loadAuthor callback skips openAuthor and passes the author to
        // authorLive.w; other types default to openAuthor.
        val checkInfo = if (type == StoryType.VIDEO.code) false else intent.getBooleanExtra("extra_check_info", true)
        referrerChannel = intent.getStringExtra("extra_referrer_channel") ?: LoggingReferer.getInstance().referer

        if (storyId < 0) {
            throw IllegalStateException("Please add storyId")
        }

        viewModel.authorLive
            .u(this)
            .N(AuthorObserver(this, storyId, storyCount))
            .L { e -> viewModel.requestError.w(e) }
            .E0()
        // The callback rereads extra_story_id from the current intent, not the storyId local, and
        // reports that story in either branch.
        viewModel.loadAuthor { author ->
            if (checkInfo) {
                viewModel.openAuthor(author, intent.getLongExtra("extra_story_id", -1), referrerChannel)
            } else {
                viewModel.authorLive.w(author)
            }
            viewModel.reportStory(intent.getLongExtra("extra_story_id", -1))
        }

        viewModel.commentClickEvent
            .u(this)
            .N { event ->
                if (event.second.isMyComment) {
                    commentPopup = CommentOptionsPopup(
                        event.first,
                        View.OnClickListener {
                            viewModel.copyToClipboard(event.second.comment.content)
                            commentPopup?.dismiss()
                        },
                        null,
                        View.OnClickListener {
                            viewModel.deleteComment(event.second.comment.commentSeq)
                            commentPopup?.dismiss()
                        },
                        null
                    )
                    commentPopup?.showAbove()
                } else {
                    commentPopup = CommentOptionsPopup(
                        event.first,
                        View.OnClickListener {
                            viewModel.copyToClipboard(event.second.comment.content)
                            commentPopup?.dismiss()
                        },
                        null,
                        null,
                        View.OnClickListener {
                            // Uses the storyId captured in onCreate, with commentSeq converted by
                            // toLong.
                            ReportWarningDialogFragment.createForComment(storyId, event.second.comment.commentSeq.toLong())
                                .show(supportFragmentManager, null)
                            commentPopup?.dismiss()
                        }
                    )
                    commentPopup?.showAbove()
                }
            }
            .E0()

        // The predicates here and below are complements, so for any Throwable exactly one of them
        // returns true.
        viewModel.requestError
            .u(this)
            .S(RetryableErrorPredicate.instance)
            .r0(AndroidSchedulers.mainThread())
            .N { e -> ToastUtils.makeText(this, (e as HolicApiException).serverMessage, Toast.LENGTH_SHORT).show() }
            .D(1, TimeUnit.SECONDS)
            .N { finish() }
            .E0()

        // Its callbacks pass the error to errorToast.handle with a null first argument, then call
        // finish.
        viewModel.requestError
            .u(this)
            .S(NonRetryableErrorPredicate.instance)
            .N { e -> errorToast.handle(null, e) }
            .N { finish() }
            .E0()
    }
}
