/*
 * Hosts one feed tab: a horizontal strip of tag or moment items sits above a vertical story list.
 * The list's layout, empty-state art and click handling depend on the FragmentStoryType stored in
 * the arguments. onActivityCreated wires both RecyclerViews to adapters built around the injected
 * FeedViewModel3 and subscribes to its streams. Story lists go to update, combined lists go to
 * updateTags, and the selection, search, error and refresh streams drive dialogs, activities and
 * view visibility. Lists are split by view type, so FEED_TAG rows appear only in the top strip and
 * all other rows only in the main list. The guideShown flag, set once in showGuideAndStart, makes
 * the empty-state and storyType predicates return false from then on.
 */
package io.fennotor.presentation.feed

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.RequestManager
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.fennotor.R
import io.fennotor.analytics.Analytics
import io.fennotor.data.ImageKind
import io.fennotor.data.moment.MomentListType
import io.fennotor.data.moment.MomentStatus
import io.fennotor.data.story.feedstory.FeedStory
import io.fennotor.data.story.feedstory.FragmentStoryType
import io.fennotor.presentation.common.base.BaseFragment
import io.fennotor.presentation.common.base.ListItem
import io.fennotor.presentation.common.media.ImagePicker
import io.fennotor.presentation.feed.feedtag.FeedTagStoryActivity
import io.fennotor.presentation.feed.feedtag.list.FeedTagItem
import io.fennotor.presentation.feed.feedtag.list.FeedTagAdapter
import io.fennotor.presentation.feed.feedtag.list.FeedTagMomentItem
import io.fennotor.presentation.feedstorymenu.FeedMenuDialogFragment
import io.fennotor.presentation.home.HomeTabViewModel
import io.fennotor.presentation.moment.MomentInfiniteActivity
import io.fennotor.presentation.moment.dialog.MomentGuideDialogFragment
import io.fennotor.util.Callback
import io.fennotor.util.DensityUtils
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_feed_tag_home.*

class FeedTagHomeFragment : BaseFragment(), FeedTabInfo {
    // Source of every stream and action used here; both adapters are constructed around it too.
    @Inject lateinit var feedViewModel: FeedViewModel3
    // Only its storyType stream is read, to decide when this tab calls feedViewModel.onStart.
    @Inject lateinit var homeFeedViewModel: HomeTabViewModel
    @Inject lateinit var requestManager: RequestManager
    @Inject lateinit var eventLogger: Analytics
    @Inject lateinit var imagePicker: ImagePicker

    private val disposables: CompositeDisposable = CompositeDisposable()
    // Starts false and is set to true only in showGuideAndStart; two predicates in
    // onActivityCreated test it.
    private val guideShown = AtomicBoolean(false)

    // The title is the query given at creation; missing arguments give an empty title.
    override fun getTitle(): String
        = arguments?.getString(EXTRA_QUERY) ?: ""

    // When arguments are absent or hold no type, the tab behaves as RECOMMENDED.
    override fun getStoryType(): FragmentStoryType
        = arguments?.getSerializable(EXTRA_FRAGMENT_TYPE) as FragmentStoryType? ?: FragmentStoryType.RECOMMENDED

