/*
 * Turns a Boolean from an RxJava stream into click listeners on the owning fragment's menu dialog,
 * so the menu's actions depend on whether the current author created the story. This consumer only
 * adds listeners and never clears any.
 */
package io.fennotor.presentation.media

import io.reactivex.functions.Consumer

class CreatedByAuthorConsumer<T : Any?>(
    val owner: MediaInfiniteFragment
) : Consumer<Boolean> {
    override fun accept(createdByCurAuthor: Boolean) {
        owner.menuDialogFragment.let { menuFragment ->
            if (createdByCurAuthor) {
                menuFragment.setDeleteListener(MenuLikeClickListener(this, createdByCurAuthor))
            }
            else {
                // Read later is offered only when story metadata exists and is not already marked
                // read later; a null storyMeta or readLater true skips the listener.
                owner.mediaViewModel.storyMeta()
                    ?.takeIf { storyMeta ->
                        storyMeta.readLater.not()
                    }
                    ?.let { storyMeta ->
                        menuFragment.setAddToReadLaterListener(MenuItemClickListener(storyMeta, menuFragment, this, createdByCurAuthor))
                    }

                menuFragment.setReportListener(ReportClickListener(menuFragment))
            }

            // This check does not depend on authorship, so an author with edit rights gets the
            // delete listener and all four recommend and popular listeners.
            if (owner.mediaViewModel.canEditRecommend()) {
                menuFragment.setIncludeRecommendedListener(IncludeRecommendedClickListener(menuFragment, this, createdByCurAuthor))
                menuFragment.setExcludeRecommendedListener(ExcludeRecommendedClickListener(menuFragment, this, createdByCurAuthor))
                menuFragment.setIncludePopularListener(IncludePopularClickListener(menuFragment, this, createdByCurAuthor))
                menuFragment.setExcludePopularListener(ExcludePopularClickListener(menuFragment, this, createdByCurAuthor))
            }
        }
    }
}
