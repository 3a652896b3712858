/*
 * Animation listener for the poster fade-in: it sets the owner's poster ImageView to VISIBLE as
 * the show animation starts, so the fade is drawn from its first frame.
 */
package io.fennotor.presentation.media

import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import io.fennotor.ResourceIds

class PosterShowAnimationListener(
    private val listener: PlayerEventListener,
    playbackState: Int,
    playWhenReady: Boolean
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
        listener.owner.view?.findViewById<ImageView>(ResourceIds.fr_media_video_infinite_player_poster)?.let { poster ->
            poster.visibility = View.VISIBLE
        }
    }

    override fun onAnimationEnd(animation: Animation) {
    }

    override fun onAnimationRepeat(animation: Animation) {
    }
}
