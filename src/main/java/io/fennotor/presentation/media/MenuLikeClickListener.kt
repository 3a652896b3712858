package io.fennotor.presentation.media

import android.view.View

/**
 * The menu's remove entry for the story's author: asks the fragment to open the remove dialog.
 */
class MenuLikeClickListener(
    private val consumer: CreatedByAuthorConsumer<*>,
    private val createdByCurAuthor: Boolean
) : View.OnClickListener {
    override fun onClick(view: View) {
        consumer.owner.onRemoveRequested()
    }
}
