/*
 * Shows a horizontal strip of board tabs above a ViewPager2 of board pages, and fills both from
 * the home view model's stream only while the tab list is still empty. Tapping a tab pages the
 * pager to it, or re-emits that board's selection if it is already the current page. Each page
 * change goes into positionSubject, which first writes the board name into a measuring TextView
 * and then, after a 100 ms debounce, marks the matching tab selected and scrolls the strip so that
 * tab sits centred. homeViewModel and boardHomeViewModel must be assigned before onViewCreated,
 * because the callbacks and streams set up there read them directly.
 */
package io.fennotor.presentation.board

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import io.fennotor.R
import io.fennotor.data.story.feedstory.FragmentStoryType
import io.fennotor.presentation.common.base.BaseFragment
import io.fennotor.presentation.feed.FeedTabInfo
import io.fennotor.presentation.home.HomeViewModel
import io.fennotor.util.DensityUtils
import java.util.concurrent.TimeUnit

class BoardHomeFragment : BaseFragment(), FeedTabInfo {
    private var pagerAdapter: BoardPagerAdapter? = null
    private var tabAdapter : BoardSelectAdapter? = null
    private var tabItems : List<BoardSelectItem>? = null
    /**
     * Carries every selected page position from onPageSelected into the debounced tab-highlight
     * chain built in observeHome.
     */
    private val positionSubject = PublishSubject.create<Int>()
    /**
     * Holds both observeHome subscriptions so they end with the view.
     */
    private val viewDisposables = CompositeDisposable()
    override fun getTitle(): String
        = ""
    override fun getStoryType(): FragmentStoryType
        = FragmentStoryType.BOARD_HOME
    override fun reload() {

    }

    lateinit var homeViewModel: HomeViewModel
    lateinit var boardHomeViewModel: BoardHomeViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return inflater.inflate(R.layout.fragment_board_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        observeHome()
    }

    private fun initViews() {

        tabAdapter = BoardSelectAdapter {
            val pos = it
            // A tap on the tab already shown in the pager re-emits its board selection instead of
            // paging.
            if (pos != requireView().findViewById<ViewPager2>(R.id.fr_board_home_viewpager).currentItem ) {
                requireView().findViewById<ViewPager2>(R.id.fr_board_home_viewpager).setCurrentItem(pos, true)
            } else {
                tabAdapter?.getItem(pos)?.also {
                    boardHomeViewModel.emitBoardSelection(it.meta.boardId)
                }
            }
        }
        pagerAdapter = BoardPagerAdapter(childFragmentManager, lifecycle)

        requireView().findViewById<RecyclerView>(R.id.fr_board_home_rv).run {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = tabAdapter
            addItemDecoration(
                object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        super.getItemOffsets(outRect, view, parent, state)
                        val adapterPosition = parent.getChildAdapterPosition(view)
                        // Adds 2 dp before the first tab and after the last one. With 5 tabs,
                        // position 0 gets the left inset and position 4 gets the right one. With a
                        // single tab, the 0 branch matches first, so only the left inset applies.
                        when(adapterPosition) {
                            0 -> outRect.left = DensityUtils.dpToPx(this@BoardHomeFragment.context, 2f).toInt()

                            (tabAdapter?.itemCount ?: 1)-1 -> outRect.right = DensityUtils.dpToPx(this@BoardHomeFragment.context, 2f).toInt()
                            else -> { }
                        }
                    }
                }
            )
        }
        requireView().findViewById<ViewPager2>(R.id.fr_board_home_viewpager).run {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            adapter = pagerAdapter

        }
        requireView().findViewById<ViewPager2>(R.id.fr_board_home_viewpager).run {
            registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)

                    positionSubject.onNext(position)

                    // Requests a refresh for the boards at position-1, position and position+1.
                    // For example, selecting page 3 refreshes boards 2, 3 and 4, and the safe
                    // calls skip any null item.
                    tabAdapter?.getItem(position-1)?. let {
                        boardHomeViewModel.emitBoardRefresh(it.meta.boardId)
                    }

                    tabAdapter?.getItem(position)?. let {
                        boardHomeViewModel.emitBoardRefresh(it.meta.boardId)
                    }

                    tabAdapter?.getItem(position+1)?. let {
                        boardHomeViewModel.emitBoardRefresh(it.meta.boardId)
                    }
                }
            })
        }
    }

    private fun observeHome() {
        viewDisposables.add(homeViewModel.homeLiveData
            .observe(this)
            .filter { tabAdapter?.itemCount == 0 }
            .doOnNext { home ->
                boardHomeViewModel.setDefaultBoard(home.defaultBoard)
                boardHomeViewModel.setStoryAllowMoreList(home.defaultStoryList)
            }
            .doOnNext { home ->
                tabItems = home.boardList.map { BoardSelectItem(
                    it,
                    it.boardId == home.defaultBoard.boardId
                ) }

                tabAdapter?.run {
                    submitItems(tabItems)
                }
            }
            .doOnNext { home ->
                val pagerItems = home.boardList.map { PagerItem(
                    it,
                    it.boardId == home.defaultBoard.boardId
                ) }

                if (pagerItems.isNotEmpty()) {
                    // Keeps every board page alive offscreen. The guard avoids passing 0, which
                    // ViewPager2 rejects as an offscreen page limit.
                    requireView().findViewById<ViewPager2>(R.id.fr_board_home_viewpager).offscreenPageLimit = pagerItems.size
                }
                pagerAdapter?.submitItems(pagerItems)
            }
            .subscribe())

        // Sets the measuring view's text at once on each position, so its measuredWidth can
        // reflect that board name when the debounced step reads it.
        viewDisposables.add(positionSubject
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { position ->
                requireView().findViewById<TextView>(R.id.fr_board_home_text_size_calculator).text = tabAdapter!!.getItem(position).meta.boardName

            }
            .debounce(100, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { position ->
                tabItems?.forEachIndexed { index, item ->
                    item.selected = position == index
                }
                // Rebinds all tabs, because any number of selected flags may have changed.
                tabAdapter?.notifyDataSetChanged()
                // An offset of (strip width − name width) / 2 centres a tab of that width. For
                // example, a 1080 px strip and a 200 px name give an offset of 440.
                requireView().findViewById<RecyclerView>(R.id.fr_board_home_rv).run {
                    (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, (width - requireView().findViewById<TextView>(R.id.fr_board_home_text_size_calculator).measuredWidth) / 2 )
                }
            }
            .subscribe())
    }
    override fun onDestroyView() {
        // Clears before super so no subscription touches a destroyed view; clear, unlike dispose,
        // leaves the CompositeDisposable usable if the view is created again.
        viewDisposables.clear()
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance() = BoardHomeFragment()
    }
}
