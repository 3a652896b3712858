/*
 * Alert dialog click listener whose onClick does nothing; the leave dialog uses it for its cancel
 * button.
 */
package io.fennotor.presentation.chat.chatroom.groupchat

import androidx.fragment.app.DialogFragment

import io.fennotor.presentation.common.widget.AlertDialogFragment

internal object DismissListener : AlertDialogFragment.AlertDialogClickListener {
    override fun onClick(dialog: DialogFragment) {}
}
