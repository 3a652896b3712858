/*
 * Finds its moment by the id passed to newInstance, reading the list held by the parent
 * MomentAuthorFragment's momentAuthorViewModel. It then loads that moment's first media into the
 * single image view with a cross-fade. It shows an image only when it is a child of
 * MomentAuthorFragment.
 */
package io.fennotor.presentation.moment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import io.fennotor.R
import io.fennotor.data.ImageSize
import io.fennotor.data.moment.MomentMeta
import io.fennotor.data.resolveStaticUrlWithType
import io.fennotor.presentation.common.base.BaseFragment

/**
 * One image moment, a page of [MomentAuthorFragment]. The moment is looked up by id in the
 * author page's list; its first image is shown whole on black.
 */
class MomentItemFragment : BaseFragment() {

    companion object {

        @JvmStatic
        fun newInstance(momentId: Long) = MomentItemFragment().apply {
            arguments = Bundle().apply { putLong("extra_moment_id", momentId) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_moment_item, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments the id is 0.
        val momentId = arguments?.getLong("extra_moment_id") ?: 0L
        // Nothing loads if the parent is not a MomentAuthorFragment, the id is not in its list, or
        // the moment has no media.
        val media = findMoment(momentId)?.momentMediaList?.firstOrNull() ?: return
        // An empty media path falls back to the thumbnail.
        val path = media.mediaPath.ifEmpty { media.thumbnailPath }
        // Glide.with(this) ties the load to this fragment's lifecycle.
        Glide.with(this)
            .load(path.resolveStaticUrlWithType(ImageSize.RESIZE_360_640))
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(view.findViewById<ImageView>(R.id.fr_moment_item_image))
    }

    private fun findMoment(momentId: Long): MomentMeta? {
        val author = parentFragment as? MomentAuthorFragment ?: return null
        return author.momentAuthorViewModel.momentMetas.find { it.momentId == momentId }
    }
}
