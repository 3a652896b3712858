/*
 * Binds one moment entry in the feed tag list, showing the author's name, a circle-cropped profile
 * picture loaded through Glide, and either a ring or an "add" overlay picked from the author's
 * moment status. Clicks on the item view are mapped to the holder itself, filtered through
 * ClickMapper.isValidClick, and re-emitted on clickSubject for whoever subscribes. The companion
 * create inflates the row without attaching it, and it also gives the view the MarginLayoutParams
 * that bind casts to.
 */
package io.fennotor.presentation.feed.feedtag.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.functions.Predicate
import io.reactivex.subjects.PublishSubject
import io.fennotor.R
import io.fennotor.ResourceIds
import io.fennotor.config.ProfileImagePicker
import io.fennotor.data.ImageSpecs
import io.fennotor.data.UrlConfig
import io.fennotor.data.moment.MomentStatus
import io.fennotor.presentation.common.ClickMapper
import io.fennotor.util.DensityUtils

class FeedTagItemMomentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val tvAuthorName = itemView.findViewById<TextView>(ResourceIds.vh_feed_tag_moment_author_name)
    private val authorProfileView = itemView.findViewById<ImageView>(ResourceIds.vh_feed_tag_moment_author_profile)
    private val ivAuthorProfileBackground =
        itemView.findViewById<ImageView>(ResourceIds.vh_feed_tag_moment_author_profile_background)
    private val ivAuthorProfileAdd = itemView.findViewById<ConstraintLayout>(
            ResourceIds.vh_feed_tag_moment_author_add_layout)

    val clickSubject: PublishSubject<FeedTagItemMomentViewHolder> =
        PublishSubject.create<FeedTagItemMomentViewHolder>()

    init {
        // Subscribed once per holder, so the same subscription serves every item this recycled
        // holder is later bound to; subscribers get the holder, not the item.
        itemView.clicks().map { _ -> this }.filter(MomentFilter).subscribe(clickSubject)
    }

    /**
     * The left margin at the end depends on adapterPosition rather than the position argument: the
     * first adapter item gets 1dp and every other item gets 0, which also clears a margin left by
     * earlier binding.
     */
    fun bind(requestManager: RequestManager, item: FeedTagMomentItem, position: Int) {
        // A status matching no branch leaves both views' visibility as the previously bound
        // item left it.
        when (item.author.authorMomentViewStatus) {
            // An unfinished moment gets the active cover ring behind the picture.
            MomentStatus.INCOMPLETE.id -> {
                requestManager.load(R.drawable.shape_oval_moment_active_cover_1_5dp)
                    .apply(RequestOptions.circleCropTransform())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(ivAuthorProfileBackground)

                ivAuthorProfileBackground.visibility = View.VISIBLE
                ivAuthorProfileAdd.visibility = View.INVISIBLE
            }
            // A completed moment gets a plain stroke ring in place of the active cover.
            MomentStatus.COMPLETE.id -> {
                requestManager.load(R.drawable.shape_oval_stroke_e1e1e1_1_5)
                    .apply(RequestOptions.circleCropTransform())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(ivAuthorProfileBackground)

                ivAuthorProfileBackground.visibility = View.VISIBLE
                ivAuthorProfileAdd.visibility = View.INVISIBLE
            }
            // With no moment, the add overlay appears only on the viewer's own entry, and the ring
            // is hidden either way.
            MomentStatus.NONE.id -> {
                if (item.isMyMoment) {
                    ivAuthorProfileAdd.visibility = View.VISIBLE
                    ivAuthorProfileBackground.visibility = View.INVISIBLE
                } else {
                    ivAuthorProfileAdd.visibility = View.INVISIBLE
                    ivAuthorProfileBackground.visibility = View.INVISIBLE
                }
            }
        }

        // The viewer's own entry shows a localized label instead of the item key.
        if (item.isMyMoment) {
            tvAuthorName.text = itemView.context.getString((R.string.my_moment))
        } else {
            tvAuthorName.text = item.key
        }

        // DATA caching keeps the fetched source on disk. The placeholder and the error image are
        // the same default picture chosen from authorSeq, so a failed load looks just like a load
        // still in progress.
        requestManager.load(UrlConfig.resolveStaticUrlWithType(
            item.author.authorProfilePath, ImageSpecs.ImageSize.RESIZE_360_640
        ))
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .apply(RequestOptions.circleCropTransform())
            .placeholder(ProfileImagePicker.getDefaultProfileImage(item.author.authorSeq))
            .error(ProfileImagePicker.getDefaultProfileImage(item.author.authorSeq))
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(authorProfileView)

        (itemView.layoutParams as ViewGroup.MarginLayoutParams).leftMargin = DensityUtils.dpToPx(
            itemView.context,
            if (adapterPosition == 0) 1f else 0f
        ).toInt()
    }

    /**
     * Stateless singleton, so one instance serves as the click filter for every holder.
     */
    private object MomentFilter : Predicate<FeedTagItemMomentViewHolder> {
        override fun test(holder: FeedTagItemMomentViewHolder): Boolean {
            return ClickMapper.isValidClick(holder)
        }
    }

    companion object {
        @JvmStatic
        fun create(parent: ViewGroup): FeedTagItemMomentViewHolder {
            val itemView = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.viewholder_feed_tag_item_moment, parent, false)

            return FeedTagItemMomentViewHolder(itemView)
        }
    }
}
