/*
 * Handles the include-popular menu item by showing a ConfirmDialogFragment with the
 * include_popular text, added without a tag to the menu fragment's child fragment manager.
 */
package io.fennotor.presentation.media

import android.view.View
import io.fennotor.R
import io.fennotor.presentation.common.ConfirmDialogFragment
import io.fennotor.presentation.viewer.TalkViewerCustomMenuDialogFragment

class IncludePopularClickListener(
    private val fragment: TalkViewerCustomMenuDialogFragment,
    private val consumer: CreatedByAuthorConsumer<*>,
    private val createdByCurAuthor: Boolean
) : View.OnClickListener {
    override fun onClick(view: View) {
        val confirmDialogFragment = ConfirmDialogFragment.newInstance(null, fragment.getString(R.string.include_popular))
        confirmDialogFragment.setOnConfirmListener(object : ConfirmDialogFragment.OnConfirmListener {
            // Nothing changes until the user confirms; then includePopular runs on the view model
            // and the menu is dismissed, with state loss allowed so dismissing after state is
            // saved does not throw.
            override fun onConfirm() {
                consumer.owner.mediaViewModel.includePopular()
                fragment.dismissAllowingStateLoss()
            }
        })
        fragment.childFragmentManager
            .beginTransaction()
            .apply {
                add(confirmDialogFragment, null)
            }
            .commit()
    }
}
