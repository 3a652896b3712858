/*
 * Opens the editor for the edit menu item: it tags the logging referer as edit_story, sets the
 * owner's backgroundFlag, then starts TalkMediaActivity from the menu fragment for the current
 * story as a video.
 */
package io.fennotor.presentation.media

import android.view.View
import io.fennotor.data.config.LoggingReferer
import io.fennotor.data.story.StoryType
import io.fennotor.presentation.talk.media.TalkMediaActivity
import io.fennotor.presentation.viewer.TalkViewerCustomMenuDialogFragment

class EditStoryClickListener(
    private val fragment: TalkViewerCustomMenuDialogFragment,
    private val consumer: IsPublishedConsumer<*>,
    private val isPublished: Boolean
) : View.OnClickListener {
    /**
     * isPublished is fixed when IsPublishedConsumer builds this listener, so it holds the state
     * from that emission, not the state at the tap.
     */
    override fun onClick(view: View) {
        LoggingReferer.getInstance().setReferer("edit_story")
        consumer.owner.backgroundFlag.set(true)

        consumer.owner.mediaViewModel.apply {
            TalkMediaActivity.startFromFragmentWithPublished(
                fragment,
                storyId(),
                null,
                StoryType.VIDEO.value,
                isPublished,
                false
            )
        }
    }
}
