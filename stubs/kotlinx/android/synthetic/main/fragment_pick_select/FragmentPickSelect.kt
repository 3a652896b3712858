// Stand-in for the kotlin-android-extensions synthetic properties of layout fragment_pick_select
// (import kotlinx.android.synthetic.main.fragment_pick_select.*):
// one property per view id of that layout, typed as the code uses it, that looks the view up
// by R.id on the receiver (an Activity, a Fragment or a Dialog).
@file:Suppress("unused")

package kotlinx.android.synthetic.main.fragment_pick_select

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import io.fennotor.R
import kotlinx.android.synthetic.syntheticView

val Activity.fr_pick_select_recycler_view: androidx.recyclerview.widget.RecyclerView
    get() = syntheticView(findViewById<View>(R.id.fr_pick_select_recycler_view))
val Fragment.fr_pick_select_recycler_view: androidx.recyclerview.widget.RecyclerView
    get() = syntheticView(view?.findViewById<View>(R.id.fr_pick_select_recycler_view))
val Dialog.fr_pick_select_recycler_view: androidx.recyclerview.widget.RecyclerView
    get() = syntheticView(findViewById<View>(R.id.fr_pick_select_recycler_view))

val Activity.fr_pick_select_btn_next: android.widget.TextView
    get() = syntheticView(findViewById<View>(R.id.fr_pick_select_btn_next))
val Fragment.fr_pick_select_btn_next: android.widget.TextView
    get() = syntheticView(view?.findViewById<View>(R.id.fr_pick_select_btn_next))
val Dialog.fr_pick_select_btn_next: android.widget.TextView
    get() = syntheticView(findViewById<View>(R.id.fr_pick_select_btn_next))

val Activity.fr_pick_select_skip: android.widget.TextView
    get() = syntheticView(findViewById<View>(R.id.fr_pick_select_skip))
val Fragment.fr_pick_select_skip: android.widget.TextView
    get() = syntheticView(view?.findViewById<View>(R.id.fr_pick_select_skip))
val Dialog.fr_pick_select_skip: android.widget.TextView
    get() = syntheticView(findViewById<View>(R.id.fr_pick_select_skip))

val Activity.fr_pick_select_layout: android.widget.FrameLayout
    get() = syntheticView(findViewById<View>(R.id.fr_pick_select_layout))
val Fragment.fr_pick_select_layout: android.widget.FrameLayout
    get() = syntheticView(view?.findViewById<View>(R.id.fr_pick_select_layout))
val Dialog.fr_pick_select_layout: android.widget.FrameLayout
    get() = syntheticView(findViewById<View>(R.id.fr_pick_select_layout))
