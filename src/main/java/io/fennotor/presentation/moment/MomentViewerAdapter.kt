/*
 * setViewers replaces the row list and redraws every row. onBindViewHolder fills a row from the
 * viewer at its position, loads the profile image through the caller's RequestManager and wires
 * the row's click to that viewer.
 */
package io.fennotor.presentation.moment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import io.fennotor.R
import io.fennotor.data.ImageSize
import io.fennotor.data.moment.MomentViewer
import io.fennotor.data.resolveStaticUrlWithType

/**
 * Rows of the viewers of a moment: profile image, author name and the reaction left, if any.
 * A tap on a row hands the viewer to [onViewerClick].
 */
class MomentViewerAdapter(
    private val requestManager: RequestManager,
    private val onViewerClick: (MomentViewer) -> Unit
) : RecyclerView.Adapter<MomentViewerAdapter.ViewerHolder>() {

    private var viewers: List<MomentViewer> = emptyList()

    fun setViewers(viewers: List<MomentViewer>) {
        // A copy, so rows change only through setViewers.
        this.viewers = ArrayList(viewers)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewerHolder =
        ViewerHolder(LayoutInflater.from(parent.context).inflate(R.layout.viewholder_moment_viewer, parent, false))

    override fun onBindViewHolder(holder: ViewerHolder, position: Int) {
        val viewer = viewers[position]
        holder.name.text = viewer.authorName
        // A viewer with no reaction gets empty text, which also clears what a recycled row showed
        // before.
        holder.emotion.text = viewer.emotionString ?: ""
        // The profile path is resolved at the 180x180 size and cropped to a circle.
        requestManager.load(viewer.authorProfilePath.resolveStaticUrlWithType(ImageSize.RESIZE_180_180))
            .apply(RequestOptions.circleCropTransform())
            .into(holder.profile)
        // Set on every bind, so a recycled row reports the viewer it now shows.
        holder.itemView.setOnClickListener { onViewerClick(viewer) }
    }

    override fun getItemCount(): Int = viewers.size

    class ViewerHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val profile: ImageView = itemView.findViewById(R.id.vh_moment_viewer_profile)
        val name: TextView = itemView.findViewById(R.id.vh_moment_viewer_name)
        val emotion: TextView = itemView.findViewById(R.id.vh_moment_viewer_emotion)
    }
}
