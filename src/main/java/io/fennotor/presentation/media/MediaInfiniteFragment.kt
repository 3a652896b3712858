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

class MediaInfiniteFragment : BaseFragment() {

    /**
     * Matches only ApiException2 errors whose code is not one of the special error codes. Every
     * other throwable fails the test.
     */
    object ApiErrorPredicate : Predicate<Throwable> {
        override fun test(t: Throwable): Boolean {
            return t is ApiException2 && !ErrorCodes.isSpecialErrorCode(t.code)
        }
    }

    /**
     * Null counts as false.
     */
    object BooleanIsTrueFunction : (Boolean?) -> Boolean {
        override fun invoke(value: Boolean?): Boolean = BooleanUtils.isTrue(value)
    }

    private inner class MediaListConsumer : Consumer<List<StoryMedia>> {
        override fun accept(storyMedias: List<StoryMedia>) {
            bindMedia(storyMedias)
        }

        private fun bindMedia(storyMedias: List<StoryMedia>) {
            // An empty list binds nothing: no player, counters or click handling.
            val storyMedia = storyMedias.firstOrNull() ?: return

            context?.also { context ->
                view!!.findViewById<VideoInfiniteDetailView>(ResourceIds.fr_media_video_infinite_detail)
                    .bind(requestManager, storyMedia, getReferrerChannel(), arguments?.getString("extra_author_id") ?: "1", { resultValueListener, meta ->
                        mediaViewModel.unfollowAuthor(meta.userSeq, meta.authorSeq, resultValueListener)

                        // Only unfollow sends an author action event. The follow callback below
                        // sends none.
                        val event = AuthorActionEvent.create()
                        event.setProperties(AuthorActionEvent.createProperties(meta, "contents_end"))
                        event.putProperty(AuthorActionEvent.Property.STORY_ID.key, mediaViewModel.storySeq)
                        event.send(amplitude)
                    }, { resultValueListener, meta ->
                        mediaViewModel.followAuthor(meta.userSeq, meta.authorSeq, resultValueListener)
                    })

                storyMedia.mediaList.also {
                    if (it.isNotEmpty()) {
                        val width = storyMedia.mediaList[0].width
                        val height = storyMedia.mediaList[0].height

                        // Zero or negative dimensions skip all layout and poster work, because the
                        // ratio would be infinite or meaningless.
                        if (width > 0 && height > 0) {
                            // Ratio is height over width. A 1080x1920 portrait video gives 1.78
                            // and takes the zoom branch; a 1920x1080 landscape video gives 0.56
                            // and takes the fixed-width branch with a 50dp bottom margin.
                            val aspectRatio = height.toFloat() / width.toFloat()

                            // Any portrait video turns overlayMode off. Nothing in this method
                            // turns it back on, so later landscape emissions leave it off.
                            if (aspectRatio > 1f) {
                                overlayMode = false
                            }

                            // Videos taller than 3:2 are zoomed to fill the player without a bottom margin.
                            if (aspectRatio > 1.5f) {
                                // The poster gets the same zero bottom margin as the player, so
                                // both keep the same bounds.
                                resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                                view!!.findViewById<PlayerView>(ResourceIds.fr_media_video_infinite_player).resizeMode = resizeMode
                                (view!!.findViewById<PlayerView>(ResourceIds.fr_media_video_infinite_player).layoutParams as ConstraintLayout.LayoutParams).bottomMargin = 0
                                (view!!.findViewById<ImageView>(ResourceIds.fr_media_video_infinite_player_poster).layoutParams as ConstraintLayout.LayoutParams).bottomMargin = 0

                                // The poster comes from the cover path argument, not from
                                // storyMedia. When the argument is missing, its URL depends on how
                                // resolveStaticUrlWithType handles null.
                                requestManager.load(UrlConfig.resolveStaticUrlWithType(arguments?.getString("extra_cover_path"), ImageSize.RESIZE_MAINTAIN))
                                    .c()
                                    .into(view!!.findViewById<ImageView>(ResourceIds.fr_media_video_infinite_player_poster))
                            } else {
                                resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
                                view!!.findViewById<PlayerView>(ResourceIds.fr_media_video_infinite_player).resizeMode = resizeMode
                                (view!!.findViewById<PlayerView>(ResourceIds.fr_media_video_infinite_player).layoutParams as ConstraintLayout.LayoutParams).bottomMargin = DensityUtils.dpToPx(context, 50f).toInt()
                                (view!!.findViewById<ImageView>(ResourceIds.fr_media_video_infinite_player_poster).layoutParams as ConstraintLayout.LayoutParams).bottomMargin = DensityUtils.dpToPx(context, 50f).toInt()

                                requestManager.load(UrlConfig.resolveStaticUrlWithType(arguments?.getString("extra_cover_path"), ImageSize.RESIZE_MAINTAIN))
                                    .d()
                                    .into(view!!.findViewById<ImageView>(ResourceIds.fr_media_video_infinite_player_poster))
                            }

                            // The poster fades in only if it is currently invisible. Clearing
                            // first stops a running animation from overriding the new one.
                            if (view?.findViewById<ImageView>(ResourceIds.fr_media_video_infinite_player_poster)?.visibility == View.INVISIBLE) {
                                view?.findViewById<ImageView>(ResourceIds.fr_media_video_infinite_player_poster)?.clearAnimation()
                                AnimationUtils.loadAnimation(context, R.anim.show_animation).also {
                                    it.setAnimationListener(object : Animation.AnimationListener {
                                        override fun onAnimationStart(animation: Animation?) {
                                            // Visibility changes when the animation starts, not
                                            // when it ends, so the view can draw its first frames.
                                            view?.findViewById<ImageView>(ResourceIds.fr_media_video_infinite_player_poster)?.visibility = View.VISIBLE
                                        }

                                        override fun onAnimationRepeat(animation: Animation?) {}

                                        override fun onAnimationEnd(animation: Animation?) {}
                                    })
                                    view?.findViewById<ImageView>(ResourceIds.fr_media_video_infinite_player_poster)?.startAnimation(it)
                                }
                            }
                        }

                        // The controller is built once per fragment. Later emissions reuse it, so
                        // the first non-null mediaPath decides what plays.
                        if (playerController == null) {
                            // Without a mediaPath no controller or player is created, and the play
                            // call below does nothing.
                            storyMedia.mediaList[0].mediaPath?.also {
                                playerController = PlayerController(context, UrlConfig.createImageUrl(it)).also {
                                    it.setOnPlayListener {
                                        view?.findViewById<ImageView>(ResourceIds.fr_media_video_infinite_player_play_view)?.visibility = View.INVISIBLE
                                        view?.findViewById<ImageView>(ResourceIds.fr_media_video_infinite_player_pause_view)?.visibility = View.VISIBLE
                                    }
                                    it.setOnPauseListener {
                                        view?.findViewById<ImageView>(ResourceIds.fr_media_video_infinite_player_play_view)?.visibility = View.VISIBLE
                                        view?.findViewById<ImageView>(ResourceIds.fr_media_video_infinite_player_pause_view)?.visibility = View.INVISIBLE
                                    }
                                }

                                view!!.findViewById<PlayerView>(ResourceIds.fr_media_video_infinite_player).player = playerController?.createPlayer()
                                view!!.findViewById<PlayerView>(ResourceIds.fr_media_video_infinite_player).player.h(playerListener)
                            }

                            // Autoplay happens only when the video home reports this story as
                            // SELECTED and the guide view's check returns false.
                            if (videoHomeViewModel.getMediaEvent(mediaViewModel.storySeq) == MediaEvent.SELECTED.code) {
                                if (!view!!.findViewById<LottieAnimationView>(ResourceIds.fr_media_video_infinite_guide).i()) {
                                    playerController?.play()
                                }
                            }
                        }
                    }
                }
            }

            view!!.findViewById<TextView>(ResourceIds.fr_media_video_like).text = storyMedia.storyMeta?.likeCount.toString()
            if (storyMedia.storyMeta?.liked == true) {
                view!!.findViewById<TextView>(ResourceIds.fr_media_video_like).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_view_like_on, 0, 0, 0)
            } else {
                view!!.findViewById<TextView>(ResourceIds.fr_media_video_like).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_view_like_white, 0, 0, 0)
            }
            view!!.findViewById<TextView>(ResourceIds.fr_media_video_comment).text = storyMedia.storyMeta?.commentCount.toString()
            if (storyMedia.storyMeta?.readLater == true) {
                view!!.findViewById<ImageView>(ResourceIds.fr_media_video_library).setImageResource(R.drawable.ic_view_library_white_on)
            } else {
                view!!.findViewById<ImageView>(ResourceIds.fr_media_video_library).setImageResource(R.drawable.ic_view_library_white)
            }

