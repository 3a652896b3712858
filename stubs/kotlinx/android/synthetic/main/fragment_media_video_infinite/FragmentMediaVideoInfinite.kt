// Stand-in for the kotlin-android-extensions synthetic properties of layout fragment_media_video_infinite
// (import kotlinx.android.synthetic.main.fragment_media_video_infinite.*):
// one property per view id of that layout, typed as the code uses it, that looks the view up
// by R.id on the receiver (an Activity, a Fragment or a Dialog).
@file:Suppress("unused")

package kotlinx.android.synthetic.main.fragment_media_video_infinite

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import io.fennotor.R
import kotlinx.android.synthetic.syntheticView

/**
 * Each of these getters calls findViewById anew on every read, with no cache. The plugin's
 * accessors inside an Activity or Fragment subclass keep found views in a cache by id, and a
 * Fragment's cache is cleared when its view is destroyed. So code that reads the player, seek bars
 * or position text on every playback tick does a view-tree search each time in this stub.
 */
val Activity.fr_media_video_infinite_title_bar: io.fennotor.presentation.common.widget.TitleBar
    get() = syntheticView(findViewById<View>(R.id.fr_media_video_infinite_title_bar))
val Fragment.fr_media_video_infinite_title_bar: io.fennotor.presentation.common.widget.TitleBar
    get() = syntheticView(view?.findViewById<View>(R.id.fr_media_video_infinite_title_bar))
val Dialog.fr_media_video_infinite_title_bar: io.fennotor.presentation.common.widget.TitleBar
    get() = syntheticView(findViewById<View>(R.id.fr_media_video_infinite_title_bar))

val Activity.fr_media_video_infinite_player_top_layout: android.widget.FrameLayout
    get() = syntheticView(findViewById<View>(R.id.fr_media_video_infinite_player_top_layout))
val Fragment.fr_media_video_infinite_player_top_layout: android.widget.FrameLayout
    get() = syntheticView(view?.findViewById<View>(R.id.fr_media_video_infinite_player_top_layout))
val Dialog.fr_media_video_infinite_player_top_layout: android.widget.FrameLayout
    get() = syntheticView(findViewById<View>(R.id.fr_media_video_infinite_player_top_layout))

val Activity.fr_media_video_infinite_player: com.google.android.exoplayer2.ui.PlayerView
    get() = syntheticView(findViewById<View>(R.id.fr_media_video_infinite_player))
val Fragment.fr_media_video_infinite_player: com.google.android.exoplayer2.ui.PlayerView
    get() = syntheticView(view?.findViewById<View>(R.id.fr_media_video_infinite_player))
val Dialog.fr_media_video_infinite_player: com.google.android.exoplayer2.ui.PlayerView
    get() = syntheticView(findViewById<View>(R.id.fr_media_video_infinite_player))

val Activity.fr_media_video_infinite_player_poster: android.widget.ImageView
    get() = syntheticView(findViewById<View>(R.id.fr_media_video_infinite_player_poster))
val Fragment.fr_media_video_infinite_player_poster: android.widget.ImageView
    get() = syntheticView(view?.findViewById<View>(R.id.fr_media_video_infinite_player_poster))
val Dialog.fr_media_video_infinite_player_poster: android.widget.ImageView
    get() = syntheticView(findViewById<View>(R.id.fr_media_video_infinite_player_poster))

val Activity.fr_media_video_infinite_player_dim: android.view.View
    get() = syntheticView(findViewById<View>(R.id.fr_media_video_infinite_player_dim))
val Fragment.fr_media_video_infinite_player_dim: android.view.View
    get() = syntheticView(view?.findViewById<View>(R.id.fr_media_video_infinite_player_dim))
val Dialog.fr_media_video_infinite_player_dim: android.view.View
    get() = syntheticView(findViewById<View>(R.id.fr_media_video_infinite_player_dim))

val Activity.fr_media_video_infinite_player_play_view: android.widget.ImageView
    get() = syntheticView(findViewById<View>(R.id.fr_media_video_infinite_player_play_view))
val Fragment.fr_media_video_infinite_player_play_view: android.widget.ImageView
    get() = syntheticView(view?.findViewById<View>(R.id.fr_media_video_infinite_player_play_view))
val Dialog.fr_media_video_infinite_player_play_view: android.widget.ImageView
    get() = syntheticView(findViewById<View>(R.id.fr_media_video_infinite_player_play_view))

val Activity.fr_media_video_infinite_player_pause_view: android.widget.ImageView
    get() = syntheticView(findViewById<View>(R.id.fr_media_video_infinite_player_pause_view))
