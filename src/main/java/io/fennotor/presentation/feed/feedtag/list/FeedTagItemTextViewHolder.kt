/*
 * Binds one text tag in the feed tag list, colouring its label and setting the item's selected
 * state from the item's isSelected flag. Clicks go through the same pattern as the moment holder:
 * each click maps to this holder, ClickMapper.isValidClick filters it, and it is re-emitted on
 * clickSubject.
 */
package io.fennotor.presentation.feed.feedtag.list

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.functions.Predicate
import io.reactivex.subjects.PublishSubject
import io.fennotor.R
import io.fennotor.ResourceIds
import io.fennotor.presentation.common.ClickMapper
import io.fennotor.util.DensityUtils

class FeedTagItemTextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val textView = itemView.findViewById<TextView>(ResourceIds.vh_feed_tag_item_text)

    val clickSubject: PublishSubject<FeedTagItemTextViewHolder> =
        PublishSubject.create<FeedTagItemTextViewHolder>()

    init {
        // Set up once in init and reused across rebinds, so subscribers must read the holder's
        // current state to learn which tag was clicked.
        itemView.clicks().map { _ -> this }.filter(TextItemFilter).subscribe(clickSubject)
    }

    fun bind(item: FeedTagTextItem, position: Int) {
        textView.text = item.key
        // Selected tags get white text and the rest get opaque black.
        textView.setTextColor(if (item.isSelected) {
            Color.WHITE
        } else {
            Color.parseColor("#ff000000")
        })

        // The left margin uses the position argument: position 0 gets 12dp (24px at density 2.0)
        // and any other position gets 0, so a recycled holder drops a margin left from an earlier
        // first-position bind.
        itemView.setSelected(item.isSelected)
        (itemView.layoutParams as ViewGroup.MarginLayoutParams).leftMargin = DensityUtils.dpToPx(
            itemView.context,
            if (position == 0) 12f else 0f
        ).toInt()
    }

    private object TextItemFilter : Predicate<FeedTagItemTextViewHolder> {
        override fun test(holder: FeedTagItemTextViewHolder): Boolean {
            return ClickMapper.isValidClick(holder)
        }
    }

    companion object {
        @JvmStatic
        fun create(parent: ViewGroup): FeedTagItemTextViewHolder {
            val itemView = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.viewholder_feed_tag_item_text, parent, false)

            return FeedTagItemTextViewHolder(itemView)
        }
    }
}
