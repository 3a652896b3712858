/*
 * Drives a horizontal ViewPager2 of author pages from the shared MomentViewModel. The authors
 * stream fills the adapter and picks the start page, and the next and previous subjects move the
 * pager. Page callbacks, resume and pause tell each author its state through send.
 * selectedAuthorId is the state all these paths share, and it stays null until the first author is
 * selected. The subscriptions made in onViewCreated last until onDestroyView, and the author list
 * is only requested after they are in place.
 */
package io.fennotor.presentation.moment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import io.fennotor.R
import io.fennotor.analytics.Analytics
import io.fennotor.data.moment.MomentAuthor
import io.fennotor.data.moment.MomentListType
import io.fennotor.error.ErrorHandler3
import io.fennotor.presentation.common.base.BaseFragment
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The moments of several authors, one page per author ([MomentAuthorFragment]). Pages change by
 * swiping or when an author page asks for the previous or next author; after the last author the
 * screen closes. Each author page hears its selection state through the shared view model's
 * per-author channel ([SelectionEvent] codes).
 */
class MomentInfiniteFragment : BaseFragment() {

    lateinit var errorToast: ErrorHandler3

    /** Event logger (named as the injector names it). */
    var viewModelFactory: Analytics? = null

    lateinit var viewModel: MomentViewModel

    private var pagerAdapter: AuthorPagerAdapter? = null

    /**
     * Id of the page last marked SELECTED: it is null until the first selection, and it is the one
     * that gets UN_SELECTED when another page is chosen.
     */
    private var selectedAuthorId: String? = null

    /**
     * True from the start of a drag until the pager is idle again, so the idle that follows a
     * setCurrentItem scroll sends nothing.
     */
    private var pageScrolled = false

    companion object Companion {

        /**
         * onViewCreated reads these arguments back under the same keys.
         */
        fun newInstance(listType: Int, hasMoments: Boolean, referrerChannel: String) =
            MomentInfiniteFragment().apply {
                arguments = Bundle().apply {
                    putInt("extra_list_type", listType)
                    putBoolean("extra_has_moments", hasMoments)
                    putString("extra_referrer_channel", referrerChannel)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host activity holds the shared view model and error handler; they stand in when the
        // injector left the fields unset.
        (activity as? MomentInfiniteActivity)?.let { host ->
            if (!this::viewModel.isInitialized) viewModel = host.getMomentInfiniteViewModel()
            if (!this::errorToast.isInitialized) errorToast = host.getErrorToast()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_moment_infinite, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing arguments fall back to NONE, no cached moments and "no_channel"; NONE makes the
        // load below read the target author.
        val listType = arguments?.getInt("extra_list_type") ?: MomentListType.NONE.id
        val hasMoments = arguments?.getBoolean("extra_has_moments") ?: false
        val referrerChannel = arguments?.getString("extra_referrer_channel") ?: "no_channel"

        val adapter = AuthorPagerAdapter(childFragmentManager, lifecycle, hasMoments, referrerChannel, viewModel)
        pagerAdapter = adapter

        val pager = view.findViewById<ViewPager2>(R.id.fr_moment_infinite_viewpager)
        pager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // Keeps one neighbouring author page built on each side of the current one.
        pager.offscreenPageLimit = 1
        pager.adapter = adapter
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    pageScrolled = true
                    selectedAuthorId?.let { send(it, SelectionEvent.SCROLLING) }
                } else if (state == ViewPager2.SCROLL_STATE_IDLE && pageScrolled) {
                    pageScrolled = false
                    // A drag that ends on the same author hands the page back to it.
                    selectedAuthorId?.let { send(it, SelectionEvent.RE_SELECTED) }
                }
            }

            override fun onPageSelected(position: Int) {
                // Positions with no author yet are ignored.
                val author = adapter.authorAt(position) ?: return
                val previous = selectedAuthorId
                // Selecting the same author again sends no UN_SELECTED, only a fresh SELECTED.
                if (previous != null && previous != author.authorId) {
                    send(previous, SelectionEvent.UN_SELECTED)
                }
                selectedAuthorId = author.authorId
                viewModel.setCurrentIndex(position)
                send(author.authorId, SelectionEvent.SELECTED)
            }
        })

