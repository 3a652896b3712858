/*
 * Creates a new group chat or edits an existing one, depending on a boolean argument that create
 * stores together with the channel URL. onViewCreated first wires the views in setupViews and then
 * subscribes to the picker, cropper and view-model streams in observeViewModel. Tapping the cover
 * starts imagePicker, and its lambdas pass the picked URI to imageCropper; the cropped image is
 * kept in coverImage and shown in the cover view. The done button sends the title, the description
 * and coverImage to the view model. Results come back as an opened chat room after creation, or as
 * updated chat metadata returned to the calling activity after an edit.
 */
package io.fennotor.presentation.chat.editor

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.bumptech.glide.RequestManager
import com.sendbird.android.GroupChannel

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

import io.fennotor.R
import io.fennotor.data.UrlConfig
import io.fennotor.data.chat.ChatMeta
import io.fennotor.data.ImageKind
import io.fennotor.event.amplitude.event.chat.AmplitudeChatRoomReferrerChannel
import io.fennotor.presentation.chat.ChatViewModel
import io.fennotor.presentation.common.base.BaseFragment
import io.fennotor.presentation.common.base.DialogProgressController
import io.fennotor.presentation.common.media.ImageCropper
import io.fennotor.presentation.common.media.ImagePickResult
import io.fennotor.presentation.common.media.ImagePicker
import io.fennotor.presentation.talk.content.ImageContent
import io.fennotor.presentation.talk.content.ImageContentLoader

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_group_chat_editor.*

class GroupChatEditorFragment : BaseFragment() {

  companion object {

    private const val KEY_CREATION_MODE = "key_creation_mode"
    private const val KEY_EDIT_CHANNEL_URL = "key_edit_channel_url"

    /**
     * Both values go into the argument bundle, so the mode and the URL are kept when the fragment
     * is recreated and are read back through the getters below.
     */
    fun create(creationMode: Boolean, editChannelUrl: String): GroupChatEditorFragment {
      val fragment = GroupChatEditorFragment()
      val arguments = Bundle()
      arguments.putBoolean(KEY_CREATION_MODE, creationMode)
      arguments.putString(KEY_EDIT_CHANNEL_URL, editChannelUrl)

      fragment.arguments = arguments

      return fragment
    }
  }

  @Inject lateinit var groupChatEditorViewModel: GroupChatEditorViewModel

  @Inject lateinit var imagePicker: ImagePicker

  @Inject lateinit var imageCropper: ImageCropper

  @Inject lateinit var requestManager: RequestManager

  @Inject lateinit var chatManager: ChatViewModel

  @Inject lateinit var dialogProgressController: DialogProgressController

  // Reads the bundle on every access; when no arguments are set, the fragment behaves as if in
  // creation mode.
  private val isCreationMode: Boolean get() = arguments?.getBoolean(KEY_CREATION_MODE) ?: true

  private val editChannelUrl: String get() = arguments?.getString(KEY_EDIT_CHANNEL_URL) ?: ""

  // Stays null until a cropped image is loaded and is passed unchanged to createGroupChat or
  // editGroupChat, so a submit with no new pick sends null.
  private var coverImage: ImageContent? = null