    // Only scrolls the main list back to its first item; the safe call makes this a no-op while no
    // view exists.
    override fun reload() {
        fr_feed_tag_home_recycler_view?.scrollToPosition(0)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val layoutManager = (if (storyType === FragmentStoryType.FOLLOW) { //팔로잉 피드에서는 staggered 레이아웃을 사용
            StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        } else {
            LinearLayoutManager(context)
        })

        // The top strip always gets a horizontal LinearLayoutManager, which loadNextPageIfNeeded
        // relies on when it casts the strip's layout manager.
        fr_feed_tag_home_top_recycler_view.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        fr_feed_tag_home_top_recycler_view.adapter = FeedTagAdapter(feedViewModel, requestManager)

        fr_feed_tag_home_recycler_view.layoutManager = layoutManager
        fr_feed_tag_home_recycler_view.adapter = FeedAdapter(feedViewModel, requestManager)

        // FOLLOW also removes the strip's top margin, shows both gradient overlays and insets the
        // refresh layout by 4 dp on each side.
        if (storyType === FragmentStoryType.FOLLOW) {
            val marginLayoutParams = fr_feed_tag_home_top_recycler_view.layoutParams as ViewGroup.MarginLayoutParams
            marginLayoutParams.topMargin = 0
            fr_feed_tag_home_top_gradient.visibility = View.VISIBLE
            fr_feed_tag_home_bottom_gradient.visibility = View.VISIBLE

            (fr_feed_tag_home_layout_refresh.layoutParams as ViewGroup.MarginLayoutParams).apply {
                marginStart = DensityUtils.dpToPx(requireContext(), 4F).toInt()
                marginEnd = DensityUtils.dpToPx(requireContext(), 4F).toInt()
            }

        }

        // The error layout and the content area are toggled in opposite directions, so exactly one
        // of them is visible.
        feedViewModel.hasError
            .u(this)
            .F()
            .N({ hasError ->
                if (hasError) {
                    fr_feed_tag_home_error_layout.visibility = View.VISIBLE
                    fr_media_video_infinite_contents.visibility = View.INVISIBLE

                    // The listener is reassigned on every true value, replacing the previous one.
                    fr_feed_tag_home_error_rounded.setOnClickListener { feedViewModel.refresh() }
                } else {
                    fr_feed_tag_home_error_layout.visibility = View.INVISIBLE
                    fr_media_video_infinite_contents.visibility = View.VISIBLE
                }
            })
            .E0()

        // Story lists are split between two subscriptions with opposite predicates: lists with no
        // EMPTY row match this one, and lists containing one match the next, so each list reaches
        // update through exactly one path.
        feedViewModel
            .storyItems
            .u(this)
            .S(NoEmptyItemsPredicate)
            .N(this::update)
            .E0()

        // Only the EMPTY path is given the 5000 ms argument and the main-thread scheduler ahead of
        // its predicate.
        feedViewModel
            .storyItems
            .u(this)
            .O0(5000L, TimeUnit.MILLISECONDS)
            .r0(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .S(HasEmptyItemPredicate)
            .N(this::update)
            .E0()

        // Combined items reach only the top strip, through updateTags.
        feedViewModel
            .combinedItems
            .u(this)
            .r0(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .N(this::updateTags)
            .E0()

        // Each refreshing value is mirrored onto the swipe layout's spinner.
        feedViewModel
            .refreshing
            .u(this)
            .F()
            .r0(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .F0 { fr_feed_tag_home_layout_refresh.setRefreshing(it) }


        // HasValidStoryIdPredicate accepts only stories with a positive storyId; for those, the
        // menu dialog is shown in the child fragment manager, and a new FeedStory() is then passed
        // to selectedStory.
        feedViewModel
            .selectedStory
            .u(this)
            .S(HasValidStoryIdPredicate)
            .N({ story ->
                val fragment = FeedMenuDialogFragment
                    .newInstance(story.storyId, story.title, feedViewModel.menuOptions)
                fragment.show(childFragmentManager, null)
            })
            .N { feedViewModel.selectedStory.w(FeedStory()) }
            .E0()

        // IdentityPredicate and the guideShown check accept a value only when it is true and the
        // guide has not been shown yet.
        feedViewModel
            .emptyStateVisible
            .u(this)
            .S(IdentityPredicate)
            .S { !guideShown.get() }
            .N { showGuideAndStart() }
            .E0()


        // Accepts only values equal to this tab's own storyType, and only while guideShown is
        // false; those values start the feed view model.
        homeFeedViewModel
            .storyType
            .u(this)
            .S { it === storyType }
            .S { !guideShown.get() }
            .N { feedViewModel.onStart() }
            .E0()

        // Pull-to-refresh gestures are routed to refresh only when paging is enabled, matching the
        // isEnabled setting further down.
        if (feedViewModel.isPagingEnabled) {
            com.jakewharton.rxbinding2.support.v4.widget.RxSwipeRefreshLayout
                .refreshes(fr_feed_tag_home_layout_refresh)
                .F0 { feedViewModel.refresh() }
        }

        // Handles tag clicks on the RECOMMENDED tab. The clicked adapter position is looked up in
        // the top adapter and cast to FeedTagItem, then TagNameMapper reduces it to its key. The
        // final predicate accepts a key only when canAcceptQuery returns false, and accepted keys
        // go to onTagSelected. This subscription is held in disposables.
        disposables.add(feedViewModel.viewHolderEvents
            .S { fr_feed_tag_home_top_recycler_view.adapter is FeedTagAdapter }
            .n0 { (fr_feed_tag_home_top_recycler_view.adapter as FeedTagAdapter).getItem(it.adapterPosition) as FeedTagItem }
            .S { storyType === FragmentStoryType.RECOMMENDED }
            .n(FeedTagItem::class.java)
            .n0(TagNameMapper)
            .S { q -> !feedViewModel.canAcceptQuery(q) }
            .F0 { feedViewModel.onTagSelected(it) })



        // Handles moment clicks on the FOLLOW tab. IsTagItemFilter accepts only FeedTagMomentItem,
        // which is the type CastToMyMomentItem casts to.
        disposables.add(feedViewModel.viewHolderEvents
            .S { fr_feed_tag_home_top_recycler_view.adapter is FeedTagAdapter }
            .n0 { (fr_feed_tag_home_top_recycler_view.adapter as FeedTagAdapter).getItem(it.adapterPosition) as FeedTagItem }
            .n(FeedTagItem::class.java)
            .S { storyType === FragmentStoryType.FOLLOW }
            .S(IsTagItemFilter)
            .n0(CastToMyMomentItem)
            .F0({ item ->
                val author = item.author
                // Another user's moment opens MomentInfiniteActivity with the FOLLOW list type,
                // while the user's own moment branches on authorMomentViewStatus. Every path
                // passes main_follow as the source.
                when {
                    // With MomentStatus.NONE, the picker opens for multiple images, without
                    // preview, and discards its result through NoOpConsumer. Any other status
                    // opens the author's own moments with the AUTHOR list type.
                    item.isMyMoment -> when (author.authorMomentViewStatus) {
                        MomentStatus.NONE.id -> imagePicker.pickMediaWithPreview(
                            ImagePicker.MediaType.IMAGE,
                            ImagePicker.PickMode.MULTIPLE,
                            ImagePicker.PreviewMode.WITHOUT_PREVIEW,
                            ImagePicker.UploadOptions.defaultOptions(),
                            ImageKind.IMAGE,
                            true,
                            "main_follow",
                            NoOpConsumer
                        )
                        else -> MomentInfiniteActivity.launch(requireContext(), author.userSeq, author.authorSeq, author.authorId, MomentListType.AUTHOR.id, "main_follow", false)
                    }
                    else -> MomentInfiniteActivity.launch(requireContext(), author.userSeq, author.authorSeq, author.authorId, MomentListType.FOLLOW.id, "main_follow", false)
                }
            })
        )

        // NotEmptyStringFilter accepts only non-empty queries. An accepted query opens
        // FeedTagStoryActivity on the RECOMMENDED tab, then logs an event, and finally an empty
        // string, which that filter rejects, is passed back to searchQuery.
        feedViewModel
            .searchQuery
            .u(this)
            .S(NotEmptyStringFilter)
            .N({
                if (storyType === FragmentStoryType.RECOMMENDED) {
                    FeedTagStoryActivity.start(this, it)
                }
            })
            .N {
                val bundle = Bundle()
                // Only RECOMMENDED logs a named event carrying the tag under tag_name; other types
                // pass an empty name and an empty bundle.
                val action = if (storyType === FragmentStoryType.RECOMMENDED) {
                    bundle.putString("tag_name", it)
                    "home_recommend_featured_tag_click"
                } else {
                    ""
                }

                eventLogger.logEvent(action, bundle)
            }
            .N { feedViewModel.searchQuery.w("") }
            .E0()

        // The paging check runs on every scroll callback of the top strip, including tiny
        // movements.
        fr_feed_tag_home_top_recycler_view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                loadNextPageIfNeeded(recyclerView)

            }
        })

        // The main list checks its scroll position only when its scroll state changes, not on
        // every pixel scrolled.
        fr_feed_tag_home_recycler_view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                loadMoreIfNearBottom()
            }
        })

        // The swipe gesture is allowed only when paging is enabled, the same condition that wires
        // the refresh stream above.
        fr_feed_tag_home_layout_refresh.isEnabled = feedViewModel.isPagingEnabled
        fr_feed_tag_home_layout_refresh.setColorSchemeResources(R.color.colorAccent)
        // Places the refresh spinner 25 dp below the top of the layout, using a scaling animation.
        val offsetTop = DensityUtils.dpToPx(requireContext(), 25F).toInt()
        fr_feed_tag_home_layout_refresh.setProgressViewOffset(true, 0, offsetTop)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_feed_tag_home, container, false)
    }

    // Only the two click subscriptions live in disposables. clear keeps the container usable, so a
    // recreated view can add new subscriptions.
    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    // Halts any fling in progress on the main list and any animation on the top strip while the
    // fragment is paused.
    override fun onPause() {
        super.onPause()
        fr_feed_tag_home_top_recycler_view?.clearAnimation()
        fr_feed_tag_home_recycler_view?.stopScroll()

    }

    // savedInstanceState is non-null only when the fragment is being recreated, so only restored
    // fragments refresh here.
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            feedViewModel.refresh()
        }
    }

    // Compares the total scroll range with twice the visible extent plus the current offset. For
    // example, with a range of 3000, an extent of 1000 and an offset of 1200: 2000 + 1200 = 3200,
    // which exceeds 3000, so loadMore runs. With an offset of 900 the sum is 2900, and nothing
    // happens.
    private fun loadMoreIfNearBottom() {
        val itemCount = fr_feed_tag_home_recycler_view.computeVerticalScrollRange()
        val firstVisiblePosition = fr_feed_tag_home_recycler_view.computeVerticalScrollExtent() * 2 + fr_feed_tag_home_recycler_view!!.computeVerticalScrollOffset()
        if (itemCount < firstVisiblePosition) {
            feedViewModel.loadMore()
        }
    }

    // Calls feedViewModel.onStop once the last visible item lies within the final 5 positions.
    // With 20 items, a last visible position of 16 exceeds 15 and triggers it; 15 does not. A
    // missing adapter yields Int.MAX_VALUE, which a position cannot exceed after subtracting 5. A
    // missing layout manager counts as position 0.
    private fun loadNextPageIfNeeded(recyclerView: RecyclerView) {
        val lm = recyclerView.layoutManager as LinearLayoutManager?
        val lastVisibleItem = lm?.findLastVisibleItemPosition() ?: 0
        val totalItemCount = recyclerView.adapter?.itemCount ?: Int.MAX_VALUE
        val screenItemCount = 5
        if (lastVisibleItem > (totalItemCount - screenItemCount)) {
            feedViewModel.onStop()
        }
    }

    // Shows the moment guide only on FOLLOW, but on every tab it sets guideShown and calls
    // feedViewModel.onDestroy. Because of this, both guideShown predicates in onActivityCreated
    // return false afterwards.
    private fun showGuideAndStart() {
        if (storyType === FragmentStoryType.FOLLOW) {
            MomentGuideDialogFragment.newInstance().show(childFragmentManager, null)
        }
        guideShown.set(true)
        feedViewModel.onDestroy()
    }

    // EMPTY rows toggle the no-item layout. On FOLLOW, they also set the follow hint text and
    // image and shrink the refresh layout to 200 dp. Without EMPTY rows, the refresh layout goes
    // back to full height.
    private fun update(items: List<ListItem<FeedItemViewType>>) {
        // empty items
        val emptyItem = items.filter { it.viewType == FeedItemViewType.EMPTY }
        if (emptyItem.isEmpty()) {
            fr_feed_tag_home_no_item_layout.visibility = View.INVISIBLE
            //refresh layout height change
            fr_feed_tag_home_layout_refresh.layoutParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT
        } else {
            fr_feed_tag_home_no_item_layout.visibility = View.VISIBLE
            if (storyType === FragmentStoryType.FOLLOW) {
                fr_feed_tag_home_no_item_message.text = getString(R.string.follow_hint)
                fr_feed_tag_home_no_item_img.setImageResource(R.drawable.img_follow_empty)
                fr_feed_tag_home_layout_refresh.layoutParams.height = DensityUtils.dpToPx(requireContext(), 200F).toInt()
            }
        }

        // FEED_TAG rows are dropped here because updateTags shows them in the top strip.
        val feedItems = items.filter { it.viewType != FeedItemViewType.FEED_TAG }

        if (fr_feed_tag_home_recycler_view.adapter is FeedAdapter) {
            (fr_feed_tag_home_recycler_view.adapter as FeedAdapter).setItems(feedItems)
        }
    }

    // Only the first FEED_TAG row is used. If it is not a FeedTagSection, the safe cast yields
    // null and the strip is left unchanged.
    private fun updateTags(items: List<ListItem<FeedItemViewType>>) {
        val topTags = items.filter { it.viewType == FeedItemViewType.FEED_TAG }
        val tagSection = if (fr_feed_tag_home_top_recycler_view.adapter is FeedTagAdapter) {
            if (topTags.isEmpty()) {
                // On FOLLOW, an empty tag list leaves the strip's visibility as it was; other
                // types hide it.
                if (storyType !== FragmentStoryType.FOLLOW) {
                    fr_feed_tag_home_top_recycler_view.visibility = View.GONE
                }
                null
            } else {
                topTags.firstOrNull() as? FeedTagSection
            }
        } else null

        tagSection?.let {
            val tagItems = it.getTagItems()
            fr_feed_tag_home_top_recycler_view.visibility = View.VISIBLE

            (fr_feed_tag_home_top_recycler_view.adapter as FeedTagAdapter).setItems(tagItems)
        }
    }

    companion object {
        /**
         * Same as createWithTagType with a tag type of 0.
         */
        @JvmStatic
        fun newInstance(feedFragmentType: FragmentStoryType, query: String): FeedTagHomeFragment {
            return createWithTagType(feedFragmentType, query, 0)
        }

        /**
         * Passes each boolean through unchanged, so only true values are accepted.
         */
        private object IdentityPredicate : Predicate<Boolean> {
            override fun test(t: Boolean): Boolean {
                return t
            }

        }

        /**
         * Together with HasEmptyItemPredicate this forms a complementary pair: any list matches
         * exactly one of the two.
         */
        private object NoEmptyItemsPredicate: Predicate<List<ListItem<FeedItemViewType>>> {
            override fun test(feedItems: List<ListItem<FeedItemViewType>>): Boolean {
                return feedItems.none { it.viewType == FeedItemViewType.EMPTY }
            }
        }

        private object HasEmptyItemPredicate : Predicate<List<ListItem<FeedItemViewType>>> {
            override fun test(items: List<ListItem<FeedItemViewType>>): Boolean {
                return items.any { it.viewType == FeedItemViewType.EMPTY }
            }
        }

        /**
         * Rejects stories whose storyId is 0 or negative.
         */
        private object HasValidStoryIdPredicate : Predicate<FeedStory> {
            override fun test(item: FeedStory): Boolean {
                return item.storyId > 0L
            }

        }

        /**
         * Maps a tag item to its key, which then serves as the search query.
         */
        private object TagNameMapper : Function<FeedTagItem, String> {
            override fun apply(item: FeedTagItem): String {
                return item.key
            }

        }

        private object IsTagItemFilter : Predicate<FeedTagItem> {
            override fun test(item: FeedTagItem): Boolean {
                return item is FeedTagMomentItem
            }

        }

        private object CastToMyMomentItem : Function<FeedTagItem, FeedTagMomentItem> {
            override fun apply(t: FeedTagItem): FeedTagMomentItem {
                return t as FeedTagMomentItem
            }

        }

        /**
         * Rejects empty strings, including the empty value passed back to searchQuery after
         * handling a query.
         */
        private object NotEmptyStringFilter: Predicate<String> {
            override fun test(t: String): Boolean {
                return !TextUtils.isEmpty(t)
            }

        }

        /**
         * Ignores the picker's result.
         */
        private object NoOpConsumer: Callback<Boolean> {
            override fun onResult(t: Boolean) {}

        }

        /**
         * Stores type, query and tag type in the arguments bundle, which getTitle and getStoryType
         * read back later.
         */
        fun createWithTagType(feedFragmentType: FragmentStoryType, query: String, tagType: Int): FeedTagHomeFragment {
            val args = Bundle().apply {
                putSerializable(EXTRA_FRAGMENT_TYPE, feedFragmentType)
                putString(EXTRA_QUERY, query)
                putInt(EXTRA_TAG_TYPE, tagType)
            }

            return FeedTagHomeFragment().apply { arguments = args }
        }

        private const val EXTRA_FRAGMENT_TYPE = "extra_fragment_type"
        private const val EXTRA_QUERY = "extra_query"
        private const val EXTRA_TAG_TYPE = "extra_tag_type"
    }
}
