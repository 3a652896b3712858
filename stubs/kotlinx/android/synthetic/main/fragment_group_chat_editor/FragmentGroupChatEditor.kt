// Stand-in for the kotlin-android-extensions synthetic properties of layout fragment_group_chat_editor
// (import kotlinx.android.synthetic.main.fragment_group_chat_editor.*):
// one property per view id of that layout, typed as the code uses it, that looks the view up
// by R.id on the receiver (an Activity, a Fragment or a Dialog).
@file:Suppress("unused")

package kotlinx.android.synthetic.main.fragment_group_chat_editor

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import io.fennotor.R
import kotlinx.android.synthetic.syntheticView

/**
 * These getters look the view up with findViewById on every read and keep no cache. The plugin's
 * accessors inside an Activity or Fragment subclass cache each found view by id.
 */
val Activity.fr_group_chat_editor_titlebar: io.fennotor.presentation.common.widget.TitleBar
    get() = syntheticView(findViewById<View>(R.id.fr_group_chat_editor_titlebar))
val Fragment.fr_group_chat_editor_titlebar: io.fennotor.presentation.common.widget.TitleBar
    get() = syntheticView(view?.findViewById<View>(R.id.fr_group_chat_editor_titlebar))
val Dialog.fr_group_chat_editor_titlebar: io.fennotor.presentation.common.widget.TitleBar
    get() = syntheticView(findViewById<View>(R.id.fr_group_chat_editor_titlebar))

val Activity.fr_group_chat_editor_cover: android.widget.ImageView
    get() = syntheticView(findViewById<View>(R.id.fr_group_chat_editor_cover))
val Fragment.fr_group_chat_editor_cover: android.widget.ImageView
    get() = syntheticView(view?.findViewById<View>(R.id.fr_group_chat_editor_cover))
val Dialog.fr_group_chat_editor_cover: android.widget.ImageView
    get() = syntheticView(findViewById<View>(R.id.fr_group_chat_editor_cover))

val Activity.fr_group_chat_editor_cover_desc: android.widget.TextView
    get() = syntheticView(findViewById<View>(R.id.fr_group_chat_editor_cover_desc))
val Fragment.fr_group_chat_editor_cover_desc: android.widget.TextView
    get() = syntheticView(view?.findViewById<View>(R.id.fr_group_chat_editor_cover_desc))
val Dialog.fr_group_chat_editor_cover_desc: android.widget.TextView
    get() = syntheticView(findViewById<View>(R.id.fr_group_chat_editor_cover_desc))

val Activity.fr_group_chat_editor_title: android.widget.EditText
    get() = syntheticView(findViewById<View>(R.id.fr_group_chat_editor_title))
val Fragment.fr_group_chat_editor_title: android.widget.EditText
    get() = syntheticView(view?.findViewById<View>(R.id.fr_group_chat_editor_title))
val Dialog.fr_group_chat_editor_title: android.widget.EditText
    get() = syntheticView(findViewById<View>(R.id.fr_group_chat_editor_title))

val Activity.fr_group_chat_editor_desc: android.widget.EditText
    get() = syntheticView(findViewById<View>(R.id.fr_group_chat_editor_desc))
val Fragment.fr_group_chat_editor_desc: android.widget.EditText
    get() = syntheticView(view?.findViewById<View>(R.id.fr_group_chat_editor_desc))
val Dialog.fr_group_chat_editor_desc: android.widget.EditText
    get() = syntheticView(findViewById<View>(R.id.fr_group_chat_editor_desc))

val Activity.fr_group_chat_editor_done: android.widget.TextView
    get() = syntheticView(findViewById<View>(R.id.fr_group_chat_editor_done))
val Fragment.fr_group_chat_editor_done: android.widget.TextView
    get() = syntheticView(view?.findViewById<View>(R.id.fr_group_chat_editor_done))
val Dialog.fr_group_chat_editor_done: android.widget.TextView
    get() = syntheticView(findViewById<View>(R.id.fr_group_chat_editor_done))
