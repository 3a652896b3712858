package io.fennotor.presentation.media

import android.view.View
import io.fennotor.data.story.StoryMeta
import io.fennotor.presentation.viewer.TalkViewerCustomMenuDialogFragment

/**
 * The menu's read-later entry for a story the viewer did not write: adds it to read later.
 */
class MenuItemClickListener(
    private val meta: StoryMeta,
    private val fragment: TalkViewerCustomMenuDialogFragment,
    private val consumer: CreatedByAuthorConsumer<*>,
    private val createdByCurAuthor: Boolean
) : View.OnClickListener {
    override fun onClick(view: View) {
        consumer.owner.mediaViewModel.addToReadLater(meta)
    }
}
