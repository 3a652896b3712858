package io.fennotor.presentation.moment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.fennotor.R
import io.fennotor.presentation.common.base.BaseFragment
import io.fennotor.presentation.moment.dialog.MomentGuideDialogFragment
import io.fennotor.util.FragmentUtils

/**
 * The guide page among the moments: it invites the user to post a first moment, and a tap opens
 * the guide that picks the image ([MomentGuideDialogFragment]).
 */
class MomentListFragment : BaseFragment() {

    companion object {

        @JvmStatic
        fun newInstance() = MomentListFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_moment_list_guide, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.fr_moment_list_guide).setOnClickListener {
            FragmentUtils.showDialog(childFragmentManager, "moment-guide", { MomentGuideDialogFragment.newInstance() }, true)
        }
    }
}
