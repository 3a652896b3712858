/*
 * Finishes the remove dialog's hosting activity once a story is removed, and does nothing when the
 * dialog has no activity.
 */
package io.fennotor.presentation.media

import io.fennotor.presentation.remove.StoryRemoveDialogFragment

object StoryRemoveFinishListener : StoryRemoveDialogFragment.OnStoryRemovedListener {
    override fun onStoryRemoved(dialogFragment: StoryRemoveDialogFragment, storyId: Long) {
        dialogFragment.activity?.finish()
    }
}
