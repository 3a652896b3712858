/*
 * Shows the viewers who left a reaction, taking MomentListViewModel from a parent
 * MomentDetailFragment when nested and otherwise from its own ViewModelProvider. The list and the
 * empty label are refreshed on each viewers emission. A load starts only when the model holds
 * another moment or nothing yet, so a model shared with the parent is not reloaded needlessly.
 */
package io.fennotor.presentation.moment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import io.fennotor.R
import io.fennotor.presentation.authorend.AuthorEndActivity
import io.fennotor.presentation.common.base.BaseFragment
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The reactions left on one moment: the viewers who sent one, with it. It reads the viewer list
 * of the panel that holds it ([MomentDetailFragment]), or its own when shown alone.
 */
class MomentCommentFragment : BaseFragment() {

    companion object {

        @JvmStatic
        fun newInstance(momentSeq: Long) = MomentCommentFragment().apply {
            arguments = Bundle().apply { putLong("extra_moment_seq", momentSeq) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_moment_comment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val momentSeq = arguments?.getLong("extra_moment_seq") ?: 0L

        // With a shared model, this list follows whatever viewer pages the parent panel has loaded
        // so far.
        val listViewModel = (parentFragment as? MomentDetailFragment)?.listViewModel
            ?: ViewModelProvider(this).get(MomentListViewModel::class.java)

        val adapter = MomentViewerAdapter(Glide.with(this)) { viewer ->
            AuthorEndActivity.start(context, viewer.authorId)
        }
        val list = view.findViewById<RecyclerView>(R.id.fr_moment_comment_list)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter

        val empty = view.findViewById<TextView>(R.id.fr_moment_comment_empty)
        listViewModel.viewers.toObservable(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The emitted value is not used; each emission only triggers a fresh read of
                // listViewModel.reactions.
                val reactions = listViewModel.reactions
                adapter.setViewers(reactions)
                empty.visibility = if (reactions.isEmpty()) View.VISIBLE else View.GONE
            }

        // Example: nested in a panel that already loaded moment 42, with 42 here and viewers
        // already set, no request goes out; a fresh model with no viewers value always loads.
        if (listViewModel.momentSeq != momentSeq || listViewModel.viewers.value == null) {
            listViewModel.setMomentSeq(momentSeq)
            listViewModel.loadViewers()
        }
    }
}
