/*
 * Lists hashtag suggestions, each with a round thumbnail, a title, a post count and a select
 * button that toggles. Selection is read from the adapter's selectedHashTags list, which each bind
 * receives. Taps report the '#'-prefixed tag through selectCallback or unselectCallback; the
 * adapter itself does not change that list. Images load only once requestManager has been set.
 */
package io.fennotor.presentation.talk

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import io.fennotor.R
import io.fennotor.ResourceIds
import io.fennotor.ToastUtils
import io.fennotor.data.UrlConfig
import io.fennotor.data.ImageSize
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Both checks use data-class equality, so a row whose count or image changes is treated as a
 * different item rather than an updated one.
 */
class HashTagBottomSheetSelectableAdapter(private val selectCallback: (String) -> Unit, private val unselectCallback: (String) -> Unit) : ListAdapter<HashTagBottomSheetSelectableAdapter.SelectableHashTag, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<HashTagBottomSheetSelectableAdapter.SelectableHashTag>() {
    override fun areItemsTheSame(oldItem: HashTagBottomSheetSelectableAdapter.SelectableHashTag, newItem: HashTagBottomSheetSelectableAdapter.SelectableHashTag): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: HashTagBottomSheetSelectableAdapter.SelectableHashTag, newItem: HashTagBottomSheetSelectableAdapter.SelectableHashTag): Boolean {
        return oldItem == newItem
    }
}) {
    // A negative storyCount makes the row show the register text in place of a post count.
    @Keep
    data class SelectableHashTag(val hashTag: String, val imagePath: String, val storyCount: Long)

    private class SelectableHashTagViewHolder(itemView: View, private val selectCallback: (String) -> Unit, private val unselectCallback: (String) -> Unit) : RecyclerView.ViewHolder(itemView) {
        companion object {
            fun create(parent: ViewGroup, selectCallback: (String) -> Unit, unselectCallback: (String) -> Unit): RecyclerView.ViewHolder {
                return SelectableHashTagViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.viewholder_hash_tag_selectable, parent, false), selectCallback, unselectCallback)
            }
        }

        private val thumbnailView = itemView.findViewById<ImageView>(ResourceIds.viewholder_hash_tag_selectable_thumbnail)
        private val titleView = itemView.findViewById<TextView>(ResourceIds.viewholder_hash_tag_selectable_title)
        private val contentView = itemView.findViewById<TextView>(ResourceIds.viewholder_hash_tag_selectable_content)
        private val selectView = itemView.findViewById<TextView>(ResourceIds.viewholder_hash_tag_selectable_select)
        /**
         * Mirrors the selection shown on the button, so the click handler knows whether a tap
         * selects or unselects.
         */
        private val selectedState = AtomicBoolean(false)

        fun bind(tag: SelectableHashTag, requestManager: RequestManager?, selectedHashTags: List<String>) {
            var hashTag: String
            // An empty path uses the bundled placeholder drawable; a null requestManager skips
            // loading either image.
            if (tag.imagePath.isEmpty()) {
                requestManager?.load(R.drawable.img_search_tag)?.apply(RequestOptions.circleCropTransform())?.transition(DrawableTransitionOptions.withCrossFade())?.into(thumbnailView)
            } else {
                requestManager?.load(UrlConfig.resolveStaticUrlWithType(tag.imagePath, ImageSize.RESIZE_180_180))?.apply(RequestOptions.circleCropTransform())?.transition(DrawableTransitionOptions.withCrossFade())?.into(thumbnailView)
            }
            hashTag = tag.hashTag
            // Normalises to a leading '#': "travel" becomes "#travel". The title keeps the raw
            // value, but matching and the callbacks use this form.
            if (hashTag.indexOf('#') != 0) {
                hashTag = "#$hashTag"
            }
            titleView.text = tag.hashTag
            // Every '@' in the format string becomes 'd', so a "%@" placeholder formats storyCount
            // as "%d".
            contentView.text = if (tag.storyCount < 0) itemView.context.getString(R.string.common_hashtag_register) else String.format(itemView.context.getString(R.string.common_posts).replace("@", "d"), *arrayOf(tag.storyCount))
            // Exact string match against the normalised tag.
            if (selectedHashTags.firstOrNull { t -> t == hashTag } != null) {
                selectView.setBackgroundResource(R.drawable.shape_round_rect_07c3ff_18dp)
                // -0x1 is ARGB 0xFFFFFFFF, opaque white; "#c8000000" below is black at alpha 200.
                selectView.setTextColor(-0x1)
                selectedState.set(true)
            } else {
                selectView.setBackgroundResource(R.drawable.shape_round_rect_f1f4f7_18dp)
                selectView.setTextColor(Color.parseColor("#c8000000"))
                selectedState.set(false)
            }
            // The listener is replaced on each bind and holds the adapter's own list instance, so
            // it sees later changes to that list.
            selectView.setOnClickListener {
                if (!selectedState.get()) {
                    // Only '#'-prefixed tags of at most 21 characters count toward the limit
                    val countedHashTags = selectedHashTags.filter { t -> t.indexOf('#') == 0 }.filter { t -> t.length <= 21 }
                    // With 5 counted tags a further selection is still allowed; it is refused once
                    // 6 are counted.
                    if (countedHashTags.size <= 5) {
                        selectView.setBackgroundResource(R.drawable.shape_round_rect_07c3ff_18dp)
                        selectView.setTextColor(-0x1)
                        selectCallback.invoke(hashTag)
                        selectedState.set(true)
                    } else {
                        val toast = ToastUtils.makeToast(itemView.context, R.string.common_hashtag_limit, 0)
                        // Gravity 17 is Gravity.CENTER.
                        toast.setGravity(17, 0, 0)
                        toast.show()
                    }
                } else {
                    selectView.setBackgroundResource(R.drawable.shape_round_rect_f1f4f7_18dp)
                    selectView.setTextColor(Color.parseColor("#c8000000"))
                    unselectCallback.invoke(hashTag)
                    selectedState.set(false)
                }
            }
        }

    }

    // Must be set before binding for thumbnails to load.
    var requestManager: RequestManager? = null
    // Shared by reference with every bind; callers update it and rebind to change what shows as
    // selected.
    val selectedHashTags = ArrayList<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SelectableHashTagViewHolder.create(parent, selectCallback, unselectCallback)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SelectableHashTagViewHolder) {
            val item = getItem(position)
            holder.bind(item, requestManager, selectedHashTags)
        }
    }
}
