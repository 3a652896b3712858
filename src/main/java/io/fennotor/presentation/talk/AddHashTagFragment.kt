/*
 * Runs a screen for editing hash-tag text, wiring an EditText, a RecyclerView of suggested tags
 * and a TitleBar to HashTagViewModel. Starting text comes from the fragment arguments, or from
 * saved state when restored, and every edit passes through one TextWatcher that requests
 * suggestions, turns newlines into spaces and drops any '#' past the third. Picking a suggestion
 * arrives through hashTagLive and is merged into the text, while the done action publishes the
 * whole text to selectedTagLive. The watcher detaches itself before rewriting the field and
 * reattaches afterwards.
 */
package io.fennotor.presentation.talk

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import io.fennotor.R
import io.fennotor.ResourceIds
import io.fennotor.ToastUtils
import io.fennotor.error.ErrorHandler
import io.fennotor.presentation.common.base.BaseFragment
import io.fennotor.presentation.common.widget.TitleBar
import javax.inject.Inject

class AddHashTagFragment : BaseFragment() {
    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var hashTagViewModel: HashTagViewModel

    private var adapter: HashTagAdapter? = null

    private var textWatcher: TextWatcher? = null

    /**
     * Shows a Snackbar with its own text hidden and the toast_common layout inserted at index 0
     * carrying the message; if building it throws, for instance on the SnackbarLayout cast, a
     * toast with the same message is shown instead.
     */
    private fun showSnackbar(resId: Int) {
        try {
            val view = view
            if (view != null) {
                Snackbar.make(view, "", Snackbar.LENGTH_SHORT).apply {
                    // View elevation exists only from API 21, so the shadow is cleared just on
                    // those versions.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        this.view.elevation = 0f
                    }
                    (this.view as Snackbar.SnackbarLayout).apply {
                        (findViewById<View>(R.id.snackbar_text) as TextView).visibility = View.INVISIBLE

                        val customView: View = LayoutInflater.from(view.context).inflate(R.layout.toast_common, null).apply {
                            findViewById<TextView>(R.id.tv_text).apply {
                                setText(resId)
                            }
                        }
                        setPadding(0, 0, 0, 0)
                        addView(customView, 0)
                    }
                    show()
                }
            }
        } catch (e: Exception) {
            ToastUtils.makeText(context, resId, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.fragment_add_hash_tag, container, false)

    /**
     * Prefers the live field text and falls back to the launch argument when the view is gone; it
     * is stored under the same key that onViewStateRestored reads back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        val content = view?.findViewById<EditText>(ResourceIds.fr_add_hash_tag_edit_text)?.text?.toString()
                ?: arguments?.getString(EXTRA_HASH_TAG_CONTENT)
        outState.putString(EXTRA_HASH_TAG_CONTENT, content)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<TitleBar>(ResourceIds.fr_add_hash_tag_title_bar).apply {
            setRightText(getString(R.string.common_done))
            // Done publishes the full field text, not just the current tag, to selectedTagLive.
            rightTextClicks.doOnNext {
                hashTagViewModel.selectedTagLive.setValue(view.findViewById<EditText>(ResourceIds.fr_add_hash_tag_edit_text).text.toString())
            }
                    .subscribe()
        }

        view.findViewById<TitleBar>(ResourceIds.fr_add_hash_tag_title_bar).apply {
            // The back icon finishes the hosting activity rather than popping this fragment.
            leftDrawableClicks.doOnNext {
                activity?.finish()
            }
                    .subscribe()
        }

        textWatcher = object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                // NO OP
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // NO OP
            }

            override fun afterTextChanged(text: Editable?) {
                // A null or empty extracted tag clears the suggestion list so stale suggestions do
                // not stay visible.
                val content = hashTagViewModel.extractHashTag(text.toString())
                if (content != null && content.isNotEmpty()) {
                    hashTagViewModel.requestRecommendTags(content)
                } else {
                    hashTagViewModel.recommendTagsLive.setValue(emptyList())
                }

                // Removing the watcher first keeps setText from re-entering afterTextChanged; the
                // cursor is then put at the end.
                val newLine = text?.firstOrNull { it == '\n' }
                if (newLine != null) {
                    view.findViewById<EditText>(ResourceIds.fr_add_hash_tag_edit_text).apply {
                        removeTextChangedListener(textWatcher)
                        setText(text.toString().replace("\n", " "))
                        setSelection(view.findViewById<EditText>(ResourceIds.fr_add_hash_tag_edit_text).length())
                        addTextChangedListener(textWatcher)
                    }
                }

                // Read again from the field because the newline replacement above may have
                // replaced its text.
                val current = view.findViewById<EditText>(ResourceIds.fr_add_hash_tag_edit_text).text
                // n '#' characters split into n + 1 pieces, so count > 4 means at least four '#'.
                val count = current?.split('#')?.size ?: 0
                if (count > 4) {
                    view.findViewById<EditText>(ResourceIds.fr_add_hash_tag_edit_text).removeTextChangedListener(textWatcher)
                    val textStr = current?.toString() ?: ""
                    var tagCount = 0
                    var exceedString = textStr
                    // index follows the shortened string while the original characters are walked
                    var index = 0
                    // Every '#' after the third is deleted; resetting tagCount to 3 makes each
                    // later one exceed too. Example: "a#b#c#d#e" has its '#' at original index 7
                    // removed, giving "a#b#c#de", and index steps back so it keeps pointing at the
                    // same character in the shortened string.
                    for (c in textStr) {
                        if (c == '#' && ++tagCount > 3) {
                            try {
                                exceedString = exceedString.replaceRange(index, index + 1, "").toString()
                                index--
                                tagCount = 3
                            } catch (e: Exception) {
                                // ignore
                            }
                        }
                        index++
                    }

                    // The watcher was removed before the loop and is only reattached after the
                    // shortened text is set.
                    view.findViewById<EditText>(ResourceIds.fr_add_hash_tag_edit_text).apply {
                        setText(exceedString)
                        setSelection(view.findViewById<EditText>(ResourceIds.fr_add_hash_tag_edit_text).length())
                        addTextChangedListener(textWatcher)
                    }
                    showSnackbar(R.string.error_tag_count_exceed)
                }
            }
        }
        view.findViewById<EditText>(ResourceIds.fr_add_hash_tag_edit_text).addTextChangedListener(textWatcher)
        // The adapter is handed the view model directly.
        adapter = HashTagAdapter(hashTagViewModel)
        view.findViewById<RecyclerView>(ResourceIds.fr_add_hash_tag_recycler_view).apply {
            layoutManager = LinearLayoutManager(this@AddHashTagFragment.context)
            adapter = this@AddHashTagFragment.adapter
        }

        // Each new suggestion list is submitted and the whole list is then redrawn.
        hashTagViewModel.recommendTagsLive.observe(this).doOnNext {
            adapter?.submitList(it)
            adapter?.notifyDataSetChanged()
        }
                .subscribe()

        hashTagViewModel.hashTagLive.observe(this).doOnNext {
            // replaceHashTag merges the chosen tag into the current text; this setText runs the
            // watcher, so suggestions are recomputed for the new text.
            view.findViewById<EditText>(ResourceIds.fr_add_hash_tag_edit_text).setText(hashTagViewModel.replaceHashTag(view.findViewById<EditText>(ResourceIds.fr_add_hash_tag_edit_text).text.toString(), it))
            view.findViewById<EditText>(ResourceIds.fr_add_hash_tag_edit_text).setSelection(view.findViewById<EditText>(ResourceIds.fr_add_hash_tag_edit_text).length())
        }.subscribe()

        // The watcher is attached before this setText, so the starting text is normalised and
        // triggers a first suggestion request.
        view.findViewById<EditText>(ResourceIds.fr_add_hash_tag_edit_text).setText(arguments?.getString(EXTRA_HASH_TAG_CONTENT))
        view.findViewById<EditText>(ResourceIds.fr_add_hash_tag_edit_text).setSelection(view.findViewById<EditText>(ResourceIds.fr_add_hash_tag_edit_text).text.length)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Runs after onViewCreated, so saved text overrides the argument text set there.
        savedInstanceState?.apply {
            view?.findViewById<EditText>(ResourceIds.fr_add_hash_tag_edit_text)?.setText(getString(EXTRA_HASH_TAG_CONTENT))
            view!!.findViewById<EditText>(ResourceIds.fr_add_hash_tag_edit_text).setSelection(view!!.findViewById<EditText>(ResourceIds.fr_add_hash_tag_edit_text).text.length)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object Factory {
        /**
         * Builds the fragment with the starting text stored in its arguments, which onViewCreated
         * reads.
         */
        fun newInstance(hashTagContent: String): AddHashTagFragment {
            val bundle = Bundle()
            bundle.putString(EXTRA_HASH_TAG_CONTENT, hashTagContent)
            return AddHashTagFragment().apply {
                arguments = bundle
            }
        }

        /**
         * One key is shared by the arguments and the saved instance state.
         */
        private const val EXTRA_HASH_TAG_CONTENT = "extra_hash_tag_content"

    }
}
