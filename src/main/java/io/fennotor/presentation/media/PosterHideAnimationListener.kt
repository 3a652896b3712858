/*
 * Animation listener for the poster fade-out: only when the hide animation ends does it set the
 * owner's poster ImageView to INVISIBLE, so the poster stays on screen for the whole fade.
 */
package io.fennotor.presentation.media

import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import io.fennotor.ResourceIds

class PosterHideAnimationListener(
    private val listener: PlayerEventListener,
    playbackState: Int,
    playWhenReady: Boolean
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
    }

    override fun onAnimationEnd(animation: Animation) {
        listener.owner.view?.findViewById<ImageView>(ResourceIds.fr_media_video_infinite_player_poster)?.let { poster ->
            poster.visibility = View.INVISIBLE
        }
    }

    override fun onAnimationRepeat(animation: Animation) {
    }
}
