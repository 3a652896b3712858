/*
 * Handles the report menu item by reading the story id from the menu fragment's arguments under
 * extra_story_id and showing a ReportWarningDialogFragment for it. With no arguments or no such
 * key, the id is 0.
 */
package io.fennotor.presentation.media

import android.view.View
import io.fennotor.presentation.report.ReportWarningDialogFragment
import io.fennotor.presentation.viewer.TalkViewerCustomMenuDialogFragment

class ReportClickListener(
    private val fragment: TalkViewerCustomMenuDialogFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.apply {
            val storyId = arguments?.getLong("extra_story_id") ?: 0L
            ReportWarningDialogFragment.createForStory(storyId)
                .show(requireFragmentManager(), null)
        }
    }
}