val Fragment.fr_media_video_infinite_player_pause_view: android.widget.ImageView
    get() = syntheticView(view?.findViewById<View>(R.id.fr_media_video_infinite_player_pause_view))
val Dialog.fr_media_video_infinite_player_pause_view: android.widget.ImageView
    get() = syntheticView(findViewById<View>(R.id.fr_media_video_infinite_player_pause_view))

val Activity.fr_media_video_infinite_player_bottom_layout: android.widget.LinearLayout
    get() = syntheticView(findViewById<View>(R.id.fr_media_video_infinite_player_bottom_layout))
val Fragment.fr_media_video_infinite_player_bottom_layout: android.widget.LinearLayout
    get() = syntheticView(view?.findViewById<View>(R.id.fr_media_video_infinite_player_bottom_layout))
val Dialog.fr_media_video_infinite_player_bottom_layout: android.widget.LinearLayout
    get() = syntheticView(findViewById<View>(R.id.fr_media_video_infinite_player_bottom_layout))

val Activity.fr_media_video_infinite_player_seek_bar: android.widget.SeekBar
    get() = syntheticView(findViewById<View>(R.id.fr_media_video_infinite_player_seek_bar))
val Fragment.fr_media_video_infinite_player_seek_bar: android.widget.SeekBar
    get() = syntheticView(view?.findViewById<View>(R.id.fr_media_video_infinite_player_seek_bar))
val Dialog.fr_media_video_infinite_player_seek_bar: android.widget.SeekBar
    get() = syntheticView(findViewById<View>(R.id.fr_media_video_infinite_player_seek_bar))

val Activity.fr_media_video_infinite_player_mini_seek_bar: android.widget.SeekBar
    get() = syntheticView(findViewById<View>(R.id.fr_media_video_infinite_player_mini_seek_bar))
val Fragment.fr_media_video_infinite_player_mini_seek_bar: android.widget.SeekBar
    get() = syntheticView(view?.findViewById<View>(R.id.fr_media_video_infinite_player_mini_seek_bar))
val Dialog.fr_media_video_infinite_player_mini_seek_bar: android.widget.SeekBar
    get() = syntheticView(findViewById<View>(R.id.fr_media_video_infinite_player_mini_seek_bar))

val Activity.fr_media_video_infinite_player_duration_layout: android.widget.LinearLayout
    get() = syntheticView(findViewById<View>(R.id.fr_media_video_infinite_player_duration_layout))
val Fragment.fr_media_video_infinite_player_duration_layout: android.widget.LinearLayout
    get() = syntheticView(view?.findViewById<View>(R.id.fr_media_video_infinite_player_duration_layout))
val Dialog.fr_media_video_infinite_player_duration_layout: android.widget.LinearLayout
    get() = syntheticView(findViewById<View>(R.id.fr_media_video_infinite_player_duration_layout))

val Activity.fr_media_video_infinite_player_position: android.widget.TextView
    get() = syntheticView(findViewById<View>(R.id.fr_media_video_infinite_player_position))
val Fragment.fr_media_video_infinite_player_position: android.widget.TextView
    get() = syntheticView(view?.findViewById<View>(R.id.fr_media_video_infinite_player_position))
val Dialog.fr_media_video_infinite_player_position: android.widget.TextView
    get() = syntheticView(findViewById<View>(R.id.fr_media_video_infinite_player_position))

val Activity.fr_media_video_infinite_player_duration: android.widget.TextView
    get() = syntheticView(findViewById<View>(R.id.fr_media_video_infinite_player_duration))
val Fragment.fr_media_video_infinite_player_duration: android.widget.TextView
    get() = syntheticView(view?.findViewById<View>(R.id.fr_media_video_infinite_player_duration))
val Dialog.fr_media_video_infinite_player_duration: android.widget.TextView
    get() = syntheticView(findViewById<View>(R.id.fr_media_video_infinite_player_duration))

val Activity.fr_media_video_infinite_detail: io.fennotor.presentation.media.widget.VideoInfiniteDetailView
    get() = syntheticView(findViewById<View>(R.id.fr_media_video_infinite_detail))
val Fragment.fr_media_video_infinite_detail: io.fennotor.presentation.media.widget.VideoInfiniteDetailView
    get() = syntheticView(view?.findViewById<View>(R.id.fr_media_video_infinite_detail))
val Dialog.fr_media_video_infinite_detail: io.fennotor.presentation.media.widget.VideoInfiniteDetailView
    get() = syntheticView(findViewById<View>(R.id.fr_media_video_infinite_detail))

