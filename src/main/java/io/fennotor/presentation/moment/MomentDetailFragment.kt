/*
 * Shows the view count from the arguments and a viewer list fed by listViewModel.viewers. A header
 * button adds or removes a MomentCommentFragment in the child fragment manager over the list
 * layout. listViewModel must be set by the host before onViewCreated, since it is used there
 * without a check, while requestManager falls back to Glide.with(this) in onCreate when nothing
 * set it earlier. Each view creation sets the moment seq and asks for the viewers again.
 */
package io.fennotor.presentation.moment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import io.fennotor.R
import io.fennotor.presentation.authorend.AuthorEndActivity
import io.fennotor.presentation.common.base.BaseFragment
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The reactions panel of one's own moment: how many saw it, and who, with the reaction each left.
 * The header's reactions button swaps the list for the reactions only ([MomentCommentFragment]).
 * Scrolling near the end reads the next page.
 */
class MomentDetailFragment : BaseFragment() {

    /**
     * MomentCommentFragment reads this field when nested here, so both lists share one model and
     * one loaded viewer list.
     */
    lateinit var listViewModel: MomentListViewModel

    var viewModel: MomentViewModel? = null

    lateinit var requestManager: RequestManager

    companion object {

        @JvmStatic
        fun newInstance(viewCount: Int, momentSeq: Long) = MomentDetailFragment().apply {
            arguments = Bundle().apply {
                putInt("extra_view_count", viewCount)
                putLong("extra_moment_seq", momentSeq)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Kept when set before onCreate; only an unset manager is replaced.
        if (!this::requestManager.isInitialized) {
            requestManager = Glide.with(this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_moment_detail, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewCount = arguments?.getInt("extra_view_count") ?: 0
        val momentSeq = arguments?.getLong("extra_moment_seq") ?: 0L

        view.findViewById<TextView>(R.id.fr_moment_detail_count).text =
            getString(R.string.moment_viewers_count, viewCount)

        val adapter = MomentViewerAdapter(requestManager) { viewer ->
            AuthorEndActivity.start(context, viewer.authorId)
        }
        val list = view.findViewById<RecyclerView>(R.id.fr_moment_detail_list)
        val layoutManager = LinearLayoutManager(context)
        list.layoutManager = layoutManager
        list.adapter = adapter
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // With 30 rows, scrolling to position 25 or later asks for more; with fewer than 5
                // rows, any scroll does. This fires on every scroll event past that point, so
                // repeated calls depend on loadMoreViewers to decide what to fetch.
                if (layoutManager.findLastVisibleItemPosition() >= adapter.itemCount - 5) {
                    listViewModel.loadMoreViewers()
                }
            }
        })

        val empty = view.findViewById<TextView>(R.id.fr_moment_detail_empty)
        listViewModel.viewers.toObservable(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                adapter.setViewers(it)
                empty.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            }

        view.findViewById<TextView>(R.id.fr_moment_detail_reactions).setOnClickListener { button ->
            val tag = "moment-reactions"
            // Whether reactions are showing is read from the child fragment manager on each tap: a
            // fragment under the tag means shown, and the tap removes it.
            val shown = childFragmentManager.findFragmentByTag(tag)
            childFragmentManager.beginTransaction().apply {
                if (shown == null) {
                    // Added as a child of this fragment, so MomentCommentFragment finds this panel
                    // as its parent and uses its listViewModel.
                    add(R.id.fr_moment_detail_list_layout, MomentCommentFragment.newInstance(momentSeq), tag)
                    (button as TextView).setText(R.string.moment_viewers_all)
                } else {
                    remove(shown)
                    (button as TextView).setText(R.string.moment_viewers_reactions)
                }
                commit()
            }
        }

        // Runs on every view creation, so coming back to this panel requests the viewers again
        // even for the same moment.
        listViewModel.setMomentSeq(momentSeq)
        listViewModel.loadViewers()
    }
}
