/*
 * Wires the group chat info panel to two view models. onViewCreated first attaches click handlers
 * in bindNavigationViews and then hands UI-updating blocks to groupChatViewModel's fields in
 * observeViewModel, so the four public lateinit properties must be assigned before the view is
 * created. The alert toggle and the pushEnabled block share notificationEnabled, so each click
 * asks for the opposite of the last shown state. Member lists first build the adapter and then
 * submit a reordered list to it. The settings icon opens the editor under request code 1000, and
 * the ChatMeta it returns comes back through onActivityResult.
 */
package io.fennotor.presentation.chat.chatroom.groupchat

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager
import com.sendbird.android.Member

import io.fennotor.R
import io.fennotor.ToastUtils
import io.fennotor.data.chat.ChatMeta
import io.fennotor.event.amplitude.event.chat.ChatLinkShareEvent
import io.fennotor.presentation.authorend.AuthorEndActivity
import io.fennotor.presentation.chat.chatroom.ChatRoomViewModel as ChatBaseViewModel
import io.fennotor.presentation.chat.chatroom.adapter.MemberClickListener
import io.fennotor.presentation.chat.chatroom.adapter.MemberListAdapter
import io.fennotor.presentation.chat.editor.GroupChatEditorActivity
import io.fennotor.presentation.common.base.BaseFragment
import io.fennotor.presentation.common.widget.AlertDialogFragment
import io.fennotor.presentation.user.UserIdDecoder
import io.fennotor.analytics.amplitude.HolicAmplitude
import io.fennotor.util.MessageDateUtils

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Shows meta information about the group chat room and its members.
 */
class GroupChatNavigationFragment : BaseFragment() {

    /**
     * Must be assigned before onViewCreated; every handler and block below reads it, and reading
     * it unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var groupChatViewModel: ChatRoomViewModel

    /**
     * Used only to pass a selected member from the member list to viewStateEvent_.
     */
    lateinit var chatBaseViewModel: ChatBaseViewModel

    /**
     * Passed to MemberListAdapter when a member list arrives.
     */
    lateinit var requestManager: RequestManager

    /**
     * Receives the ChatLinkShareEvent sent after a link copy.
     */
    lateinit var holicAmplitude: HolicAmplitude

    /**
     * Mirrors the last pushEnabled value. It starts true, so a tap on the alert row before any
     * value arrives requests setPushEnabled(false).
     */
    private val notificationEnabled = AtomicBoolean(true)

    /**
     * Assigned in the first members block; submitList in the following block needs it already set.
     */
    private lateinit var adapter: MemberListAdapter