val Activity.fr_media_video_infinite_detail_dim: android.view.View
    get() = syntheticView(findViewById<View>(R.id.fr_media_video_infinite_detail_dim))
val Fragment.fr_media_video_infinite_detail_dim: android.view.View
    get() = syntheticView(view?.findViewById<View>(R.id.fr_media_video_infinite_detail_dim))
val Dialog.fr_media_video_infinite_detail_dim: android.view.View
    get() = syntheticView(findViewById<View>(R.id.fr_media_video_infinite_detail_dim))

val Activity.fr_media_video_comment_box: android.widget.LinearLayout
    get() = syntheticView(findViewById<View>(R.id.fr_media_video_comment_box))
val Fragment.fr_media_video_comment_box: android.widget.LinearLayout
    get() = syntheticView(view?.findViewById<View>(R.id.fr_media_video_comment_box))
val Dialog.fr_media_video_comment_box: android.widget.LinearLayout
    get() = syntheticView(findViewById<View>(R.id.fr_media_video_comment_box))

val Activity.fr_media_video_comment_message: android.widget.TextView
    get() = syntheticView(findViewById<View>(R.id.fr_media_video_comment_message))
val Fragment.fr_media_video_comment_message: android.widget.TextView
    get() = syntheticView(view?.findViewById<View>(R.id.fr_media_video_comment_message))
val Dialog.fr_media_video_comment_message: android.widget.TextView
    get() = syntheticView(findViewById<View>(R.id.fr_media_video_comment_message))

val Activity.fr_media_video_like: android.widget.TextView
    get() = syntheticView(findViewById<View>(R.id.fr_media_video_like))
val Fragment.fr_media_video_like: android.widget.TextView
    get() = syntheticView(view?.findViewById<View>(R.id.fr_media_video_like))
val Dialog.fr_media_video_like: android.widget.TextView
    get() = syntheticView(findViewById<View>(R.id.fr_media_video_like))

val Activity.fr_media_video_comment: android.widget.TextView
    get() = syntheticView(findViewById<View>(R.id.fr_media_video_comment))
val Fragment.fr_media_video_comment: android.widget.TextView
    get() = syntheticView(view?.findViewById<View>(R.id.fr_media_video_comment))
val Dialog.fr_media_video_comment: android.widget.TextView
    get() = syntheticView(findViewById<View>(R.id.fr_media_video_comment))

val Activity.fr_media_video_library: android.widget.ImageView
    get() = syntheticView(findViewById<View>(R.id.fr_media_video_library))
val Fragment.fr_media_video_library: android.widget.ImageView
    get() = syntheticView(view?.findViewById<View>(R.id.fr_media_video_library))
val Dialog.fr_media_video_library: android.widget.ImageView
    get() = syntheticView(findViewById<View>(R.id.fr_media_video_library))

val Activity.fr_media_video_infinite_player_comment_layout: android.widget.FrameLayout
    get() = syntheticView(findViewById<View>(R.id.fr_media_video_infinite_player_comment_layout))
val Fragment.fr_media_video_infinite_player_comment_layout: android.widget.FrameLayout
    get() = syntheticView(view?.findViewById<View>(R.id.fr_media_video_infinite_player_comment_layout))
val Dialog.fr_media_video_infinite_player_comment_layout: android.widget.FrameLayout
    get() = syntheticView(findViewById<View>(R.id.fr_media_video_infinite_player_comment_layout))

val Activity.fr_media_video_infinite_guide_layout: android.widget.FrameLayout
    get() = syntheticView(findViewById<View>(R.id.fr_media_video_infinite_guide_layout))
val Fragment.fr_media_video_infinite_guide_layout: android.widget.FrameLayout
    get() = syntheticView(view?.findViewById<View>(R.id.fr_media_video_infinite_guide_layout))
val Dialog.fr_media_video_infinite_guide_layout: android.widget.FrameLayout
    get() = syntheticView(findViewById<View>(R.id.fr_media_video_infinite_guide_layout))

val Activity.fr_media_video_infinite_guide: com.airbnb.lottie.LottieAnimationView
    get() = syntheticView(findViewById<View>(R.id.fr_media_video_infinite_guide))
val Fragment.fr_media_video_infinite_guide: com.airbnb.lottie.LottieAnimationView
    get() = syntheticView(view?.findViewById<View>(R.id.fr_media_video_infinite_guide))
val Dialog.fr_media_video_infinite_guide: com.airbnb.lottie.LottieAnimationView
    get() = syntheticView(findViewById<View>(R.id.fr_media_video_infinite_guide))