  private fun setupViews() {
    fr_group_chat_editor_titlebar
            .leftDrawableClicks
            .N(Consumer<Any> { activity?.finish() })
            .E0()

    fr_group_chat_editor_cover
            .setOnClickListener {
              imagePicker.pickMediaSingle(
                      ImagePicker.MediaType.IMAGE,
                      ImageKind.COVER)
            }

    fr_group_chat_editor_done
            .setOnClickListener {
              // Creation mode calls createGroupChat and edit mode calls editGroupChat, each with
              // the current field texts.
              if (isCreationMode) {
                groupChatEditorViewModel.createGroupChat(fr_group_chat_editor_title.editableText.toString(), fr_group_chat_editor_desc.editableText.toString(), coverImage)
              } else groupChatEditorViewModel.editGroupChat(fr_group_chat_editor_title.editableText.toString(), fr_group_chat_editor_desc.editableText.toString(), coverImage)
            }

    // Must come after setOnClickListener, which makes the view clickable; the button stays inert
    // until the title watcher sees a non-blank title.
    fr_group_chat_editor_done.isClickable = false

    fr_group_chat_editor_title.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {

      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The title is limited to 30 characters. The limited result, not the raw input, decides
        // the button state, so a title made only of spaces leaves it inactive.
        val stringTitle = limitText(30, s, fr_group_chat_editor_title, this)
        if (stringTitle.isNotBlank()) {
          fr_group_chat_editor_done.isClickable = true
          fr_group_chat_editor_done.background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_group_chat_start_active)
        } else {
          fr_group_chat_editor_done.isClickable = false
          fr_group_chat_editor_done.background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_group_chat_start_inactive)
        }

      }
    })

    fr_group_chat_editor_desc.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {

      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The description is limited to 80 characters and has no effect on the done button.
        limitText(80, s, fr_group_chat_editor_desc, this)
      }
    })

    if (isCreationMode) {
      fr_group_chat_editor_done.text = getString(R.string.chat_info_ok)
    } else {
      fr_group_chat_editor_done.text = getString(R.string.chat_info_save)
    }

    // Runs only after both text watchers are attached.
    groupChatEditorViewModel.initialize(isCreationMode, editChannelUrl)
  }

  private fun observeViewModel() {
    // The predicate passes results with status 0, the function maps each to its URI, and the
    // consumer hands that URI to the cropper.
    imagePicker.results
            .u(this)
            .S(Predicate<ImagePickResult> { it.status == 0 })
            .n0(Function<ImagePickResult, Uri> { it.uri })
            .N(Consumer<Uri> { imageCropper.crop(it) })
            .E0()

    // For a cropped result, coverImage is loaded from the URI before Glide shows the same URI in
    // the cover view; CENTER_CROP and the hidden caption match the edit-mode pre-fill below.
    imageCropper.cropResults().u(this)
            .S(Predicate<ImagePickResult> { it.status == 0 })
            .N(Consumer<ImagePickResult> { coverImage = ImageContentLoader(requireContext(), it.uri).load() })
            .n0(Function<ImagePickResult, Uri> { it.uri })
            .N(Consumer<Uri> { requestManager.load(it).into(fr_group_chat_editor_cover); fr_group_chat_editor_cover.scaleType = ImageView.ScaleType.CENTER_CROP; fr_group_chat_editor_cover_desc.visibility = View.INVISIBLE })
            .E0()

    groupChatEditorViewModel.createdChannel()
            .u(this)
            .N(Consumer<GroupChannel> {
              // Opens the new channel's room by its url with CHAT_CREATE as referrer, and the next
              // consumer then finishes this activity.
              chatManager.openChatRoomWithMemberCheck(requireContext(), it.url, true, true, AmplitudeChatRoomReferrerChannel.CHAT_CREATE)
            })
            .N(Consumer<GroupChannel> {
              activity?.finish()
            })
            .E0()

    // A value of true shows the progress dialog attached to the child fragment manager, and false
    // hides it.
    groupChatEditorViewModel.progress()
            .u(this)
            .N(Consumer<Boolean> { if (it) dialogProgressController.attach(childFragmentManager).show() else dialogProgressController.attach(childFragmentManager).hide() })
            .E0()

    // Only edit mode listens for existing and updated metadata.
    if (!isCreationMode) {
      groupChatEditorViewModel.chatMeta()
              .u(this)
              .N(Consumer<ChatMeta> {
                // setText fires the title and description watchers, so the loaded text is limited
                // to 30 and 80 characters and the done button turns active for a non-blank title.
                fr_group_chat_editor_title.setText(it.chatTitle)
                fr_group_chat_editor_desc.setText(it.chatExplain)
                requestManager.load(UrlConfig.resolveStaticUrl(it.chatBackgroundImagePath)).into(fr_group_chat_editor_cover)
                fr_group_chat_editor_cover.scaleType = ImageView.ScaleType.CENTER_CROP
                fr_group_chat_editor_cover_desc.visibility = View.INVISIBLE
              })
              .E0()

      groupChatEditorViewModel.updatedChatMeta()
              .u(this)
              .N(Consumer<ChatMeta> {
                val intent = Intent()
                // The caller receives the updated ChatMeta under result_chat_meta together with
                // RESULT_OK.
                intent.putExtra("result_chat_meta", it)
                activity?.setResult(Activity.RESULT_OK, intent)
                activity?.finish()
              })
              .E0()
    }
  }

  // Removes line breaks and cuts the text to maxLength, detaching the watcher while the text is rewritten.
  private fun limitText(maxLength: Int, s: CharSequence?, editText: EditText, textWatcher: TextWatcher): String {
    // A newline match rewrites the text even when it is short enough. For example, pasting
    // "ab\ncd" gives "abcd", and the cursor goes to its end, position 4.
    val rgex = Regex("[\\n]")

    val regexResult = rgex.containsMatchIn(s.toString())

    var stringT = ""

    if (regexResult) {
      // Detaching first keeps setText from calling this watcher again and recursing.
      editText.removeTextChangedListener(textWatcher)

      val replaceText = rgex.replace(s.toString(), "")
      val length = Math.min(replaceText.length, maxLength)
      stringT = replaceText.substring(0, length)

      val cursorPosition = if (rgex.containsMatchIn(s.toString())) stringT.length else editText.selectionEnd

      editText.setText(stringT)
      editText.setSelection(cursorPosition)

      editText.addTextChangedListener(textWatcher)
    } else {
      // Without newlines, the text is rewritten only when it passes maxLength. For example, 35
      // characters with maxLength 30 become the first 30, with the cursor at 30; shorter input is
      // returned unchanged.
      if (s.toString().length > maxLength) {
        editText.removeTextChangedListener(textWatcher)
        val length = Math.min(s.toString().length, maxLength)
        stringT = s.toString().substring(0, length)
        editText.setText(stringT)
        editText.setSelection(stringT.length)

        editText.addTextChangedListener(textWatcher)
      } else stringT = s.toString()
    }

    return stringT
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)

    // Every activity result that reaches this fragment is forwarded to both helpers.
    imagePicker.onActivityResult(requestCode, resultCode, data)
    imageCropper.onActivityResult(requestCode, resultCode, data)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.fragment_group_chat_editor, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // setupViews runs before observeViewModel, so the watchers already exist when edit-mode
    // metadata is set into the fields.
    setupViews()
    observeViewModel()
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
