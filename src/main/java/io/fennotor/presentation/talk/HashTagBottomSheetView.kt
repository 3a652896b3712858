/*
 * Runs a bottom sheet for choosing hashtags. It keeps an ordered list of chosen tag names, shown
 * as horizontal chips, and a vertical list of candidates that holds either the cached popular tags
 * or search results. Adding from the candidates, removing from either list, and setSelectedData
 * all follow the same steps: rewrite selectedHashTags in place, copy it into the selectable
 * adapter's selectedHashTags, set the chip list's visibility, then resubmit and redraw. The title
 * field is filtered by titleWatcher and passed to searchHashTagCallback, while setSelectableData
 * and refreshPopularTags fill the candidates. Changes are reported only after bind has set
 * hashTagsCallback.
 */
package io.fennotor.presentation.talk

import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import io.fennotor.R
import io.fennotor.data.search.Tag
import io.fennotor.data.tag.PopularTag
import io.fennotor.presentation.talk.HashTagBottomSheetSelectableAdapter.SelectableHashTag
import io.fennotor.util.DensityUtils
import io.fennotor.util.KeyboardUtils
import io.fennotor.ToastUtils
import kotlinx.android.synthetic.main.layout_hash_tag_bottom_sheet.view.*

class HashTagBottomSheetView : ConstraintLayout {
    // Ordered list of chosen tag names and the one source for the selection. The same instance
    // goes to hashTagsCallback and to the chip adapter, and its contents are copied into the
    // selectable adapter so that list can mark chosen rows.
    private val selectedHashTags = ArrayList<String>()
    // Holds the last list given to setPopularTagList, so refreshPopularTags can bring the
    // candidates back after search results have replaced them.
    private val popularTags = ArrayList<PopularTag>()
    private var closeListener: OnClickListener? = null
    private var selectedTagsAdapter: HashTagListAdapter? = null
    private var selectableTagsAdapter: HashTagBottomSheetSelectableAdapter? = null
    private var hashTagsCallback: ((List<String>) -> Unit)? = null
    private var searchHashTagCallback: ((String) -> Unit)? = null
    // Kept in a field so the watcher can detach itself while it rewrites the text and attach
    // itself again afterwards.
    private var titleWatcher: TextWatcher? = null

