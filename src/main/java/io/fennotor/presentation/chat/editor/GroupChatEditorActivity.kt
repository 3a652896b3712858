/*
 * Hosts the group room editor. The launch helpers write the mode and the channel url into the
 * intent, and onCreate reads them back through the two getters and hands them to the fragment it
 * places in the content view.
 */
package io.fennotor.presentation.chat.editor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import io.fennotor.presentation.common.base.BaseActivity
import io.fennotor.util.FragmentUtils

/**
 * Creates a group chat room, or edits one (for its operator). It has no layout of its own: the
 * editor fragment fills android.R.id.content. An edit returns the saved ChatMeta as the result
 * ("result_chat_meta").
 */
class GroupChatEditorActivity : BaseActivity() {

    /**
     * A missing extra reads as creation mode, so an intent without extras opens an empty editor.
     */
    private val isCreationMode: Boolean get() = intent.getBooleanExtra(KEY_CREATION_MODE, true)

    private val editChannelUrl: String get() = intent.getStringExtra(KEY_EDIT_CHANNEL_URL) ?: ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FragmentUtils.replaceFragment(supportFragmentManager, android.R.id.content, "groupChatEditorFragment") {
            GroupChatEditorFragment.create(isCreationMode, editChannelUrl)
        }
    }

    companion object {
        private const val KEY_CREATION_MODE = "key_creation_mode"
        private const val KEY_EDIT_CHANNEL_URL = "key_edit_channel_url"

        /**
         * A null url is stored as "", matching the getter's fallback; the view model's initialize
         * treats a blank url as nothing to fetch.
         */
        private fun intent(context: Context, creationMode: Boolean, editChannelUrl: String?): Intent =
            Intent(context, GroupChatEditorActivity::class.java)
                .putExtra(KEY_CREATION_MODE, creationMode)
                .putExtra(KEY_EDIT_CHANNEL_URL, editChannelUrl ?: "")

        @JvmStatic
        fun start(context: Context, creationMode: Boolean, editChannelUrl: String?) {
            context.startActivity(intent(context, creationMode, editChannelUrl))
        }

        @JvmStatic
        fun startForResult(fragment: Fragment, creationMode: Boolean, editChannelUrl: String?, requestCode: Int) {
            // Only this entry point lets the caller receive the edit's result, in its
            // onActivityResult under requestCode.
            fragment.startActivityForResult(intent(fragment.requireContext(), creationMode, editChannelUrl), requestCode)
        }
    }
}
