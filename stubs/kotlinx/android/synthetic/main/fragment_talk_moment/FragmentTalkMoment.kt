// Stand-in for the kotlin-android-extensions synthetic properties of layout fragment_talk_moment
// (import kotlinx.android.synthetic.main.fragment_talk_moment.*):
// one property per view id of that layout, typed as the code uses it, that looks the view up
// by R.id on the receiver (an Activity, a Fragment or a Dialog).
@file:Suppress("unused")

package kotlinx.android.synthetic.main.fragment_talk_moment

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import io.fennotor.R
import kotlinx.android.synthetic.syntheticView

val Activity.fr_talk_moment_title_bar: android.widget.LinearLayout
    get() = syntheticView(findViewById<View>(R.id.fr_talk_moment_title_bar))
val Fragment.fr_talk_moment_title_bar: android.widget.LinearLayout
    get() = syntheticView(view?.findViewById<View>(R.id.fr_talk_moment_title_bar))
val Dialog.fr_talk_moment_title_bar: android.widget.LinearLayout
    get() = syntheticView(findViewById<View>(R.id.fr_talk_moment_title_bar))

val Activity.fr_talk_moment_back: android.widget.ImageView
    get() = syntheticView(findViewById<View>(R.id.fr_talk_moment_back))
val Fragment.fr_talk_moment_back: android.widget.ImageView
    get() = syntheticView(view?.findViewById<View>(R.id.fr_talk_moment_back))
val Dialog.fr_talk_moment_back: android.widget.ImageView
    get() = syntheticView(findViewById<View>(R.id.fr_talk_moment_back))

val Activity.fr_talk_moment_save: android.widget.TextView
    get() = syntheticView(findViewById<View>(R.id.fr_talk_moment_save))
val Fragment.fr_talk_moment_save: android.widget.TextView
    get() = syntheticView(view?.findViewById<View>(R.id.fr_talk_moment_save))
val Dialog.fr_talk_moment_save: android.widget.TextView
    get() = syntheticView(findViewById<View>(R.id.fr_talk_moment_save))

val Activity.fr_talk_moment_content: android.widget.FrameLayout
    get() = syntheticView(findViewById<View>(R.id.fr_talk_moment_content))
val Fragment.fr_talk_moment_content: android.widget.FrameLayout
    get() = syntheticView(view?.findViewById<View>(R.id.fr_talk_moment_content))
val Dialog.fr_talk_moment_content: android.widget.FrameLayout
    get() = syntheticView(findViewById<View>(R.id.fr_talk_moment_content))

val Activity.fr_talk_moment_content_image: android.widget.ImageView
    get() = syntheticView(findViewById<View>(R.id.fr_talk_moment_content_image))
val Fragment.fr_talk_moment_content_image: android.widget.ImageView
    get() = syntheticView(view?.findViewById<View>(R.id.fr_talk_moment_content_image))
val Dialog.fr_talk_moment_content_image: android.widget.ImageView
    get() = syntheticView(findViewById<View>(R.id.fr_talk_moment_content_image))

val Activity.fr_talk_moment_motion_view: io.fennotor.presentation.talk.moment.widget.MotionView
    get() = syntheticView(findViewById<View>(R.id.fr_talk_moment_motion_view))
val Fragment.fr_talk_moment_motion_view: io.fennotor.presentation.talk.moment.widget.MotionView
    get() = syntheticView(view?.findViewById<View>(R.id.fr_talk_moment_motion_view))
val Dialog.fr_talk_moment_motion_view: io.fennotor.presentation.talk.moment.widget.MotionView
    get() = syntheticView(findViewById<View>(R.id.fr_talk_moment_motion_view))

val Activity.fr_talk_moment_open_text_editor: android.widget.ImageView
    get() = syntheticView(findViewById<View>(R.id.fr_talk_moment_open_text_editor))
val Fragment.fr_talk_moment_open_text_editor: android.widget.ImageView
    get() = syntheticView(view?.findViewById<View>(R.id.fr_talk_moment_open_text_editor))
val Dialog.fr_talk_moment_open_text_editor: android.widget.ImageView
    get() = syntheticView(findViewById<View>(R.id.fr_talk_moment_open_text_editor))

val Activity.fr_talk_moment_trash_bin_icon: android.widget.ImageView
    get() = syntheticView(findViewById<View>(R.id.fr_talk_moment_trash_bin_icon))
val Fragment.fr_talk_moment_trash_bin_icon: android.widget.ImageView
    get() = syntheticView(view?.findViewById<View>(R.id.fr_talk_moment_trash_bin_icon))
val Dialog.fr_talk_moment_trash_bin_icon: android.widget.ImageView
    get() = syntheticView(findViewById<View>(R.id.fr_talk_moment_trash_bin_icon))

val Activity.fr_talk_moment_text_editor: io.fennotor.presentation.talk.moment.widget.TextEditorView
    get() = syntheticView(findViewById<View>(R.id.fr_talk_moment_text_editor))
val Fragment.fr_talk_moment_text_editor: io.fennotor.presentation.talk.moment.widget.TextEditorView
    get() = syntheticView(view?.findViewById<View>(R.id.fr_talk_moment_text_editor))
val Dialog.fr_talk_moment_text_editor: io.fennotor.presentation.talk.moment.widget.TextEditorView
    get() = syntheticView(findViewById<View>(R.id.fr_talk_moment_text_editor))
