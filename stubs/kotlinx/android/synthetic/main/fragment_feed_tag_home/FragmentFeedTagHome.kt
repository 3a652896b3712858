// Stand-in for the kotlin-android-extensions synthetic properties of layout fragment_feed_tag_home
// (import kotlinx.android.synthetic.main.fragment_feed_tag_home.*):
// one property per view id of that layout, typed as the code uses it, that looks the view up
// by R.id on the receiver (an Activity, a Fragment or a Dialog).
@file:Suppress("unused")

package kotlinx.android.synthetic.main.fragment_feed_tag_home

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import io.fennotor.R
import kotlinx.android.synthetic.syntheticView

/**
 * Each getter here runs findViewById on every read. The kotlin-android-extensions accessors used
 * inside an Activity or Fragment subclass keep a cache of found views by id instead, and a
 * Fragment's cache is cleared when its view is destroyed. So in this stub, repeated reads, such as
 * in a scroll or refresh callback, walk the view tree each time rather than returning a cached
 * view.
 */
val Activity.fr_feed_tag_home_top_recycler_view: androidx.recyclerview.widget.RecyclerView
    get() = syntheticView(findViewById<View>(R.id.fr_feed_tag_home_top_recycler_view))
val Fragment.fr_feed_tag_home_top_recycler_view: androidx.recyclerview.widget.RecyclerView
    get() = syntheticView(view?.findViewById<View>(R.id.fr_feed_tag_home_top_recycler_view))
val Dialog.fr_feed_tag_home_top_recycler_view: androidx.recyclerview.widget.RecyclerView
    get() = syntheticView(findViewById<View>(R.id.fr_feed_tag_home_top_recycler_view))

val Activity.fr_feed_tag_home_layout_refresh: androidx.swiperefreshlayout.widget.SwipeRefreshLayout
    get() = syntheticView(findViewById<View>(R.id.fr_feed_tag_home_layout_refresh))
val Fragment.fr_feed_tag_home_layout_refresh: androidx.swiperefreshlayout.widget.SwipeRefreshLayout
    get() = syntheticView(view?.findViewById<View>(R.id.fr_feed_tag_home_layout_refresh))
val Dialog.fr_feed_tag_home_layout_refresh: androidx.swiperefreshlayout.widget.SwipeRefreshLayout
    get() = syntheticView(findViewById<View>(R.id.fr_feed_tag_home_layout_refresh))

val Activity.fr_feed_tag_home_recycler_view: androidx.recyclerview.widget.RecyclerView
    get() = syntheticView(findViewById<View>(R.id.fr_feed_tag_home_recycler_view))
val Fragment.fr_feed_tag_home_recycler_view: androidx.recyclerview.widget.RecyclerView
    get() = syntheticView(view?.findViewById<View>(R.id.fr_feed_tag_home_recycler_view))
val Dialog.fr_feed_tag_home_recycler_view: androidx.recyclerview.widget.RecyclerView
    get() = syntheticView(findViewById<View>(R.id.fr_feed_tag_home_recycler_view))

val Activity.fr_feed_tag_home_top_gradient: android.view.View
    get() = syntheticView(findViewById<View>(R.id.fr_feed_tag_home_top_gradient))
val Fragment.fr_feed_tag_home_top_gradient: android.view.View
    get() = syntheticView(view?.findViewById<View>(R.id.fr_feed_tag_home_top_gradient))
val Dialog.fr_feed_tag_home_top_gradient: android.view.View
    get() = syntheticView(findViewById<View>(R.id.fr_feed_tag_home_top_gradient))

val Activity.fr_feed_tag_home_bottom_gradient: android.view.View
    get() = syntheticView(findViewById<View>(R.id.fr_feed_tag_home_bottom_gradient))
val Fragment.fr_feed_tag_home_bottom_gradient: android.view.View
    get() = syntheticView(view?.findViewById<View>(R.id.fr_feed_tag_home_bottom_gradient))
val Dialog.fr_feed_tag_home_bottom_gradient: android.view.View
    get() = syntheticView(findViewById<View>(R.id.fr_feed_tag_home_bottom_gradient))

val Activity.fr_feed_tag_home_no_item_layout: android.widget.LinearLayout
    get() = syntheticView(findViewById<View>(R.id.fr_feed_tag_home_no_item_layout))
val Fragment.fr_feed_tag_home_no_item_layout: android.widget.LinearLayout
    get() = syntheticView(view?.findViewById<View>(R.id.fr_feed_tag_home_no_item_layout))
val Dialog.fr_feed_tag_home_no_item_layout: android.widget.LinearLayout
    get() = syntheticView(findViewById<View>(R.id.fr_feed_tag_home_no_item_layout))

val Activity.fr_feed_tag_home_no_item_img: android.widget.ImageView
    get() = syntheticView(findViewById<View>(R.id.fr_feed_tag_home_no_item_img))
val Fragment.fr_feed_tag_home_no_item_img: android.widget.ImageView
    get() = syntheticView(view?.findViewById<View>(R.id.fr_feed_tag_home_no_item_img))
val Dialog.fr_feed_tag_home_no_item_img: android.widget.ImageView
    get() = syntheticView(findViewById<View>(R.id.fr_feed_tag_home_no_item_img))

val Activity.fr_feed_tag_home_no_item_message: android.widget.TextView
    get() = syntheticView(findViewById<View>(R.id.fr_feed_tag_home_no_item_message))
val Fragment.fr_feed_tag_home_no_item_message: android.widget.TextView
    get() = syntheticView(view?.findViewById<View>(R.id.fr_feed_tag_home_no_item_message))
val Dialog.fr_feed_tag_home_no_item_message: android.widget.TextView
    get() = syntheticView(findViewById<View>(R.id.fr_feed_tag_home_no_item_message))

val Activity.fr_feed_tag_home_error_layout: android.widget.LinearLayout
    get() = syntheticView(findViewById<View>(R.id.fr_feed_tag_home_error_layout))
val Fragment.fr_feed_tag_home_error_layout: android.widget.LinearLayout
    get() = syntheticView(view?.findViewById<View>(R.id.fr_feed_tag_home_error_layout))
val Dialog.fr_feed_tag_home_error_layout: android.widget.LinearLayout
    get() = syntheticView(findViewById<View>(R.id.fr_feed_tag_home_error_layout))

val Activity.fr_feed_tag_home_error_rounded: android.widget.TextView
    get() = syntheticView(findViewById<View>(R.id.fr_feed_tag_home_error_rounded))
val Fragment.fr_feed_tag_home_error_rounded: android.widget.TextView
    get() = syntheticView(view?.findViewById<View>(R.id.fr_feed_tag_home_error_rounded))
val Dialog.fr_feed_tag_home_error_rounded: android.widget.TextView
    get() = syntheticView(findViewById<View>(R.id.fr_feed_tag_home_error_rounded))

val Activity.fr_media_video_infinite_contents: android.widget.LinearLayout
    get() = syntheticView(findViewById<View>(R.id.fr_media_video_infinite_contents))
val Fragment.fr_media_video_infinite_contents: android.widget.LinearLayout
    get() = syntheticView(view?.findViewById<View>(R.id.fr_media_video_infinite_contents))
val Dialog.fr_media_video_infinite_contents: android.widget.LinearLayout
    get() = syntheticView(findViewById<View>(R.id.fr_media_video_infinite_contents))
