/*
 * Builds one pager page that loads a single image with Glide into the layout's image view, using
 * the path, GIF path and index stored by newInstance and read back in onViewCreated. A non-empty
 * GIF path wins over the still image. The page's index is handed back to the parent list when the
 * image is tapped.
 */
package io.fennotor.presentation.media

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import io.fennotor.R
import io.fennotor.data.ImageSize
import io.fennotor.data.UrlConfig
import io.fennotor.presentation.common.base.BaseFragment

/**
 * One image of an image story, a page of [MediaListFragment]. A GIF plays; any other image is
 * shown whole on black. A tap tells the list, which opens the full-screen viewer.
 */
class MediaItemFragment : BaseFragment() {

    companion object {

        @JvmStatic
        fun newInstance(mediaPath: String, gifPath: String?, position: Int) = MediaItemFragment().apply {
            arguments = Bundle().apply {
                putString("extra_media_path", mediaPath)
                // A null gifPath is stored as an empty string, so the isNotEmpty check in
                // onViewCreated treats "no GIF" and "empty GIF" alike and falls back to the still
                // image.
                putString("extra_gif_path", gifPath ?: "")
                putInt("extra_position", position)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_media_item, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mediaPath = arguments?.getString("extra_media_path") ?: ""
        val gifPath = arguments?.getString("extra_gif_path") ?: ""
        val position = arguments?.getInt("extra_position") ?: 0
        val image = view.findViewById<ImageView>(R.id.fr_media_item_image)
        if (gifPath.isNotEmpty()) {
            // The GIF is resolved as a plain static URL, while the still image asks for the
            // RESIZE_750_MATCH variant and fades in.
            Glide.with(this).asGif().load(UrlConfig.resolveStaticUrl(gifPath)).into(image)
        } else {
            Glide.with(this)
                .load(UrlConfig.resolveStaticUrlWithType(mediaPath, ImageSize.RESIZE_750_MATCH))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(image)
        }
        // The safe cast makes the tap do nothing when the page is not hosted by a
        // MediaListFragment; the position is the index fixed at creation, so the third page always
        // reports 2.
        image.setOnClickListener { (parentFragment as? MediaListFragment)?.onItemClicked(position) }
    }
}
