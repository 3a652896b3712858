// Stand-in for the kotlin-android-extensions synthetic properties of layout fragment_media_image_infinite
// (import kotlinx.android.synthetic.main.fragment_media_image_infinite.*):
// one property per view id of that layout, typed as the code uses it, that looks the view up
// by R.id on the receiver (an Activity, a Fragment or a Dialog).
@file:Suppress("unused")

package kotlinx.android.synthetic.main.fragment_media_image_infinite

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import io.fennotor.R
import kotlinx.android.synthetic.syntheticView

/**
 * Every read here repeats findViewById. The plugin's accessors inside an Activity or Fragment
 * subclass cache each found view by id.
 */
val Activity.fr_media_image_infinite_title_bar: io.fennotor.presentation.common.widget.TitleBar
    get() = syntheticView(findViewById<View>(R.id.fr_media_image_infinite_title_bar))
val Fragment.fr_media_image_infinite_title_bar: io.fennotor.presentation.common.widget.TitleBar
    get() = syntheticView(view?.findViewById<View>(R.id.fr_media_image_infinite_title_bar))
val Dialog.fr_media_image_infinite_title_bar: io.fennotor.presentation.common.widget.TitleBar
    get() = syntheticView(findViewById<View>(R.id.fr_media_image_infinite_title_bar))

val Activity.fr_media_image_like: android.widget.TextView
    get() = syntheticView(findViewById<View>(R.id.fr_media_image_like))
val Fragment.fr_media_image_like: android.widget.TextView
    get() = syntheticView(view?.findViewById<View>(R.id.fr_media_image_like))
val Dialog.fr_media_image_like: android.widget.TextView
    get() = syntheticView(findViewById<View>(R.id.fr_media_image_like))

val Activity.fr_media_image_comment: android.widget.TextView
    get() = syntheticView(findViewById<View>(R.id.fr_media_image_comment))
val Fragment.fr_media_image_comment: android.widget.TextView
    get() = syntheticView(view?.findViewById<View>(R.id.fr_media_image_comment))
val Dialog.fr_media_image_comment: android.widget.TextView
    get() = syntheticView(findViewById<View>(R.id.fr_media_image_comment))

val Activity.fr_media_image_library: android.widget.ImageView
    get() = syntheticView(findViewById<View>(R.id.fr_media_image_library))
val Fragment.fr_media_image_library: android.widget.ImageView
    get() = syntheticView(view?.findViewById<View>(R.id.fr_media_image_library))
val Dialog.fr_media_image_library: android.widget.ImageView
    get() = syntheticView(findViewById<View>(R.id.fr_media_image_library))
