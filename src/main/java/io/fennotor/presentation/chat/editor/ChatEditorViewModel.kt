package io.fennotor.presentation.chat.editor

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import com.sendbird.android.GroupChannel
import io.fennotor.data.ImageKind
import io.fennotor.data.author.AuthorPreferences
import io.fennotor.data.chat.ChatMeta
import io.fennotor.data.chat.ChatRepository
import io.fennotor.data.chat.ChatType
import io.fennotor.data.upload.UploadRepository
import io.fennotor.extension.aac.ObservableValue
import io.fennotor.presentation.chat.ChatViewModel
import io.fennotor.presentation.chat.SendBirdRxApi
import io.fennotor.presentation.talk.content.ImageContent
import io.fennotor.util.FileUtils
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import java.io.File

/**
 * The group room editor's view model. Creating a room uploads the cover, opens a public chat
 * channel with the user as its operator, and registers the room (title, description, cover and
 * the channel's url as its key) with the server. Editing reads the room's meta and saves the
 * changed title, description and cover.
 */
class ChatEditorViewModel(application: Application) : AndroidViewModel(application) {

    lateinit var chatManager: ChatViewModel
    lateinit var chatRepository: ChatRepository
    lateinit var uploadRepository: UploadRepository
    lateinit var authorPrefs: AuthorPreferences

    private val createdChannel = ObservableValue<GroupChannel>()
    private val progress = ObservableValue<Boolean>()
    private val chatMeta = ObservableValue<ChatMeta>()
    private val updatedChatMeta = ObservableValue<ChatMeta>()
    private val error = ObservableValue<Throwable>()
    private val disposables = CompositeDisposable()

    private var editChannelUrl = ""

    fun createdChannel(): ObservableValue<GroupChannel> = createdChannel

    fun progress(): ObservableValue<Boolean> = progress

    fun chatMeta(): ObservableValue<ChatMeta> = chatMeta

    fun updatedChatMeta(): ObservableValue<ChatMeta> = updatedChatMeta

    fun error(): ObservableValue<Throwable> = error

    /**
     * In edit mode the room's current meta is read, so the screen can show it.
     */
    fun initialize(isCreationMode: Boolean, editChannelUrl: String) {
        this.editChannelUrl = editChannelUrl
        if (isCreationMode || editChannelUrl.isBlank()) return
        disposables.add(chatRepository.fetchChatMeta(editChannelUrl)
            .subscribe({ chatMeta.setValue(it) }, { error.setValue(it) }))
    }

    /** The uploaded cover's path, or "" when no cover was picked. The picked cover's path is its uri. */
    private fun uploadCover(cover: ImageContent?): Single<String> =
        if (cover == null) Single.just("")
        else uploadRepository.uploadFileOfType(ImageKind.COVER,
            FileUtils.getFileFromUri(Uri.parse(cover.mediaPath)) ?: File(cover.mediaPath)).map { it.path }

    fun createGroupChat(title: String, description: String, cover: ImageContent?) {
        if (title.isBlank()) return
        val authorSeq: Long = authorPrefs.selectedAuthorSeq.get()
        disposables.add(uploadCover(cover)
            .flatMap { coverPath ->
                chatManager.canEnterChannel(HANDLER_ID)
                    .flatMap { SendBirdRxApi.createPublicChannel(chatManager.currentUserId, title) }
                    .flatMap { channel ->
                        chatRepository.createChat(authorSeq, title, ChatType.GROUP.code, description, coverPath, channel.url)
                            .map { channel }
                    }
            }
            .doOnSubscribe { progress.setValue(true) }
            .doFinally { progress.setValue(false) }
            .subscribe({ createdChannel.setValue(it) }, { error.setValue(it) }))
    }

    /** Keeps the old cover unless a new one was picked. */
    fun editGroupChat(title: String, description: String, cover: ImageContent?) {
        val meta = chatMeta.value ?: return
        if (title.isBlank()) return
        disposables.add(uploadCover(cover)
            .flatMap { coverPath ->
                chatRepository.updateChat(meta.chatId, meta.chatStatus, title, description,
                    if (coverPath.isEmpty()) meta.chatBackgroundImagePath else coverPath)
            }
            .doOnSubscribe { progress.setValue(true) }
            .doFinally { progress.setValue(false) }
            .subscribe({ updatedChatMeta.setValue(it) }, { error.setValue(it) }))
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    companion object {
        /** The key the editor's connection handler is registered under. */
        private const val HANDLER_ID = "chat_editor"
    }
}

/**
 * The name the editor screen knows its view model by.
 */
typealias GroupChatEditorViewModel = ChatEditorViewModel