    /**
     * Reads the id stored by newInstance, falling back to an empty string when there are no
     * arguments or the key is absent; it is read again for each member comparison.
     */
    private fun readUserId(): String = arguments?.getString("key_user_id") ?: ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_group_chat_navigation, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindNavigationViews()
        observeViewModel()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 1000: the chat editor opened from the settings icon
        if (requestCode == 1000 && data != null) {
            // Any result with data is read regardless of resultCode; a missing extra leaves
            // chatMeta untouched.
            val chatMeta: ChatMeta? = data.getParcelableExtra("result_chat_meta")
            if (chatMeta != null) {
                groupChatViewModel.chatMeta.w(chatMeta)
            }
        }
    }

    /***
     * Adds view listeners of navigation views.
     */
    private fun bindNavigationViews() {
        // Only the layout manager is set here; the adapter is attached later, once a non-empty
        // member list reaches observeViewModel.
        requireView().findViewById<RecyclerView>(R.id.fr_group_chat_navigation_members).apply {
            layoutManager = LinearLayoutManager(this@GroupChatNavigationFragment.context)
        }
        val notificationOnText = getString(R.string.chat_notification_on)
        val notificationOffText = getString(R.string.chat_notification_off)
        // Compares character counts, not drawn width; when the lengths are equal the off label is
        // used.
        requireView().findViewById<TextView>(R.id.fr_group_chat_navigation_alert_text_dummy).apply {
            // Holds the longer of the two notification labels
            text = if (notificationOnText.length > notificationOffText.length) notificationOnText else notificationOffText
        }
        // Requests the opposite of notificationEnabled, e.g. last value true gives
        // setPushEnabled(false); the icon and label change only in the pushEnabled block, not
        // here.
        requireView().findViewById<ConstraintLayout>(R.id.fr_group_chat_navigation_alert_layout)
            .setOnClickListener { groupChatViewModel.setPushEnabled(notificationEnabled.get().not()) }

        // View Actions.
        requireView().findViewById<ConstraintLayout>(R.id.fr_group_chat_navigation_leave_layout)
            .setOnClickListener {
                // A new dialog is built on each tap and shown through childFragmentManager, so it
                // belongs to this fragment.
                val alertDialog = AlertDialogFragment.newInstance()
                alertDialog.setTitleRes(R.string.chat_leave_title)
                alertDialog.setContentRes(R.string.chat_leave_notice)
                val backgroundDrawableRes = R.drawable.shape_round_rect_ff2e6e_6dp
                val textColor = Color.parseColor("#ffffff")
                alertDialog.setConfirmButtonWithBackground(
                    R.string.chat_leave,
                    textColor,
                    backgroundDrawableRes,
                    object : AlertDialogFragment.AlertDialogClickListener {
                        override fun onClick(dialog: DialogFragment) {
                            // Confirming only calls logGroupChatEvent on the group view model.
                            groupChatViewModel.logGroupChatEvent()
                        }
                    })
                // Cancel uses DismissListener, whose onClick is empty.
                alertDialog.setCancelButton(
                    R.string.common_cancel,
                    Color.parseColor("#99000000"),
                    DismissListener
                )
                alertDialog.showInManager(childFragmentManager)
            }
        requireView().findViewById<ImageView>(R.id.fr_group_chat_navigation_info_setting)
            .setOnClickListener {
                // Passing the fragment routes the result to onActivityResult above, which checks
                // the same request code 1000; change both together.
                GroupChatEditorActivity.startForResult(this,
                    false,
                    groupChatViewModel.channelUrl,
                    1000
                )
            }
        val linkCopyView = requireView().findViewById<ConstraintLayout>(R.id.fr_group_chat_navigation_copy_link_area)
        linkCopyView.apply {
            setOnClickListener {
                // With no operator member the tap does nothing; in that case the markAsRead and
                // members blocks also keep the area INVISIBLE.
                if (groupChatViewModel.hasOperatorMember()) {
                    val clipboardManager = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // The chat URL is copied as plain text with an empty label.
                    val clipData: ClipData = ClipData.newPlainText("", groupChatViewModel.buildChatUrl())
                    clipboardManager.setPrimaryClip(clipData)
                    ToastUtils.makeText(requireContext(), getString(R.string.alert_chat_link_copied), Toast.LENGTH_SHORT)
                        .show()
                    // The member type comes from whether the current user is an operator and is
                    // set before sending.
                    ChatLinkShareEvent().also {
                        it.setMemberType(groupChatViewModel.isCurrentUserOperator())
                    }.send(holicAmplitude)
                }
            }
        }
    }

    private fun observeViewModel() {
        // Sets notificationEnabled before changing the icon and label, so the next tap toggles
        // from the state now shown.
        groupChatViewModel.pushEnabled.u(this).N { isEnabled ->
            if (isEnabled) {
                notificationEnabled.set(true)
                requireView().findViewById<ImageView>(R.id.fr_group_chat_navigation_alert_icon)
                    .setImageResource(R.drawable.ic_chatinfo_alarm_on)
                requireView().findViewById<TextView>(R.id.fr_group_chat_navigation_alert_text)
                    .text = getString(R.string.chat_notification_on)
            } else {
                notificationEnabled.set(false)
                requireView().findViewById<ImageView>(R.id.fr_group_chat_navigation_alert_icon)
                    .setImageResource(R.drawable.ic_chatinfo_alarm_off)
                requireView().findViewById<TextView>(R.id.fr_group_chat_navigation_alert_text)
                    .text = getString(R.string.chat_notification_off)
            }
        }.E0()

        // Only shows a toast for the new option; the icon and label are left to the pushEnabled
        // block.
        groupChatViewModel.pushOptionChanged.u(this).N { isEnabled ->
            if (isEnabled) {
                ToastUtils.makeText(context, getString(R.string.chat_notification_on_notice), Toast.LENGTH_SHORT)
                        .show()
            } else {
                ToastUtils.makeText(context, getString(R.string.chat_notification_off_notice), Toast.LENGTH_SHORT)
                        .show()
            }
        }.E0()

        // The block ignores its value and rereads the channel: the creation date, the settings
        // icon shown only to operators, and the link area shown only in rooms with an operator.
        // INVISIBLE keeps the space, so the layout does not shift.
        groupChatViewModel.markAsRead.u(this).N {
            requireView().findViewById<TextView>(R.id.fr_group_chat_navigation_info_created_at).apply {
                text =
                    MessageDateUtils.formatChatDate(requireContext(), groupChatViewModel.channel.createdAt)
            }
            requireView().findViewById<ImageView>(R.id.fr_group_chat_navigation_info_setting).apply {
                visibility =
                    if (groupChatViewModel.isCurrentUserOperator()) View.VISIBLE else View.INVISIBLE
            }
            requireView().findViewById<ConstraintLayout>(R.id.fr_group_chat_navigation_copy_link_area).apply {
                visibility = if (groupChatViewModel.hasOperatorMember()) View.VISIBLE else View.INVISIBLE
            }
        }.E0()

        // Sets the title from chatMeta, including a ChatMeta returned from the editor.
        groupChatViewModel.chatMeta.u(this).N { chatMeta ->
            requireView().findViewById<TextView>(R.id.fr_group_chat_navigation_info_title).apply {
                text = chatMeta.chatTitle
            }
        }.E0()

        // The link area's visibility is also set in the markAsRead block, so whichever block runs
        // last decides it. Here the block gets the Boolean produced by OperatorPresenceMapper from
        // the list.
        groupChatViewModel.members2.u(this)
            .S(NonEmptyListFilter)
            .n0(OperatorPresenceMapper)
            .N {
                requireView().findViewById<ConstraintLayout>(R.id.fr_group_chat_navigation_copy_link_area)
                    .apply {
                        visibility = if (!it) View.INVISIBLE else View.VISIBLE
                    }
            }.E0()

        /***
         * Initialize RecyclerView when the member list is loaded,
         * then list the current user first, operators next and the rest last.
         */
        groupChatViewModel.members2.u(this)
            .S(NonEmptyMembersFilter)
            .N {
                // Looks up the current user to decide isOperator; with no match isOperator is
                // false.
                val currentMember = it.find { member ->
                    member.userId == readUserId()
                }
                val isOperator = currentMember?.role == Member.Role.OPERATOR
                // A new adapter is built each time this block runs, replacing both the field and
                // the RecyclerView's adapter.
                adapter = MemberListAdapter(
                    requestManager,
                    object : MemberClickListener {
                        override fun onProfileClick(member: HolicMember) {
                            // decode can return null, and then the tap opens nothing.
                            val chatMember: UserIdDecoder.ChatMember? = UserIdDecoder.decode(member.userId)
                            chatMember?.let {
                                AuthorEndActivity.start(
                                    requireContext(),
                                    chatMember.authorId
                                )
                            }
                        }

                        override fun onMemberSelect(member: HolicMember) {
                            // The tapped member is handed to the shared chat room view model's
                            // viewStateEvent_.
                            chatBaseViewModel.viewStateEvent_.w(member)
                        }
                    }, readUserId(), isOperator
                )
                requireView().findViewById<RecyclerView>(R.id.fr_group_chat_navigation_members)
                    .apply {
                        // The qualified this is needed because inside apply a plain adapter would
                        // refer to the RecyclerView's own property.
                        adapter = this@GroupChatNavigationFragment.adapter
                    }
            }
            .N {
                // Orders the list as current user, then operators, then everyone else, with each
                // group in source order. For current id U and the list [A operator, B, U operator,
                // C operator] the result is [U, A, C, B]; U is not repeated among the operators.
                val finalList = mutableListOf<HolicMember>()
                val meMember = it.find { member ->
                    member.userId == readUserId()
                }
                if (meMember != null) {
                    finalList.add(meMember)
                }
                val operators = it.filter { member ->
                    member.role == Member.Role.OPERATOR && finalList.none { me ->
                        me.userId == member.userId
                    }
                }
                finalList.addAll(operators)
                // Skips every entry whose userId is already placed, so members from the earlier
                // groups are not repeated.
                val otherDesc = it.filter { member ->
                    finalList.none { other -> other.userId == member.userId }
                }
                finalList.addAll(otherDesc)
                // Uses the adapter assigned in the block above.
                adapter.submitList(finalList)
            }.E0()
    }

    companion object {
        /**
         * Creates the fragment for the given user.
         *
         * @param userId User ID
         */
        fun newInstance(userId: String): GroupChatNavigationFragment {
            return GroupChatNavigationFragment().apply {
                // Stores userId under key_user_id, the same key readUserId reads.
                arguments = Bundle().apply { putString("key_user_id", userId) }
            }
        }
    }
}
