/*
 * Reads the media list from its arguments and feeds a FragmentStateAdapter that builds one
 * MediaItemFragment per entry, while a page callback keeps the counter label in step with the
 * selected page. The medias field is filled in onViewCreated and later read by onItemClicked,
 * which the pages call with their own index. Pages exist only once the adapter is set, so those
 * clicks always find the list filled.
 */
package io.fennotor.presentation.media

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import io.fennotor.R
import io.fennotor.data.UrlConfig
import io.fennotor.data.story.media.StoryMediaMeta
import io.fennotor.presentation.common.base.BaseFragment
import io.fennotor.presentation.viewer.media.ViewerSingleImageActivity
import java.util.ArrayList

/**
 * The images of one image story, swiped sideways ([MediaItemFragment] pages) with "n / total"
 * over them. A tap on an image opens it full screen, titled with the story title.
 */
class MediaListFragment : BaseFragment() {

    companion object {

        @JvmStatic
        fun newInstance(title: String, medias: List<StoryMediaMeta>) = MediaListFragment().apply {
            arguments = Bundle().apply {
                putString("extra_title", title)
                // The copy into an ArrayList gives putSerializable a Serializable value whatever
                // list type the caller passed.
                putSerializable("extra_medias", ArrayList(medias))
            }
        }
    }

    private var medias: List<StoryMediaMeta> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_media_list, container, false)

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing or wrongly typed argument yields an empty list, which gives the pager zero
        // pages and leaves the counter hidden.
        medias = (arguments?.getSerializable("extra_medias") as? List<StoryMediaMeta>) ?: emptyList()

        val position = view.findViewById<TextView>(R.id.fr_media_list_position)
        val pager = view.findViewById<ViewPager2>(R.id.fr_media_list_pager)
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = medias.size

            override fun createFragment(index: Int): Fragment {
                val media = medias[index]
                // The path falls back from mediaPath to thumbnailPath to an empty string; gifPath
                // goes through as is, and newInstance turns null into an empty string.
                return MediaItemFragment.newInstance(media.mediaPath ?: media.thumbnailPath ?: "", media.gifPath, index)
            }
        }
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(index: Int) {
                // The pager index starts at 0 and the label at 1: index 2 of five images shows
                // position 3 of 5, formatted by the string resource.
                position.text = getString(R.string.viewer_media_position, index + 1, medias.size)
            }
        })
        // A single image shows no counter. With several, the label is filled for the first page
        // here, so it shows before any swipe.
        position.visibility = if (medias.size > 1) View.VISIBLE else View.GONE
        if (medias.isNotEmpty()) {
            position.text = getString(R.string.viewer_media_position, 1, medias.size)
        }
    }

    /**
     * Opens the image at index full screen.
     */
    fun onItemClicked(index: Int) {
        // An index out of range, or a media with neither path, returns without opening the viewer.
        val media = medias.getOrNull(index) ?: return
        val path = media.mediaPath ?: media.thumbnailPath ?: return
        ViewerSingleImageActivity.start(
            requireContext(),
            arguments?.getString("extra_title") ?: "",
            getString(R.string.viewer_media_position, index + 1, medias.size),
            UrlConfig.resolveStaticUrl(path),
            path.substringAfterLast('.', "jpg")
        )
    }
}