        viewModel.authorsLiveData.toObservable(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { authors ->
                if (authors.isEmpty()) {
                    activity?.finish()
                    return@subscribe
                }
                adapter.setAuthors(authors)
                // The first list opens on the target author; later lists keep the current page.
                val index = when {
                    // Once an author is selected, the page follows that author's id in the new
                    // list. With [a, b, c] and b selected, a new list [a, c, b] opens at 2. If b
                    // is gone, the pager keeps the old index, cut down to the last one. The first
                    // list, or any list when currentIndex falls outside it, opens on
                    // targetAuthorId, or at 0 when that id is absent.
                    viewModel.currentIndex in authors.indices && selectedAuthorId != null ->
                        authors.indexOfFirst { it.authorId == selectedAuthorId }.takeIf { it >= 0 }
                            ?: viewModel.currentIndex.coerceAtMost(authors.lastIndex)
                    else -> authors.indexOfFirst { it.authorId == viewModel.targetAuthorId }.coerceAtLeast(0)
                }
                if (pager.currentItem != index) {
                    pager.setCurrentItem(index, false)
                } else if (selectedAuthorId == null) {
                    selectedAuthorId = authors[index].authorId
                    viewModel.setCurrentIndex(index)
                    send(authors[index].authorId, SelectionEvent.SELECTED)
                }
            }
            .also { disposeOnDestroyView(it) }

        viewModel.nextAuthorSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { authorId ->
                if (!isAdded) return@subscribe
                val index = viewModel.indexOfAuthor(authorId)
                // Moves to the author after the one that asked; from the last author, or from an
                // id not in the list, the screen closes instead.
                if (index >= 0 && index + 1 < adapter.itemCount) {
                    pager.setCurrentItem(index + 1, true)
                } else {
                    activity?.finish()
                }
            }
            .also { disposeOnDestroyView(it) }

        viewModel.prevAuthorSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { authorId ->
                if (!isAdded) return@subscribe
                val index = viewModel.indexOfAuthor(authorId)
                // A previous request from the first author, or from an unknown one, does nothing.
                if (index > 0) {
                    pager.setCurrentItem(index - 1, true)
                }
            }
            .also { disposeOnDestroyView(it) }

        // Without cached moments the author list is read here: the followed authors, or the one
        // target author.
        when (listType) {
            MomentListType.FOLLOW.id -> viewModel.loadFollowingAuthors()
            else -> viewModel.loadTargetAuthor()
        }
    }

    override fun onResume() {
        super.onResume()
        // Returning to the screen tells the current author again; onPause sends UN_SELECTED before
        // the fragment pauses.
        selectedAuthorId?.let { send(it, SelectionEvent.RE_SELECTED) }
    }

    override fun onPause() {
        selectedAuthorId?.let { send(it, SelectionEvent.UN_SELECTED) }
        super.onPause()
    }

    /**
     * A back press while the current author shows its reactions panel closes the panel; otherwise
     * the screen closes as usual.
     */
    override fun onBackPressed(): Boolean {
        val authorId = selectedAuthorId ?: return false
        // BACK_PRESSED goes out only while followStateMap holds true for the current author; a
        // missing entry counts as false and the press is not consumed.
        if (viewModel.followStateMap[authorId]?.value == true) {
            send(authorId, SelectionEvent.BACK_PRESSED)
            return true
        }
        return false
    }

    private val viewDisposables = io.reactivex.disposables.CompositeDisposable()

    private fun disposeOnDestroyView(disposable: io.reactivex.disposables.Disposable) {
        viewDisposables.add(disposable)
    }

    override fun onDestroyView() {
        // clear, not dispose, so the same composite accepts the subscriptions of a recreated view.
        viewDisposables.clear()
        pagerAdapter = null
        super.onDestroyView()
    }

    private fun send(authorId: String, event: SelectionEvent) {
        // Every selection event travels as its code through setUnreadCount, keyed by author id.
        viewModel.setUnreadCount(authorId, event.code)
    }

    private class AuthorPagerAdapter(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle,
        private val hasMoments: Boolean,
        private val referrerChannel: String,
        private val viewModel: MomentViewModel
    ) : FragmentStateAdapter(fragmentManager, lifecycle) {

        private var authors: List<MomentAuthor> = emptyList()

        fun setAuthors(authors: List<MomentAuthor>) {
            // Copied, so later changes to the caller's list do not alter the pages until the next
            // setAuthors.
            this.authors = ArrayList(authors)
            notifyDataSetChanged()
        }

        fun authorAt(position: Int): MomentAuthor? = authors.getOrNull(position)

        override fun createFragment(position: Int): Fragment {
            // A position beyond the list gets an empty placeholder fragment.
            val author = authors.getOrNull(position) ?: return Fragment()
            // Moments already read by the host (from a moment detail) are handed to the target
            // author's page; every other page loads its own.
            val useCached = hasMoments && author.authorId == viewModel.targetAuthorId
            return MomentAuthorFragment.newInstance(
                author.userSeq,
                author.authorSeq,
                author.authorId,
                author.momentAuthorType,
                useCached,
                referrerChannel
            )
        }

        override fun getItemCount(): Int = authors.size

        /**
         * Ids come from the hash of the author id, so an author keeps its page fragment when
         * setAuthors reorders the list; positions out of range get -1.
         */
        override fun getItemId(position: Int): Long =
            authors.getOrNull(position)?.authorId?.hashCode()?.toLong() ?: -1L

        /**
         * Lets the adapter drop the saved page of an author who is no longer in the list.
         */
        override fun containsItem(itemId: Long): Boolean =
            authors.any { it.authorId.hashCode().toLong() == itemId }
    }
}
