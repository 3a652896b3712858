/*
 * Drives the poster, progress timer, seek bookkeeping and end-of-playback reset for the owning
 * fragment's ExoPlayer view, and only the player-state callback has a body. On each state change,
 * under one lock, it fades the poster according to posterReadyFlag and notes whether to resume
 * after a seek. It then restarts the progress timer when playWhenReady is set. Last, it either
 * rewinds at STATE_ENDED or restores savedPosition on a READY that follows a pause. All of this
 * state lives in the owner's flags and fields.
 */
package io.fennotor.presentation.media

import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.ui.PlayerView
import io.fennotor.R
import io.fennotor.ResourceIds
import io.fennotor.util.ProgressTimer

class PlayerEventListener(
    internal val owner: MediaInfiniteFragment
) : Player.Listener {
    override fun onTracksChanged(
        tracks: Tracks
    ) {
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
    }

    override fun onLoadingChanged(isLoading: Boolean) {
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
    }

    override fun onPlayerError(error: PlaybackException) {
    }

    override fun onPositionDiscontinuity(reason: Int) {
    }

    override fun onTimelineChanged(
        timeline: Timeline,
        reason: Int
    ) {
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
    }

    override fun onPlayerStateChanged(
        playWhenReady: Boolean,
        playbackState: Int
    ) {
        // Locking on the ProgressTimer class serializes this block with any other code that locks
        // on that same class.
        synchronized(ProgressTimer::class.java) {
            // A set posterReadyFlag fades an invisible poster in, and PosterShowAnimationListener
            // makes it visible as soon as the animation starts.
            if (owner.posterReadyFlag.get()) {
                owner.view?.findViewById<ImageView>(ResourceIds.fr_media_video_infinite_player_poster)?.let { poster ->
                    if (poster.visibility == View.INVISIBLE) {
                        owner.view?.findViewById<ImageView>(ResourceIds.fr_media_video_infinite_player_poster)?.clearAnimation()
                        AnimationUtils.loadAnimation(owner.context, R.anim.show_animation).also { animation ->
                            animation.setAnimationListener(PosterShowAnimationListener(this, playbackState, playWhenReady))
                            owner.view?.findViewById<ImageView>(ResourceIds.fr_media_video_infinite_player_poster)?.startAnimation(animation)
                        }
                    }
                }
            }
            else {
                // Otherwise a visible poster fades out, and PosterHideAnimationListener hides it
                // only when the animation ends, so it stays drawn during the fade.
                owner.view?.findViewById<ImageView>(ResourceIds.fr_media_video_infinite_player_poster)?.let { poster ->
                    if (poster.visibility == View.VISIBLE) {
                        owner.view?.findViewById<ImageView>(ResourceIds.fr_media_video_infinite_player_poster)?.clearAnimation()
                        AnimationUtils.loadAnimation(owner.context, R.anim.hide_animation).also { animation ->
                            animation.setAnimationListener(PosterHideAnimationListener(this, playbackState, playWhenReady))
                            owner.view?.findViewById<ImageView>(ResourceIds.fr_media_video_infinite_player_poster)?.startAnimation(animation)
                        }
                    }
                }
            }

            // Only the first state change while seekingFlag is set and trackingFlag is clear
            // decides resumeAfterSeekFlag: true if the player was READY at that moment, false for
            // any other state. Setting trackingFlag then stops later callbacks from overwriting
            // it.
            if (owner.seekingFlag.get() && owner.trackingFlag.get().not()) {
                if (playbackState == Player.STATE_READY) {
                    owner.resumeAfterSeekFlag.set(true)
                }
                else {
                    owner.resumeAfterSeekFlag.set(false)
                }

                owner.trackingFlag.set(true)
            }

            // The timer is cancelled on every change and started again only when playWhenReady is
            // true, so a paused or stopped player has no running timer.
            owner.progressTimer?.cancel()

            if (playWhenReady) {
                // This callback has already made its poster choice, so clearing the flag makes the
                // next state change take the fade-out branch.
                owner.posterReadyFlag.set(false)

                owner.initProgressTimer()
                owner.progressTimer?.start()
            }

            // At the end both seek bars are set to 100, and the position and duration labels both
            // show the player's duration, or 0 when there is no player.
            if (playbackState == Player.STATE_ENDED) {
                owner.view?.findViewById<SeekBar>(ResourceIds.fr_media_video_infinite_player_seek_bar)?.let { seekBar ->
                    seekBar.progress = 100
                }

                owner.view?.findViewById<SeekBar>(ResourceIds.fr_media_video_infinite_player_mini_seek_bar)?.let { seekBar ->
                    seekBar.progress = 100
                }

                owner.view?.findViewById<TextView>(ResourceIds.fr_media_video_infinite_player_position)?.let { positionView ->
                    positionView.text = owner.timeFormat.format(owner.view?.findViewById<PlayerView>(ResourceIds.fr_media_video_infinite_player)?.player?.duration ?: 0)
                }

                owner.view?.findViewById<TextView>(ResourceIds.fr_media_video_infinite_player_duration)?.let { durationView ->
                    durationView.text = owner.timeFormat.format(owner.view?.findViewById<PlayerView>(ResourceIds.fr_media_video_infinite_player)?.player?.duration ?: 0)
                }

                // Rewinding to 0 and resetting the controller prepares a replay from the start;
                // requireView throws if the fragment has no view at this point.
                owner.requireView().findViewById<PlayerView>(ResourceIds.fr_media_video_infinite_player).player?.seekTo(0)
                owner.playerController?.reset()

                // -1 marks that no position is waiting to be restored
                owner.savedPosition = -1L
            }
            else if (playbackState == Player.STATE_READY && owner.pausedFlag.get()) {
                // Restore the saved position once the player is ready again
                if ((owner.requireView().findViewById<PlayerView>(ResourceIds.fr_media_video_infinite_player).player?.duration ?: 0) > owner.savedPosition) {
                    // The seek runs only when duration exceeds savedPosition. For example,
                    // duration 60000 with savedPosition 15000 seeks to 15000 and clears
                    // pausedFlag, while duration 0 leaves pausedFlag set for a later READY
                    // callback.
                    owner.requireView().findViewById<PlayerView>(ResourceIds.fr_media_video_infinite_player).player?.seekTo(owner.savedPosition)
                    owner.pausedFlag.set(false)
                }
            }
        }
    }

    fun onSeekProcessed() {
    }
}