            // The consumer runs on every media list emission. The flag makes the title bar click
            // stream subscribe only once, so one click never sends duplicate analytics events or
            // opens duplicate share flows. The storyMedia captured here is the first emission's
            // and supplies the share title.
            if (!readyFlag.get()) {
                readyFlag.set(true)

                view!!.findViewById<TitleBar>(ResourceIds.fr_media_video_infinite_title_bar)
                    .rightDrawable2Clicks
                    .doOnNext {
                        // Analytics come before the share or publish action in the next doOnNext,
                        // so the event is recorded even if sharing fails. Only published stories
                        // send a share event here.
                        if (mediaViewModel.publishedState.value == true) {
                            mediaViewModel.mediaList.value?.firstOrNull()?.also {
                                it.storyMeta?.also {
                                    val event = ShareEvent.create()
                                    event.setStoryPayload(StoryPayload(it))
                                    event.putProperty(StoryKey.STORY_ID.key, mediaViewModel.storySeq)
                                    event.putProperty(ShareEvent.Property.REFERRER_CHANNEL.key, getReferrerChannel())
                                    event.putProperty(ShareEvent.Property.IS_SAME_AUTHOR.key, mediaViewModel.authorMatch.value ?: false)
                                    event.putProperty(ShareEvent.Property.IS_SAME_USER.key, mediaViewModel.authorSelf.value ?: false)
                                    event.send(amplitude)
                                }
                            }
                        }
                    }
                    .doOnNext {
                        // A null published state does nothing. False opens the publish dialog
                        // instead of sharing.
                        mediaViewModel.publishedState.value?.also { published ->
                            if (published) {
                                mediaViewModel.shareStory(activity, storyMedia.storyMeta?.title ?: "")
                            } else {
                                val fragment = StoryPublishDialogFragment.newInstance(mediaViewModel.storySeq, StoryType.VIDEO.value, getString(R.string.writepage_set_public), getString(R.string.alert_share_need_published))
                                // After a successful publish, the publish event, then the share
                                // event, are sent before sharing, matching the order of the
                                // already-published path.
                                fragment.setOnPublishListener { _, _ ->
                                    mediaViewModel.mediaList.value?.firstOrNull()?.also {
                                        it.storyMeta?.also {
                                            val event = PublishEvent.create()
                                            event.setStoryPayload(StoryPayload(it))
                                            event.putProperty(StoryKey.STORY_ID.key, mediaViewModel.storySeq)
                                            event.putProperty(PublishEvent.Property.IS_SAME_AUTHOR.key, mediaViewModel.authorMatch.value ?: false)
                                            event.putProperty(PublishEvent.Property.IS_SAME_USER.key, mediaViewModel.authorSelf.value ?: false)
                                            event.putProperty(PublishEvent.Property.REFERRER_CHANNEL.key, getReferrerChannel())
                                            event.send(amplitude)
                                        }
                                    }

                                    mediaViewModel.mediaList.value?.firstOrNull()?.also {
                                        it.storyMeta?.also {
                                            val event = ShareEvent.create()
                                            event.setStoryPayload(StoryPayload(it))
                                            event.putProperty(StoryKey.STORY_ID.key, mediaViewModel.storySeq)
                                            event.putProperty(ShareEvent.Property.REFERRER_CHANNEL.key, getReferrerChannel())
                                            event.putProperty(ShareEvent.Property.IS_SAME_AUTHOR.key, mediaViewModel.authorMatch.value ?: false)
                                            event.putProperty(ShareEvent.Property.IS_SAME_USER.key, mediaViewModel.authorSelf.value ?: false)
                                            event.send(amplitude)
                                        }
                                    }

                                    mediaViewModel.shareStory(activity, storyMedia.storyMeta?.title ?: "")
                                }

                                // The publish dialog is added with a null tag through the child
                                // fragment manager, so it is tied to this fragment's lifecycle.
                                val transaction = childFragmentManager.a()
                                transaction.add(fragment, null)
                                transaction.h()
                            }
                        }
                    }
                    .subscribe()
            }

            // Meta is handed to the view model after the views are bound, and it may be null.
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
                // A click adds the story meta to read later. The liked value passed in is not
                // consulted.
                mediaViewModel.addToReadLater(meta)
            }
        }

        private inner class MenuLikeClickListener(private val liked: Boolean?) : View.OnClickListener {
            override fun onClick(v: View) {
                // A click requests removal, whatever liked value was passed in.
                onRemoveRequested()
            }
        }
    }
}