    // The only constructor takes a non-null AttributeSet, which is the form that layout inflation
    // uses.
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    init {
        LayoutInflater.from(context).inflate(
            R.layout.layout_hash_tag_bottom_sheet, this
        )

        // Removal from the chip list is by position. For example, with [#a, #b, #c] and position
        // 1, the list becomes [#a, #c]. The list is rebuilt into the same instance, and then the
        // selectable adapter's copy and both views are brought in line.
        selectedTagsAdapter = HashTagListAdapter({ position ->
            val remaining = selectedHashTags.filterIndexed { index, _ -> index != position }
            selectedHashTags.clear()
            selectedHashTags.addAll(remaining)
            hashTagsCallback?.invoke(selectedHashTags)

            selectableTagsAdapter?.selectedHashTags?.clear()
            selectableTagsAdapter?.selectedHashTags?.addAll(selectedHashTags)
            selectableTagsAdapter?.notifyDataSetChanged()

            // The chip list is hidden whenever no tag is chosen. The add and remove paths and
            // setSelectedData do the same.
            layout_hash_tag_bottom_sheet_selected_hash_tag.visibility =
                if (selectedHashTags.isEmpty()) View.GONE else View.VISIBLE

            // The same list instance is resubmitted each time, so notifyDataSetChanged follows to
            // redraw the rows.
            selectedTagsAdapter?.submitList(selectedHashTags)
            selectedTagsAdapter?.notifyDataSetChanged()
            Unit
        })

        layout_hash_tag_bottom_sheet_selected_hash_tag.adapter = selectedTagsAdapter
        layout_hash_tag_bottom_sheet_selected_hash_tag.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        layout_hash_tag_bottom_sheet_selected_hash_tag.itemAnimator = null
        layout_hash_tag_bottom_sheet_selected_hash_tag.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // The first and last chips get 15dp at the list edge and 3.5dp next to their
                // neighbours. When only one tag is chosen, position 0 is also size - 1, so the
                // first branch wins and that chip gets 15dp left and 3.5dp right. A view with no
                // adapter position (-1) takes the else branch.
                val position = parent.getChildAdapterPosition(view)
                when (position) {
                    0 -> {
                        outRect.left = DensityUtils.toPx(context, 15f).toInt()
                        outRect.right = DensityUtils.toPx(context, 3.5f).toInt()
                    }
                    selectedHashTags.size - 1 -> {
                        outRect.left = DensityUtils.toPx(context, 3.5f).toInt()
                        outRect.right = DensityUtils.toPx(context, 15f).toInt()
                    }
                    else -> {
                        outRect.left = DensityUtils.toPx(context, 3.5f).toInt()
                        outRect.right = DensityUtils.toPx(context, 3.5f).toInt()
                    }
                }
            }
        })
        // Keep the parent from intercepting touches while the list is being scrolled
        layout_hash_tag_bottom_sheet_selected_hash_tag.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    v.parent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_UP -> {
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            // The list's own onTouchEvent still handles scrolling. Returning true stops the
            // framework from delivering the same event to it a second time.
            v.onTouchEvent(event)
            true
        }

        // The first lambda adds a tag and the second removes one. Adding also clears the title
        // field. That fires titleWatcher with empty text, which shows the popular-tags section
        // again and sends an empty query to searchHashTagCallback.
        selectableTagsAdapter = HashTagBottomSheetSelectableAdapter(
            {
                selectedHashTags.add(it)
                hashTagsCallback?.invoke(selectedHashTags)

                selectableTagsAdapter?.selectedHashTags?.clear()
                selectableTagsAdapter?.selectedHashTags?.addAll(selectedHashTags)

                layout_hash_tag_bottom_sheet_selected_hash_tag.visibility =
                    if (selectedHashTags.isEmpty()) View.GONE else View.VISIBLE

                selectedTagsAdapter?.submitList(selectedHashTags)
                selectedTagsAdapter?.notifyDataSetChanged()
                layout_hash_tag_bottom_sheet_title.setText("")
            },
            {
                // Removal from the candidate list is by value, so every entry equal to the tag is
                // dropped. The chip list, by contrast, removes one entry by position.
                val remaining = selectedHashTags.filterIndexed { _, tag -> tag != it }
                selectedHashTags.clear()
                selectedHashTags.addAll(remaining)
                hashTagsCallback?.invoke(selectedHashTags)
                selectableTagsAdapter?.selectedHashTags?.clear()
                selectableTagsAdapter?.selectedHashTags?.addAll(selectedHashTags)
                selectableTagsAdapter?.notifyDataSetChanged()

                layout_hash_tag_bottom_sheet_selected_hash_tag.visibility =
                    if (selectedHashTags.isEmpty()) View.GONE else View.VISIBLE

                selectedTagsAdapter?.submitList(selectedHashTags)
                selectedTagsAdapter?.notifyDataSetChanged()
            }
        )
        layout_hash_tag_bottom_sheet_selectable_hash_tag.adapter = selectableTagsAdapter
        layout_hash_tag_bottom_sheet_selectable_hash_tag.layoutManager = LinearLayoutManager(context)
        layout_hash_tag_bottom_sheet_selectable_hash_tag.itemAnimator = null

        // The candidate list uses the same touch handling as the chip list, so it scrolls inside
        // the sheet instead of the parent taking the gesture.
        layout_hash_tag_bottom_sheet_selectable_hash_tag.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    v.parent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_UP -> {
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            v.onTouchEvent(event)
            true
        }

        // The handle and the confirm button both just call closeListener. The selection has
        // already been reported through hashTagsCallback on each change.
        layout_hash_tag_bottom_sheet_handle.setOnClickListener {
            closeListener?.onClick(it)
        }

        layout_hash_tag_bottom_sheet_confirm.setOnClickListener {
            closeListener?.onClick(it)
        }

        titleWatcher = object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Detaching first keeps the setText below from running afterTextChanged again
                // while this call is still in progress. The watcher is attached again at the end.
                layout_hash_tag_bottom_sheet_title.removeTextChangedListener(titleWatcher)
                var c = s?.toString() ?: ""
                var isLimit = false
                // Spaces and line breaks are stripped rather than rejected. For example, "a b\nc"
                // becomes "abc" and shows one toast.
                if (s?.any { it == ' ' || it == '\n' } == true) {
                    ToastUtils.makeToast(
                        context,
                        R.string.common_hashtag_whiteSpace_limit,
                        Toast.LENGTH_SHORT
                    ).apply {
                        setGravity(Gravity.CENTER, 0, 0)
                        show()
                    }
                    isLimit = true
                }
                c = c.replace(" ", "")
                c = c.replace("\n", "")

                if (c.isNotEmpty()) {
                    val index = c.indexOf('#')
                    // A '#' that is present but not first is dropped, and every later occurrence
                    // is dropped too; for example "ab#c" becomes "abc", and "a#b#c" becomes
                    // "abc".
                    if (index != 0 && index != -1) {
                        c = c.replace("#", "")
                        ToastUtils.makeToast(
                            context,
                            R.string.common_hashtag_unit_limit,
                            Toast.LENGTH_SHORT
                        ).apply {
                            setGravity(Gravity.CENTER, 0, 0)
                            show()
                        }
                        isLimit = true
                    }
                    if (index == 0) {
                        // Only the leading '#' is kept; every later '#' is removed
                        var count = 0
                        var i = 0
                        // The loop walks the string as it was when the loop began, while i indexes
                        // the shortened c. After a removal, i is stepped back so the next
                        // character still lines up. For "#a#b#" this gives "#ab". Resetting count
                        // to 1 makes each later '#' count as a second one, so it is removed too.
                        for (char in c) {
                            if (char == '#') {
                                count++
                                if (count > 1) {
                                    val result = try {
                                        c = c.replaceRange(i, i + 1, "")
                                        true
                                    } catch (e: Exception) {
                                        false
                                    }
                                    if (result) {
                                        i -= 1
                                        try {
                                            ToastUtils.makeToast(
                                                context,
                                                R.string.common_hashtag_unit_limit,
                                                Toast.LENGTH_SHORT
                                            ).apply {
                                                setGravity(Gravity.CENTER, 0, 0)
                                                show()
                                            }
                                        } catch (e: Exception) {

                                        }
                                        isLimit = true
                                        count = 1
                                    }
                                }
                            }
                            i++
                        }
                    }
                } else {
                    c = c.replace("#", "")
                }
                // The index is found again because c may have changed above. The limit is 20
                // characters, not counting a leading '#'. So "#" plus 25 letters is cut to 21
                // characters, and 25 letters without '#' are cut to 20.
                val index = c.indexOf('#')
                if (index != 0 && c.length > 20) {
                    c = c.substring(0, 20)
                    ToastUtils.makeToast(context, R.string.common_hashtag_ch_limit, Toast.LENGTH_SHORT).apply {
                        setGravity(Gravity.CENTER, 0, 0)
                        show()
                    }
                    isLimit = true
                } else if (index == 0 && c.length > 21) {
                    c = c.substring(0, 21)
                    ToastUtils.makeToast(context, R.string.common_hashtag_ch_limit, Toast.LENGTH_SHORT).apply {
                        setGravity(Gravity.CENTER, 0, 0)
                        show()
                    }
                    isLimit = true
                }
                // The field is rewritten only when something was stripped or cut. The cursor then
                // moves to the end, since the new text no longer matches what was typed.
                if (isLimit) {
                    layout_hash_tag_bottom_sheet_title.setText(c)
                    layout_hash_tag_bottom_sheet_title.setSelection(layout_hash_tag_bottom_sheet_title.length())
                }

                // A lone "#" counts as empty, so the popular-tags section stays visible for it.
                // The filtered text, empty or not, is still passed to searchHashTagCallback.
                if (c.isNotEmpty() && c != "#") {
                    // 검색중언 검색 결과를 보여준다
                    layout_hash_tag_bottom_sheet_recommend_hash_tag.visibility = View.GONE
                } else {
                    // 비어있으면 인기태그 보여준다.
                    layout_hash_tag_bottom_sheet_recommend_hash_tag.visibility = View.VISIBLE
                }
                searchHashTagCallback?.invoke(c)

                layout_hash_tag_bottom_sheet_title.addTextChangedListener(titleWatcher)
            }
        }
        layout_hash_tag_bottom_sheet_title.addTextChangedListener(titleWatcher)
    }

    // Until this runs, selection changes are not reported and the selectable adapter has no
    // RequestManager. setup and initialize both forward here.
    fun bind(requestManager: RequestManager, hashTagsCallback: (List<String>) -> Unit) {
        selectableTagsAdapter?.requestManager = requestManager
        this.hashTagsCallback = hashTagsCallback
    }

    // Rebuilds the candidates from the cached popularTags, carrying each tag's image path and
    // story count. The adapter's selected set is left as it is.
    fun refreshPopularTags() {
        selectableTagsAdapter?.submitList(popularTags.map {
            SelectableHashTag(it.tagName, it.imagePath, it.storyCount)
        })
        selectableTagsAdapter?.notifyDataSetChanged()
    }

    fun setOnCloseListener(onCloseListener: OnClickListener) {
        closeListener = onCloseListener
    }

    fun setPopularTagList(hashTags: List<PopularTag>) {
        popularTags.clear()
        popularTags.addAll(hashTags)
        refreshPopularTags()
    }

    fun setSearchHashTagCallback(searchHashTagCallback: (String) -> Unit) {
        this.searchHashTagCallback = searchHashTagCallback
    }

    // Search results replace the candidates. Tag gives no image here, so each row is built with an
    // empty image path.
    fun setSelectableData(hashTags: List<Tag>) {
        selectableTagsAdapter?.submitList(hashTags.map {
            SelectableHashTag(it.tagName, "", it.storyCount)
        })
        selectableTagsAdapter?.notifyDataSetChanged()
    }

    // Replaces the selection without calling hashTagsCallback, then runs the same view updates as
    // the add and remove paths.
    fun setSelectedData(hashTags: List<String>) {
        selectedHashTags.clear()
        selectedHashTags.addAll(hashTags)

        selectableTagsAdapter?.selectedHashTags?.clear()
        selectableTagsAdapter?.selectedHashTags?.addAll(selectedHashTags)
        selectableTagsAdapter?.notifyDataSetChanged()

        layout_hash_tag_bottom_sheet_selected_hash_tag.visibility =
            if (selectedHashTags.isEmpty()) View.GONE else View.VISIBLE

        selectedTagsAdapter?.submitList(selectedHashTags)
        selectedTagsAdapter?.notifyDataSetChanged()
    }

    // Focus is requested before the keyboard is shown for the title field. requestInputFocus
    // reaches the same steps.
    fun focusTitleInput() {
        layout_hash_tag_bottom_sheet_title.requestFocus()
        KeyboardUtils.showKeyboard(layout_hash_tag_bottom_sheet_title)
    }

    /** The media editor's name for bind. */
    fun setup(requestManager: RequestManager, hashTagsCallback: (List<String>) -> Unit) {
        bind(requestManager, hashTagsCallback)
    }

    /** The details screen's name for bind. */
    fun initialize(requestManager: RequestManager, hashTagsCallback: (List<String>) -> Unit) {
        bind(requestManager, hashTagsCallback)
    }

    fun requestInputFocus() {
        focusTitleInput()
    }

    /** An empty search field shows the popular tags, as in the media editor. */
    fun showSearchEmpty() {
        // Only the candidate list is reset. The title text and the visibility of the popular-tags
        // section stay as they are.
        refreshPopularTags()
    }
}
