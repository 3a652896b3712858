/*
 * Backs a chat room screen: it records, uploads and sends voice clips, images, GIFs, videos and
 * YouTube links as SendBird user messages, plays voice clips, asks for microphone and storage
 * permission, and copies text to the clipboard. Each send chain first runs the caller's
 * beforeUploadTask, uploads files through uploadRepository, and then sends a UserMessage. That
 * message's data is JSON built by Gson, and its custom type names the media kind. Results reach
 * the screen through the caller's callback and the ObservableValue events. The Vector
 * pendingContents is shared state that the send chains clear, refill and trim, and the send chains
 * are held in disposables so that onCleared can dispose them.
 */
package io.fennotor.presentation.chat.chatroom

import android.Manifest
import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.media.MediaPlayer
import android.util.Pair
import android.view.View
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import com.sendbird.android.BaseMessage
import com.sendbird.android.GroupChannel
import com.sendbird.android.SendBirdException
import com.sendbird.android.UserMessage
import com.sendbird.android.UserMessageParams
import com.google.gson.Gson
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Flowable
import g.a.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import g.a.m0.PublishSubject
import io.fennotor.R
import io.fennotor.ToastUtils
import io.fennotor.analytics.Analytics
import io.fennotor.data.ImageKind
import io.fennotor.data.upload.UploadRepository
import io.fennotor.data.youtube.YoutubeResult
import io.fennotor.extension.aac.ObservableValue
import io.fennotor.presentation.chat.chatroom.groupchat.HolicMember
import io.fennotor.presentation.chat.data.GifImageData
import io.fennotor.presentation.chat.data.ImageData
import io.fennotor.presentation.chat.data.ProgressData
import io.fennotor.presentation.chat.data.VideoData
import io.fennotor.presentation.chat.data.VoiceData
import io.fennotor.presentation.chat.data.YoutubeData
import io.fennotor.presentation.chat.SendBirdRxApi
import io.fennotor.presentation.talk.content.GifContent
import io.fennotor.presentation.talk.content.ImageContent
import io.fennotor.presentation.talk.content.TalkContent2 as MediaContent
import io.fennotor.presentation.talk.content.VideoContent
import io.fennotor.util.AppSettingsNavigator
import io.fennotor.util.Callback
import io.fennotor.util.ChatLog
import io.fennotor.util.FileUtils
import io.fennotor.util.HandlerUtils
import io.fennotor.util.VoicePlayer
import io.fennotor.util.VoiceRecorder
import java.io.File
import java.util.Vector
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit

class ChatRoomViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Must be assigned before any send method runs, because every upload here goes through it.
     * Reading it while unset throws UninitializedPropertyAccessException.
     */
    lateinit var uploadRepository: UploadRepository
    /**
     * Null until requestRecordPermission gets a grant. Each later grant finishes the old recorder
     * and stores a new one here. While it is null, sendVoiceMessage returns at once and the
     * duration helper gives 0.
     */
    private var recorder: VoiceRecorder? = null
    /**
     * Holds at most one player. playVoice releases the old player's MediaPlayer before replacing
     * it. While this is null, the position and isPlaying getters fall back to 0 and false.
     */
    private var mediaPlayer: VoicePlayer? = null
    /**
     * Used only by downloadPhoto after storage permission is granted. It is lateinit, so it must
     * be set before that call.
     */
    lateinit var downloadUtils: ChatLog
    /**
     * Logs chat_send_voice_message inside the voice send chain, so it must be set before
     * sendVoiceMessage runs.
     */
    lateinit var eventLogger: Analytics

    /**
     * Read-only view of the pair. Pair(-1, -1) is both the starting value and the value written
     * back when a clip started by playVoice completes.
     */
    val playbackState: Pair<Int, Int> get() = _playbackState
    private var _playbackState = Pair(-1, -1)

    /**
     * Callers store their own pair here. The only write inside this class is the reset to Pair(-1,
     * -1) in the completion listeners that playVoice builds.
     */
    fun setPlaybackState(state: Pair<Int, Int>) {
        _playbackState = state
    }

    val progressSubject = PublishSubject.create<Int>()

    //region LiveEvent
    private val micPermissionResult = ObservableValue<Boolean>()
    private val sendEnabledEvent = ObservableValue<Boolean>()
    private val mediaActionEvent = ObservableValue<Boolean>()
    private val dismissEvent = ObservableValue<Boolean>()
    private val sendingEnabledEvent = ObservableValue<Boolean>()

    private val copyEvent = ObservableValue<Pair<UserMessage, View>>()

    private val longClickEvent = ObservableValue<Pair<UserMessage, View>>()

    private val messageViewEvent = ObservableValue<Pair<UserMessage, View>>()

    private val imageProgressEvent = ObservableValue<ProgressData>()
    /**
     * Shared by every send chain and also handed out through pendingMessages_. As a Vector, each
     * single add, remove or clear call is synchronized. A sequence of calls, such as clear
     * followed by addAll, is not atomic.
     */
    val pendingContents = Vector<MediaContent>()
    /**
     * The send chains give this event pendingContents itself, so observers read the same Vector
     * that the chains keep changing.
     */
    private val pendingContentsEvent = ObservableValue<List<MediaContent>>()
    /**
     * The voice, image, GIF, video and batch chains give this event 500, while the YouTube chain
     * gives it 300.
     */
    private val delayEvent = ObservableValue<Int>()
    private val sendCompletedEvent = ObservableValue<Boolean>()
    private val batchProgressEvent = ObservableValue<ProgressData>()
    private val loadingEvent = ObservableValue<Boolean>()
    private val sendDoneEvent = ObservableValue<Boolean>()
    private val errorEvent = ObservableValue<Throwable>()
    private val viewStateEvent = ObservableValue<HolicMember>()
    private val recordingEvent = ObservableValue<Boolean>()

    /**
     * Public in its own right and also returned by dimEvent_, so both names reach one object.
     */
    val playingEvent = ObservableValue<Boolean>()
    //endregion

    //region Methods
    fun getPlaybackPosition() = mediaPlayer?.getPosition() ?: 0

    /**
     * The return inside run exits the whole function with getDuration's value. If getDuration
     * throws, the result is 0, and a null recorder also gives 0 through the elvis.
     */
    private fun getRecordingDuration(): Int {
        return recorder?.run {
            try {
                return getDuration()
            } catch (e: Exception) {
                0
            }
        } ?: 0
    }

    private val disposables = CompositeDisposable()
    /**
     * Shared by the video, batch, image and GIF chains, each of which passes eventSubject.T().R()
     * into its own chain.
     */
    private val eventSubject: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * Returns false when no player exists.
     */
    fun isPlaying() = mediaPlayer?.isPlaying() ?: false

    /**
     * Resume here and pause below act only on the current player. They do nothing before playVoice
     * has created one.
     */
    fun resumePlayback() {
        mediaPlayer?.resume()
    }

    fun pausePlayback() {
        mediaPlayer?.pause()
    }

    /**
     * The listener is set only on the current player. It is not passed to any player that
     * playVoice builds later, so callers have to set it again after each new clip.
     */
    fun setPlaybackListener(listener: VoicePlayer.Listener) {
        mediaPlayer?.setListener(listener)
    }

    /**
     * Plays filename through one VoicePlayer at a time. If the player is paused and forceResume is
     * true, that same player continues and prepareListener is called at once with its MediaPlayer;
     * filename is unused in this case. In every other case the old player is paused and released,
     * and a new player is built for filename, so filename must be non-null or the !! throws. Each
     * new player wraps completionListener so that playbackState returns to Pair(-1, -1) before the
     * caller's listener runs.
     */
    fun playVoice(
        filename: String?,
        forceResume: Boolean,
        prepareListener: MediaPlayer.OnPreparedListener,
        completionListener: MediaPlayer.OnCompletionListener
    ) {
        mediaPlayer?.let {
            // Example: a paused player with forceResume false falls into the else branch. The
            // paused clip is dropped, and filename starts on a fresh player.
            when {
                it.isPaused() && forceResume -> {
                    it.play()
                    prepareListener.onPrepared(it.getMediaPlayer())
                }
                else -> {
                    it.resume()
                    it.pause()
                    it.getMediaPlayer()?.release()

                    // The old player is paused and its MediaPlayer released before this reference
                    // is replaced.
                    mediaPlayer = VoicePlayer(
                        filename!!,
                        prepareListener,
                        MediaPlayer.OnCompletionListener {
                            setPlaybackState(Pair(-1, -1))
                            completionListener.onCompletion(it)
                        })
                    mediaPlayer!!.play()
                }
            }
        } ?: run {
            // With no player yet, this builds the same wrapped completion listener as the
            // replacement branch above.
            mediaPlayer =
                VoicePlayer(filename!!, prepareListener, MediaPlayer.OnCompletionListener {
                    setPlaybackState(Pair(-1, -1))
                    completionListener.onCompletion(it)
                })
            mediaPlayer!!.play()
        }
    }

    /**
     * On a grant, any earlier recorder is finished, and a new VoiceRecorder at bitRate is prepared
     * and started before callback gets true; callback is called in no other case. A rationale
     * result only sets micPermissionResult to true. A denial opens the app settings screen and
     * also sets it to true, so true on that event signals missing permission. Errors from the
     * request go to errorEvent.
     */
    fun requestRecordPermission(rxPermissions: RxPermissions, bitRate: Int, callback: Callback<Boolean>) {
        rxPermissions.requestEach(Manifest.permission.RECORD_AUDIO)
            .N {
                when {
                    it.granted -> {
                        // Without this step, the previous recorder would lose its only reference
                        // here without finish being called.
                        recorder?.finish()
                        recorder = VoiceRecorder(getApplication<Application>(), bitRate).apply { prepare(); start() }
                        callback.onResult(true)
                    }
                    it.shouldShowRequestPermissionRationale -> micPermissionResult.setValueSafely(true)
                    else -> {
                        AppSettingsNavigator.openAppSettings(getApplication())
                        micPermissionResult.setValueSafely(true)
                    }
                }
            }.L { errorEvent.setValueSafely(it) }
            .E0()
    }

    /**
     * Requests the same permission but never touches the recorder, and a grant does nothing. The
     * rationale and denial branches match requestRecordPermission, with micPermissionResult set to
     * true and the settings screen opened on a denial.
     */
    fun checkRecordPermission(rxPermissions: RxPermissions) {
        rxPermissions.requestEach(Manifest.permission.RECORD_AUDIO)
            .N {
                when {
                    it.shouldShowRequestPermissionRationale -> micPermissionResult.setValueSafely(true)
                    it.granted -> Unit
                    else -> {
                        AppSettingsNavigator.openAppSettings(getApplication())
                        micPermissionResult.setValueSafely(true)
                    }
                }
            }.L { errorEvent.setValueSafely(it) }
            .E0()
    }

    /**
     * Stop and finish act only on the current recorder and do nothing while it is null.
     */
    fun stopRecording() {
        recorder?.stop()
    }

    fun finishRecording() {
        recorder?.finish()
    }

    /**
     * Finishes the recording and sends it only if getRecordingDuration reports at least 1_000. A
     * shorter clip, or no recorder at all, returns with no upload, no callback and no event. The
     * recorder's file is uploaded, and the upload result builds a VoiceData whose length is
     * result.msduration / 1_000f, so 2500 becomes 2.5f. The message carries that data as JSON with
     * custom type audio.
     */
    fun sendVoiceMessage(channel: GroupChannel, callback: Function1<Pair<UserMessage, SendBirdException>, Unit>) {
        val voiceRecorder = recorder ?: return

        voiceRecorder.finish()
        val duration = getRecordingDuration()
        // For example, a duration of 999 returns here while 1_000 goes on to upload. A recorder
        // whose getDuration throws reads as 0 and also returns here.
        if (duration < 1_000) return

        disposables.add(uploadRepository.uploadFileOfType(ImageKind.CHAT, File(voiceRecorder.getFilePath()))
            .E(Schedulers.io())
            .y { result ->
                val voiceData = VoiceData.createVoiceData(result.path, result.msduration / 1_000f)

                // The lambdas chained on this send pass the result pair to callback, post 500 to
                // delayEvent, call sendCompletedEvent, log chat_send_voice_message and give errors
                // to errorEvent.
                SendBirdRxApi.sendUserMessage(
                    channel,
                    UserMessageParams()
                        .setMessage(getApplication<Application>().getString(R.string.chat_notification_sent_voice_message))
                        .setData(Gson().toJson(voiceData))
                        .setCustomType("audio")
                )
                    .u(MessageCallbackConsumer(callback))
                    .u {
                        delayEvent.setValueSafely(500)
                    }
                    .u {
                        sendCompletedEvent.call()
                    }
                    .u { eventLogger.logEvent("chat_send_voice_message") }
                    .r { errorEvent.setValueSafely(it) }
            }
            .J())
    }

    /**
     * Sends one image after beforeUploadTask. The file at content.mediaPath is uploaded with
     * progress, then a message of custom type image carries content's width and height with the
     * uploaded path. Progress is keyed by mediaPath with a total of 100, so an onProgress of 42
     * gives ProgressData(mediaPath, 42, 100). onFail is empty, so that callback reports nothing by
     * itself.
     */
    fun sendImage(
        content: ImageContent,
        channel: GroupChannel,
        beforeUploadTask: Single<List<BaseMessage>>,
        callback: Function1<Pair<UserMessage, SendBirdException>, Unit>
    ) {
        disposables.add(beforeUploadTask.E(Schedulers.io())
            .y {
                uploadRepository.uploadFileOfTypeWithProgress(
                    ImageKind.CHAT,
                    FileUtils.toFile(content.mediaPath),
                    object : UploadRepository.UploadProgressListener {
                        override fun onFail() {
                        }

                        // toInt truncates the Long, and the value is posted as given without being
                        // scaled against the total of 100.
                        override fun onProgress(l: Long) {
                            imageProgressEvent.setValueSafely(
                                ProgressData(
                                    content.mediaPath,
                                    l.toInt(),
                                    100
                                )
                            )
                        }
                    })
                    .t {
                        // Clearing here drops every pending item, not only this image.
                        // pendingContentsEvent is then given the emptied Vector.
                        pendingContents.clear()
                    }
                    .p { pendingContentsEvent.setValueSafely(pendingContents) }
                    .y {
                        // The resulting pair goes to callback. delayEvent gets 500, and
                        // sendCompletedEvent is set to true through setValueSafely, where the
                        // other chains use call(). content is then removed from pendingContents,
                        // and errors go to errorEvent.
                        SendBirdRxApi.sendUserMessage(
                            channel,
                            UserMessageParams()
                                .setMessage(getApplication<Application>().getString(R.string.chat_notification_sent_photo))
                                .setData(
                                    Gson().toJson(
                                        ImageData(
                                            content.width,
                                            content.height,
                                            it.path
                                        )
                                    )
                                )
                                .setCustomType("image")
                        )
                    }
                    .u(MessageCallbackConsumer(callback))
                    .u { delayEvent.setValueSafely(500) }
                    .u { sendCompletedEvent.setValueSafely(true) }
                    .u { pendingContents.remove(content) }
                    .r { errorEvent.setValueSafely(it) }
            }
            .J())
    }

    /**
     * Uploads the thumbnail first with a plain upload, then the video file with progress, and
     * sends a message of custom type video. VideoData takes width, height, path and length from
     * the video's upload result and takes the thumbnail path from the first result; a msduration
     * of 12000 gives 12.0f. Progress events are keyed by content.thumbnailPath rather than
     * mediaPath, and the !! throws if that path is null.
     */
    fun sendVideo(
        content: VideoContent, channel: GroupChannel,
        beforeUploadTask: Single<List<BaseMessage>>,
        callback: Function1<Pair<UserMessage, SendBirdException>, Unit>
    ) {
        disposables.add(beforeUploadTask.E(Schedulers.io())
            .y {
                uploadRepository
                    .uploadFileOfType(ImageKind.CHAT, FileUtils.toFile(content.thumbnailPath))
                    .y { imageResult ->
                        uploadRepository.uploadFileOfTypeWithProgress(
                            ImageKind.CHAT,
                            FileUtils.toFile(content.mediaPath),
                            object : UploadRepository.UploadProgressListener {
                                override fun onFail() {
                                }

                                override fun onProgress(l: Long) {
                                    imageProgressEvent.setValueSafely(
                                        ProgressData(
                                            content.thumbnailPath!!,
                                            l.toInt(),
                                            100
                                        )
                                    )
                                }
                            })
                            .t {
                                // The clear here and the add below leave pendingContents holding
                                // only this video.
                                pendingContents.clear()
                            }
                            .t {
                                pendingContents.add(content)
                            }
                            .O(eventSubject.T().R())
                            .u {
                                pendingContents.remove(content)
                            }
                            .r {
                                // Only a CancellationException empties pendingContents here. The
                                // outer chain's last lambda gives errors to errorEvent.
                                if (it is CancellationException) {
                                    pendingContents.clear()
                                }
                            }
                            .y { result ->
                                SendBirdRxApi.sendUserMessage(
                                    channel,
                                    UserMessageParams()
                                        .setMessage(getApplication<Application>().getString(R.string.chat_notification_sent_video))
                                        .setData(
                                            Gson().toJson(
                                                VideoData(
                                                    result.width,
                                                    result.height,
                                                    result.path,
                                                    imageResult.path,
                                                    result.msduration / 1_000f
                                                )
                                            )
                                        )
                                        .setCustomType("video")
                                )
                            }
                    }.p { pendingContentsEvent.setValueSafely(pendingContents) }
                    .u(MessageCallbackConsumer(callback))
                    .u { delayEvent.setValueSafely(500) }
                    .u { sendCompletedEvent.call() }
                    .r { errorEvent.setValueSafely(it) }
            }
            .J())
    }

    /**
     * A list holding exactly one VideoContent goes to sendVideo. Every other list, including an
     * empty one, goes to uploadContents, which builds tasks only for ImageContent and GifContent,
     * so a video mixed with other items gets no upload. Both paths read pendingContents itself
     * rather than a copy.
     */
    fun sendPendingContents(
        groupChannel: GroupChannel,
        beforeUploadTask: Single<List<BaseMessage>>,
        addMessageCallback: Function1<Pair<UserMessage, SendBirdException>, Unit>
    ) {
        if (pendingContents.size == 1 && pendingContents[0] is VideoContent) {
            sendVideo(
                pendingContents[0] as VideoContent,
                groupChannel,
                beforeUploadTask,
                addMessageCallback
            )
        } else {
            uploadContents(pendingContents, groupChannel, beforeUploadTask, addMessageCallback)
        }
    }

    /**
     * Uploads no file. After beforeUploadTask, one message of custom type youtube is sent, and its
     * YoutubeData takes title, thumbnailUrl and id from youtubeLink. The chain empties
     * pendingContents, gives delayEvent 300 rather than the 500 used by the media chains, calls
     * sendCompletedEvent and passes errors to errorEvent.
     */
    fun sendYoutubeLink(
        youtubeLink: YoutubeResult, channel: GroupChannel,
        beforeUploadTask: Single<List<BaseMessage>>,
        callback: Function1<Pair<UserMessage, SendBirdException>, Unit>
    ) {
        disposables.add(beforeUploadTask.E(Schedulers.io())
            .j(300, TimeUnit.MILLISECONDS)
            .y {
                SendBirdRxApi.sendUserMessage(
                    channel,
                    UserMessageParams()
                        .setMessage(getApplication<Application>().getString(R.string.chat_notification_sent_youtube_link))
                        .setData(
                            Gson().toJson(
                                YoutubeData(
                                    title = youtubeLink.title,
                                    thumbnailPath = youtubeLink.thumbnailUrl,
                                    videoId = youtubeLink.id
                                )
                            )
                        )
                        .setCustomType("youtube"))
                    .t { pendingContents.clear() }
                    .u(MessageCallbackConsumer(callback))
                    .u { delayEvent.setValueSafely(300) }
                    .u { sendCompletedEvent.call() }
                    .r { errorEvent.setValueSafely(it) }
            }
            .J())
    }

    /**
     * Puts text on the system clipboard as a plain-text clip. The as cast throws if the system
     * service comes back null.
     */
    fun copyToClipboard(text: String) {
        val clipboard =
            getApplication<Application>().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("", text)

        assert(clipboard != null)

        // Assigning primaryClip replaces whatever clip the clipboard held before.
        clipboard.primaryClip = clip
    }

    /**
     * Downloads filename through downloadUtils once WRITE_EXTERNAL_STORAGE is granted. A rationale
     * result only shows a toast. A denial opens the app settings screen and shows the same toast.
     * Errors from the request go to errorEvent.
     */
    fun downloadPhoto(rxPermissions: RxPermissions, filename: String?) {
        rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .r0(Schedulers.io())
            .N { permission ->
                when {
                    permission.granted -> downloadUtils.download(filename)
                    // Toasts are posted through HandlerUtils.runOnUiThread because this result may
                    // be delivered on a Schedulers.io() thread.
                    permission.shouldShowRequestPermissionRationale -> HandlerUtils.runOnUiThread(Runnable {
                        ToastUtils
                            .makeText(
                                getApplication(), R.string.alert_ask_permission_photos_desc, Toast.LENGTH_SHORT
                            ).show()
                    })
                    else -> {
                        AppSettingsNavigator.openAppSettings(getApplication())
                        HandlerUtils.runOnUiThread(Runnable {
                            ToastUtils
                                .makeText(
                                    getApplication(), R.string.alert_ask_permission_photos_desc, Toast.LENGTH_SHORT
                                ).show()
                        })
                    }
                }
            }.L { errorEvent.setValueSafely(it) }
            .E0()
    }

    /**
     * Resolves a batch of prepared MediaContent futures and hands the results to uploadContents.
     * On subscribe, batchProgressEvent gets ProgressData(batchTitle, 0, batchSize) and
     * loadingEvent is called, and batchTitle!! throws at that point if the title is null.
     * doFinally calls sendDoneEvent when this Flowable ends, which happens after uploadContents
     * has returned.
     */
    fun sendImagesAsync(
        callable: Callable<List<Future<MediaContent>>>?,
        batchTitle: String?,
        batchSize: Int,
        channel: GroupChannel,
        beforeUploadTask: Single<List<BaseMessage>>,
        callback: Function1<Pair<UserMessage, SendBirdException>, Unit>
    ) {
        disposables.add(
                Flowable.fromCallable(callable).subscribeOn(Schedulers.io())
                    .doOnSubscribe { batchProgressEvent.setValueSafely(ProgressData(batchTitle!!, 0, batchSize)) }
                    .doOnSubscribe { loadingEvent.call() }
                    .doFinally { sendDoneEvent.call() }
                    .doOnNext { futures ->
                        val contents = futures.map { it.get() }
                        uploadContents(contents, channel, beforeUploadTask, callback)
                    }
                    .doOnError {
                        errorEvent.setValueSafely(it)
                    }
                    .subscribe())
    }

    /**
     * Builds one task per ImageContent or GifContent in list order, passes the task list to
     * Single.f and holds the result in disposables. Every item goes into sentContent, including
     * types that get no task, and pendingContents is reset to exactly that list. Each task removes
     * its own item from pendingContents, and pendingContentsEvent is given the Vector itself.
     */
    private fun uploadContents(
        contents: List<MediaContent>,
        channel: GroupChannel,
        beforeUploadTask: Single<List<BaseMessage>>,
        callback: Function1<Pair<UserMessage, SendBirdException>, Unit>
    ) {
        val sentContent = mutableListOf<MediaContent>()

        val list = mutableListOf<Single<Pair<UserMessage, SendBirdException>>>()
        for (i in contents.indices) {
            // size and i feed the progress event. Indices start at 0, so the second of three items
            // posts ProgressData(mediaPath, 1, 3).
            val size = contents.size
            val any = contents[i]
            sentContent.add(any)
            if (any is ImageContent) {
                val content = any
                val single = makeImageUploadTask(content, channel, beforeUploadTask, callback)
                    .t { imageProgressEvent.setValueSafely(ProgressData(content.mediaPath, i, size)) }

                list.add(single)
            } else if (any is GifContent) {
                val content = any
                val single = makeGifUploadTask(
                    content, channel, beforeUploadTask, callback
                ).t {
                    imageProgressEvent.setValueSafely(
                        ProgressData(
                            content.mediaPath,
                            i, size
                        )
                    )
                }

                list.add(single)
            }
        }

        // These two lambdas replace pendingContents with sentContent by clearing it and then
        // adding the whole batch.
        disposables.add(Single.f(list)
            .H { pendingContents.clear() }
            .H { pendingContents.addAll(sentContent) }
            .D0(eventSubject.T().R())
            .E {
                // Only a CancellationException empties pendingContents. The error lambdas in
                // makeImageUploadTask and makeGifUploadTask pass each task's errors to errorEvent.
                if (it is CancellationException) {
                    pendingContents.clear()
                }
            }
            .B { pendingContentsEvent.setValueSafely(pendingContents) }
            .u0())
    }

    /**
     * Builds the task for one image: beforeUploadTask, then a plain upload of mediaPath, then a
     * message of custom type image with content's width and height and the uploaded path. Its
     * lambdas pass the pair to callback, post 500 to delayEvent, call sendCompletedEvent, remove
     * content from pendingContents and give errors to errorEvent. Every step after the upload is
     * nested inside the lambda that follows beforeUploadTask.
     */
    private fun makeImageUploadTask(
        content: ImageContent,
        channel: GroupChannel,
        beforeUploadTask: Single<List<BaseMessage>>,
        callback: Function1<Pair<UserMessage, SendBirdException>, Unit>
    ): Single<Pair<UserMessage, SendBirdException>> {
        return beforeUploadTask.E(Schedulers.io())
            .y {
                uploadRepository.uploadFileOfType(
                    ImageKind.CHAT, FileUtils.toFile(
                        content.mediaPath
                    )
                )
                    .O(eventSubject.T().R())
                    .y { result ->
                        SendBirdRxApi.sendUserMessage(
                            channel,
                            UserMessageParams()
                                .setMessage(getApplication<Application>().getString(R.string.chat_notification_sent_photo))
                                .setData(
                                    Gson().toJson(
                                        ImageData(
                                            content.width,
                                            content.height,
                                            result.path
                                        )
                                    )
                                )
                                .setCustomType("image")
                        )
                    }
                    .u(MessageCallbackConsumer(callback))
                    .u { delayEvent.setValueSafely(500) }
                    .u { sendCompletedEvent.call() }
                    .u { pendingContents.remove(content) }
                    .r { errorEvent.setValueSafely(it) }
            }
    }

    /**
     * Follows the same steps as makeImageUploadTask, except that the eventSubject step and the
     * send sit at the outer level instead of being nested after beforeUploadTask. The message has
     * custom type gif, and its GifImageData also carries result.msduration / 1_000f, so 1500 gives
     * 1.5f. The message text reuses the photo string.
     */
    private fun makeGifUploadTask(
        content: GifContent,
        channel: GroupChannel,
        beforeUploadTask: Single<List<BaseMessage>>,
        callback: Function1<Pair<UserMessage, SendBirdException>, Unit>
    ): Single<Pair<UserMessage, SendBirdException>> {
        return beforeUploadTask.E(Schedulers.io())
            .y {
                uploadRepository.uploadFileOfType(
                    ImageKind.CHAT, FileUtils.toFile(
                        content.mediaPath
                    )
                )
            }
            .O(eventSubject.T().R())
            .y { result ->
                SendBirdRxApi.sendUserMessage(
                    channel,
                    UserMessageParams()
                        .setMessage(getApplication<Application>().getString(R.string.chat_notification_sent_photo))
                        .setData(
                            Gson().toJson(
                                GifImageData(
                                    content.width,
                                    content.height,
                                    result.path,
                                    result.msduration / 1_000f
                                )
                            )
                        )
                        .setCustomType("gif")
                )
            }
            .u(MessageCallbackConsumer(callback))
            .u { delayEvent.setValueSafely(500) }
            .u { sendCompletedEvent.call() }
            .u { pendingContents.remove(content) }
            .r { errorEvent.setValueSafely(it) }
    }
    //endregion

    override fun onCleared() {
        // Chains registered in disposables are disposed here, and the recorder and the media
        // player are finished and released. The permission and download subscriptions are not
        // touched.
        super.onCleared()

        disposables.dispose()
        recorder?.finish()
        // Only the player's MediaPlayer is released; the VoicePlayer reference stays in
        // mediaPlayer.
        mediaPlayer?.getMediaPlayer()?.release()
    }

    /**
     * Wraps the Kotlin function type as a Consumer so it can go where the chains take one. accept
     * forwards the pair unchanged.
     */
    private class MessageCallbackConsumer(
        private val callback: Function1<Pair<UserMessage, SendBirdException>, Unit>
    ) : Consumer<Pair<UserMessage, SendBirdException>> {
        override fun accept(pair: Pair<UserMessage, SendBirdException>) {
            callback(pair)
        }
    }

    /**
     * Each property below keeps its trailing underscore in Kotlin, while JvmName gives Java
     * callers the plain getter name, such as getBatchProgressEvent(). The private backing vals
     * have no generated getters, so the names do not clash.
     */
    @get:JvmName("getBatchProgressEvent")
    val batchProgressEvent_: ObservableValue<ProgressData>
        get() = batchProgressEvent
    @get:JvmName("getCopyEvent")
    val copyEvent_: ObservableValue<Pair<UserMessage, View>>
        get() = copyEvent
    @get:JvmName("getDelayEvent")
    val delayEvent_: ObservableValue<Int>
        get() = delayEvent
    @get:JvmName("getDismissEvent")
    val dismissEvent_: ObservableValue<Boolean>
        get() = dismissEvent
    @get:JvmName("getErrorEvent")
    val errorEvent_: ObservableValue<Throwable>
        get() = errorEvent
    @get:JvmName("getImageProgressEvent")
    val imageProgressEvent_: ObservableValue<ProgressData>
        get() = imageProgressEvent
    @get:JvmName("getLongClickEvent")
    val longClickEvent_: ObservableValue<Pair<UserMessage, View>>
        get() = longClickEvent
    @get:JvmName("getLoadingEvent")
    val loadingEvent_: ObservableValue<Boolean>
        get() = loadingEvent
    @get:JvmName("getMediaActionEvent")
    val mediaActionEvent_: ObservableValue<Boolean>
        get() = mediaActionEvent
    @get:JvmName("getMessageViewEvent")
    val messageViewEvent_: ObservableValue<Pair<UserMessage, View>>
        get() = messageViewEvent
    @get:JvmName("getMicPermissionResult")
    val micPermissionResult_: ObservableValue<Boolean>
        get() = micPermissionResult
    @get:JvmName("getPendingContentsEvent")
    val pendingContentsEvent_: ObservableValue<List<MediaContent>>
        get() = pendingContentsEvent
    @get:JvmName("getRecordingEvent")
    val recordingEvent_: ObservableValue<Boolean>
        get() = recordingEvent
    @get:JvmName("getSendCompletedEvent")
    val sendCompletedEvent_: ObservableValue<Boolean>
        get() = sendCompletedEvent
    @get:JvmName("getSendDoneEvent")
    val sendDoneEvent_: ObservableValue<Boolean>
        get() = sendDoneEvent
    /**
     * sendEnabledEvent_ returns sendingEnabledEvent, while sendEvent below returns
     * sendEnabledEvent. The two names therefore reach different objects.
     */
    @get:JvmName("getSendEnabledEvent")
    val sendEnabledEvent_: ObservableValue<Boolean>
        get() = sendingEnabledEvent
    /**
     * Has no JvmName, so Java callers see it as getSendEvent().
     */
    val sendEvent: ObservableValue<Boolean>
        get() = sendEnabledEvent
    @get:JvmName("getViewStateEvent")
    val viewStateEvent_: ObservableValue<HolicMember>
        get() = viewStateEvent

    /**
     * The names the direct room screen calls some of these by: the menu button's event (the home
     * pager turns to the side panel), the dim cover's tap (back to the room), a tap on a message
     * (its popup menu), and the media still waiting to be sent.
     */
    @get:JvmName("getPopupEvent")
    val popupEvent_: ObservableValue<Boolean>
        get() = recordingEvent
    /**
     * popupEvent_ above returns recordingEvent, the same object as recordingEvent_. dimEvent_
     * returns playingEvent, the same object as the public playingEvent field.
     */
    @get:JvmName("getDimEvent")
    val dimEvent_: ObservableValue<Boolean>
        get() = playingEvent
    /**
     * Returns copyEvent, so messageClickEvent_ and copyEvent_ are one object, and a value posted
     * through either reaches observers of both.
     */
    @get:JvmName("getMessageClickEvent")
    val messageClickEvent_: ObservableValue<Pair<UserMessage, View>>
        get() = copyEvent
    /**
     * Returns the Vector itself rather than a copy, so the caller sees the live list that the send
     * chains rewrite.
     */
    @get:JvmName("getPendingMessages")
    val pendingMessages_: List<MediaContent>
        get() = pendingContents
}
