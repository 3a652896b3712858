// Stand-in for the kotlin-android-extensions synthetic properties of layout layout_hash_tag_bottom_sheet
// (import kotlinx.android.synthetic.main.layout_hash_tag_bottom_sheet.view.*):
// one property per view id of that layout, typed as the code uses it, that looks the view up
// by R.id on the receiver (a View).
@file:Suppress("unused")

package kotlinx.android.synthetic.main.layout_hash_tag_bottom_sheet.view

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import io.fennotor.R
import kotlinx.android.synthetic.syntheticView

val View.layout_hash_tag_bottom_sheet_handle: android.view.View
    get() = syntheticView(findViewById<View>(R.id.layout_hash_tag_bottom_sheet_handle))

val View.layout_hash_tag_bottom_sheet_title: android.widget.EditText
    get() = syntheticView(findViewById<View>(R.id.layout_hash_tag_bottom_sheet_title))

val View.layout_hash_tag_bottom_sheet_confirm: android.widget.TextView
    get() = syntheticView(findViewById<View>(R.id.layout_hash_tag_bottom_sheet_confirm))

val View.layout_hash_tag_bottom_sheet_selected_hash_tag: androidx.recyclerview.widget.RecyclerView
    get() = syntheticView(findViewById<View>(R.id.layout_hash_tag_bottom_sheet_selected_hash_tag))

val View.layout_hash_tag_bottom_sheet_recommend_hash_tag: android.widget.TextView
    get() = syntheticView(findViewById<View>(R.id.layout_hash_tag_bottom_sheet_recommend_hash_tag))

val View.layout_hash_tag_bottom_sheet_selectable_hash_tag: androidx.recyclerview.widget.RecyclerView
    get() = syntheticView(findViewById<View>(R.id.layout_hash_tag_bottom_sheet_selectable_hash_tag))
