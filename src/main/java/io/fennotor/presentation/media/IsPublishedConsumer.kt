/*
 * Wires the menu dialog from the story's published state. The edit listener is set on each
 * emission with that state. The publish listener is set only while the story is unpublished, and
 * for a published story it is set to null.
 */
package io.fennotor.presentation.media

import io.reactivex.functions.Consumer

class IsPublishedConsumer<T : Any?>(
    internal val owner: MediaInfiniteFragment
) : Consumer<Boolean> {
    override fun accept(isPublished: Boolean) {
        owner.menuDialogFragment.let { menuFragment ->
            menuFragment.setEditListener(EditStoryClickListener(menuFragment, this, isPublished))
            if (isPublished.not()) {
                owner.menuDialogFragment.let { publishMenuFragment ->
                    publishMenuFragment.setPublishListener(PublishClickListener(publishMenuFragment, this))
                }
            }
            else {
                owner.menuDialogFragment.setPublishListener(null)
            }
        }
    }
}
