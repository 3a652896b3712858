/*
 * A chat room screen widget that inflates one layout holding the message list, the text input, the
 * send, voice and upload buttons, the media picker row, an upload progress bar, a received-message
 * preview and a voice recording overlay. User actions leave the view through PublishSubjects
 * (clickSendMessage, clickChatBase, uploadVoiceRequest), and recording and permission work is
 * handed to ChatRoomViewModel. attach() must run before setupRecyclerView() and before any voice
 * or trash touch, because both read lateinit fields it sets. Atomic flags carry state between the
 * events of one voice press-drag-release gesture and its timer, and scrollLock links the list's
 * touch listener to scrollToTopDelayed().
 */
package io.fennotor.presentation.chat.chatroom.widget

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Pair
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager
import com.bumptech.glide.r.h_2
import com.jakewharton.rxbinding3.widget.afterTextChangeEvents
import com.sendbird.android.UserMessage

import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.subjects.PublishSubject

import io.fennotor.R
import io.fennotor.config.ProfileImagePicker
import io.fennotor.data.UrlConfig
import io.fennotor.presentation.chat.chatroom.ChatRoomViewModel
import io.fennotor.presentation.common.AnimatingProgressBar
import io.fennotor.presentation.common.widget.ConstraintImageTextButton
import io.fennotor.util.DensityUtils
import io.fennotor.util.HandlerUtils
import io.fennotor.util.MessageDateUtils
import io.fennotor.util.ProgressTimer

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

import kotlin.math.min

/**
 * The only constructor takes an AttributeSet, so the view is built from XML, and the layout it
 * inflates becomes its own children.
 */
@SuppressLint("ClickableViewAccessibility")
class ChatBaseView : ConstraintLayout {

    /**
     * Set by attach(). The voice and trash handlers read it, so touching them before attach()
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var chatBaseViewModel: ChatRoomViewModel
    private lateinit var activity: FragmentActivity
    /**
     * Set by setupRecyclerView(). getFirstVisiblePosition() and getLastVisiblePosition() fail
     * until that has run.
     */
    private lateinit var layoutManager: LinearLayoutManager

    /**
     * The last delay passed to scrollToTopDelayed(). It is stored even when the scroll is skipped,
     * and the pause click and showPickerButtons() reuse it.
     */
    private var lastScrollDelay = 0
    /**
     * Null until the first recording starts. Each new recording cancels and replaces it.
     */
    private var recordTimer: ProgressTimer? = null
    /**
     * Emits the input text exactly as typed, with any surrounding whitespace, each time send is
     * clicked on non-empty text.
     */
    val clickSendMessage = PublishSubject.create<String>()
    val clickChatBase = PublishSubject.create<ChatBaseClickType>()
    /**
     * True while a finger is on the message list. It stops scrollToTopDelayed() from moving the
     * list under the user's finger.
     */
    val scrollLock = AtomicBoolean()
    /**
     * In this class it is read only when the typed text contains a line break, to decide whether
     * to scroll the list.
     */
    val autoScroll = AtomicBoolean(true)
    /**
     * Emits true when a recording should be uploaded: on release inside the send zone, or when the
     * timer runs out.
     */
    val uploadVoiceRequest = PublishSubject.create<Boolean>()
    /**
     * Becomes true only inside the requestRecordPermission callback, and each ACTION_DOWN resets
     * it to false. Release and trash handling do nothing to a recording unless it is set.
     */
    private val recordingStarted = AtomicBoolean(false)
    /**
     * Holds the wall-clock time of the current press, or -1 when no press is active. It is
     * compared against the long-press timeout.
     */
    private val touchDownTime = AtomicReference(-1L)
    /**
     * Rewritten on every ACTION_MOVE after the long-press timeout. On ACTION_UP it decides between
     * uploading and cancelling.
     */
    private val releaseToSend = AtomicBoolean(false)
    /**
     * Set when the trash button or the timer has already ended a recording. The finger lift that
     * follows is then swallowed, and the flag also stops ACTION_MOVE from restarting a recording.
     */
    private val skipNextRelease = AtomicBoolean(false)
    /**
     * Filled by getLocationOnScreen as [x, y] in screen coordinates when recording starts. They
     * match the rawX/rawY of later touch events in the hit test.
     */
    private val recordingLayoutLocation = IntArray(2)
    private val trashButtonLocation = IntArray(2)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    init {
        // Inflating with this view as the root adds the layout's views as its children, so every
        // findViewById below searches inside this view.
        LayoutInflater.from(context).inflate(R.layout.layout_chat_base_view, this)

        // This subscription keeps the send button and the voice button in sync with the text.
        // doOnSubscribe disables send before the first emission.
        findViewById<EditText>(R.id.layout_chat_base_message)
            .afterTextChangeEvents()
            .doOnSubscribe {
                findViewById<ImageView>(R.id.layout_chat_base_send).isEnabled = false
            }
            .doOnNext {
                val message = it.editable

                // Trimming every char <= ' ' drops spaces, tabs and line breaks. For "  \n" the
                // result is empty, so send stays disabled and the voice button stays visible.
                if (message != null && message.toString().trim { char -> char <= ' ' }.isNotEmpty()) {
                    findViewById<ImageView>(R.id.layout_chat_base_send).isEnabled = true
                    findViewById<ImageView>(R.id.layout_chat_base_send).setImageResource(R.drawable.ic_send_on)
                    findViewById<ImageView>(R.id.layout_chat_base_voice).visibility = View.GONE
                } else {
                    findViewById<ImageView>(R.id.layout_chat_base_send).isEnabled = false
                    findViewById<ImageView>(R.id.layout_chat_base_send).setImageResource(R.drawable.ic_send)
                    findViewById<ImageView>(R.id.layout_chat_base_voice).visibility = View.VISIBLE
                }

                // Any line break anywhere in the text triggers this, not only a newly typed one.
                // The list then scrolls to position 0 after 300 ms.
                if (autoScroll.get() && message != null
                    && message.toString().indexOf('\n') > -1
                ) {

                    scrollToTopDelayed(300)
                }
            }
            .subscribe()

        // Caps the message at 300 characters
        findViewById<EditText>(R.id.layout_chat_base_message).addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
            }

            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // The listener is removed before setText because setText fires onTextChanged
                // again, and it is added back afterwards. Pasting 350 characters keeps the first
                // 300 and puts the cursor at 300.
                if ((charSequence?.length ?: 0) > 300) {
                    findViewById<EditText>(R.id.layout_chat_base_message).removeTextChangedListener(
                        this
                    )

                    findViewById<EditText>(R.id.layout_chat_base_message).setText(
                        charSequence!!.subSequence(
                            0, min(300, charSequence.length)
                        ).toString()
                    )

                    findViewById<EditText>(R.id.layout_chat_base_message).setSelection(
                        min(charSequence.length, 300)
                    )

                    findViewById<EditText>(R.id.layout_chat_base_message).addTextChangedListener(
                        this
                    )
                }
            }
        })

        findViewById<RecyclerView>(R.id.layout_chat_base_recycler_view).addOnItemTouchListener(
            object : RecyclerView.OnItemTouchListener {
                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
                }

                override fun onTouchEvent(rv: RecyclerView, event: MotionEvent) {
                }

                // Every event except ACTION_UP and ACTION_CANCEL holds the scroll lock. Returning
                // false leaves all touch handling to the RecyclerView.
                override fun onInterceptTouchEvent(rv: RecyclerView, event: MotionEvent): Boolean {
                    if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                        scrollLock.set(false)
                    } else {
                        scrollLock.set(true)
                    }

                    return false
                }
            })

        findViewById<ImageView>(R.id.layout_chat_base_send).setOnClickListener {
            // Clearing the field afterwards makes the watcher above disable send again and show
            // the voice button.
            val text = findViewById<EditText>(R.id.layout_chat_base_message).text.toString()

            if (text.isNotEmpty()) {
                clickSendMessage.onNext(text)
                findViewById<EditText>(R.id.layout_chat_base_message).setText("")
            }
        }


        // Works as a toggle: the picker row's current visibility decides whether it is hidden or
        // shown.
        findViewById<ImageView>(R.id.layout_chat_base_upload).setOnClickListener {
            val vg = findViewById<ConstraintLayout>(R.id.layout_chat_base_picker_buttons)

            if (vg.visibility == View.VISIBLE) {
                hidePickerButtons()
            } else {
                showPickerButtons()
            }
        }

        // This ends a recording early without uploading it. It runs only after recording has
        // really started.
        findViewById<ImageView>(R.id.layout_chat_base_recording_trash_button).setOnClickListener {
            if (recordingStarted.get().not()) {
                return@setOnClickListener
            }

            chatBaseViewModel.finishRecording()
            recordTimer?.cancel()
            findViewById<TextView>(R.id.layout_chat_base_recording_time).text =
                SimpleDateFormat("m:ss", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(0)
            findViewById<ConstraintLayout>(R.id.layout_chat_base_recording_layout).visibility = View.INVISIBLE
            touchDownTime.set(-1L)
            chatBaseViewModel.sendEvent.w(true)
            findViewById<TextView>(R.id.layout_chat_base_record_text).visibility = View.GONE
            // The finger lift that follows this tap must not run the ACTION_UP logic a second
            // time.
            skipNextRelease.set(true)
        }

        // permissionCheck is read at the start of every event, so ACTION_DOWN and ACTION_MOVE both
        // act on the permission state at that moment.
        findViewById<ImageView>(R.id.layout_chat_base_voice).setOnTouchListener { _, event ->
            val permissionCheck = ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.RECORD_AUDIO
            )

            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // The view model is asked to check the permission on every press. If it is not
                    // granted yet, the press is not timed and touchDownTime keeps its old value.
                    chatBaseViewModel.checkRecordPermission(RxPermissions(activity))

                    if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                        return@setOnTouchListener true
                    }

                    // Stopping the list's scroll keeps the list still while recording.
                    touchDownTime.set(System.currentTimeMillis())
                    findViewById<AnimatingProgressBar>(R.id.layout_chat_base_recording_progressbar).resume()
                    chatBaseViewModel.sendEvent.w(false)
                    recordingStarted.set(false)
                    recyclerView.stopScroll()
                }

                MotionEvent.ACTION_UP -> {
                    // A release right after the trash button or the timer ended the recording only
                    // clears the flag.
                    if (skipNextRelease.get()) {
                        skipNextRelease.set(false)
                        return@setOnTouchListener true
                    }

                    // A release before the long-press timeout counts as a tap and shows the
                    // long-press hint for 2 s, unless the hint is already showing. Example:
                    // pressed at t=1000 and the timeout has not passed at release, so the sum
                    // exceeds now and the hint shows. If touchDownTime is -1, the sum is below now
                    // and the else branch runs.
                    if (touchDownTime.get() + ViewConfiguration.getLongPressTimeout() > System.currentTimeMillis()
                        && findViewById<TextView>(R.id.layout_chat_base_record_long_press_text).visibility != View.VISIBLE
                    ) {
                        findViewById<TextView>(R.id.layout_chat_base_record_long_press_text).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.layout_chat_base_record_long_press_text).setText(R.string.chat_voice_long_press_to_record)

                        HandlerUtils.postDelayed({
                            // The delayed task checks for null because the view may no longer be
                            // found when it runs 2 s later.
                            if (findViewById<TextView>(R.id.layout_chat_base_record_long_press_text) != null) {
                                findViewById<TextView>(R.id.layout_chat_base_record_long_press_text).visibility = View.GONE
                            }
                        }, 2000L)
                    } else {
                        // A long press whose permission callback never set recordingStarted
                        // returns here. The shared reset further down is then skipped.
                        if (recordingStarted.get().not()) {
                            return@setOnTouchListener true
                        }

                        if (findViewById<ConstraintLayout>(R.id.layout_chat_base_recording_layout).visibility
                            != View.VISIBLE
                        ) {
                            return@setOnTouchListener true
                        }

                        // The zone recorded by the last ACTION_MOVE decides the outcome: upload,
                        // or a 2 s cancel notice plus finishRecording().
                        if (releaseToSend.get()) {
                            uploadVoiceRequest.onNext(true)
                            findViewById<TextView>(R.id.layout_chat_base_record_text).visibility = View.GONE
                        } else {
                            findViewById<TextView>(R.id.layout_chat_base_record_text).visibility = View.GONE
                            findViewById<TextView>(R.id.layout_chat_base_record_long_press_text).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.layout_chat_base_record_long_press_text).setText(
                                R.string.chat_voice_cancel_message
                            )

                            HandlerUtils.postDelayed({
                                if (findViewById<TextView>(R.id.layout_chat_base_record_long_press_text) != null) {
                                    findViewById<TextView>(R.id.layout_chat_base_record_long_press_text).visibility = View.GONE
                                }
                            }, 2000L)

                            chatBaseViewModel.finishRecording()
                        }
                    }

                    // Reset shared by a short tap and a finished release. It clears the timer, the
                    // overlay, the press time and the time label.
                    recordTimer?.cancel()
                    findViewById<ConstraintLayout>(R.id.layout_chat_base_recording_layout).visibility = View.INVISIBLE
                    touchDownTime.set(-1L)
                    chatBaseViewModel.sendEvent.w(true)
                    findViewById<TextView>(R.id.layout_chat_base_recording_time).text =
                        SimpleDateFormat("m:ss", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(0)
                    findViewById<AnimatingProgressBar>(R.id.layout_chat_base_recording_progressbar).resume()
                }

                // Recording can start only on an ACTION_MOVE that comes after the long-press
                // timeout. A press that never produces a move after that point never starts
                // recording.
                MotionEvent.ACTION_MOVE -> {
                    if (permissionCheck != PackageManager.PERMISSION_GRANTED || skipNextRelease.get()) {
                        return@setOnTouchListener true
                    }

                    if (touchDownTime.get() + ViewConfiguration.getLongPressTimeout() > System.currentTimeMillis()) {
                        return@setOnTouchListener true
                    }

                    // The permission request is made only while the overlay is hidden and
                    // recording has not started.
                    if (findViewById<ConstraintLayout>(R.id.layout_chat_base_recording_layout).visibility != View.VISIBLE
                        && recordingStarted.get().not()
                    ) {

                        chatBaseViewModel.requestRecordPermission(
                            RxPermissions(activity),
                            15000
                        ) {
                            // Once permission is granted, the picker row and the hint are hidden,
                            // the view model's playback progress and state receive -1 values, and
                            // the overlay is shown.
                            recordingStarted.set(true)

                            hidePickerButtons()
                            findViewById<TextView>(R.id.layout_chat_base_record_long_press_text).visibility = View.GONE

                            chatBaseViewModel.progressSubject.onNext(-1)
                            chatBaseViewModel.setPlaybackState(Pair(-1, -1))
                            findViewById<TextView>(R.id.layout_chat_base_record_text).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.layout_chat_base_record_text).setText(R.string.chat_voice_recording_notice)
                            findViewById<ConstraintLayout>(R.id.layout_chat_base_recording_layout).visibility = View.VISIBLE
                            // The overlay and trash button positions are taken right after the
                            // overlay is made visible. The cancel hit test below uses them.
                            findViewById<ConstraintLayout>(R.id.layout_chat_base_recording_layout).getLocationOnScreen(
                                recordingLayoutLocation
                            )

                            findViewById<ImageView>(R.id.layout_chat_base_recording_trash_button).getLocationOnScreen(
                                trashButtonLocation
                            )
                            scrollToTopDelayed(0)

                            recordTimer?.cancel()
                            // The timer runs 16000 ms and ticks every 100 ms. With 12000 ms
                            // remaining, progress is 100 - 100*12000/16000 = 25 and the label
                            // shows 16000 - 12000 = 4000 ms as "0:04".
                            recordTimer =
                                ProgressTimer(
                                    16000,
                                    100,
                                    object :
                                        ProgressTimer.ProgressListener {
                                        override fun onTick(
                                            millisUntilFinished: Long
                                        ) {
                                            findViewById<AnimatingProgressBar>(R.id.layout_chat_base_recording_progressbar).setProgress(
                                                100 - ((100 * millisUntilFinished) / 16000L).toInt()
                                            )
                                            findViewById<TextView>(R.id.layout_chat_base_recording_time).text =
                                                SimpleDateFormat(
                                                    "m:ss",
                                                    Locale.getDefault()
                                                ).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(16000L - millisUntilFinished)
                                        }

                                        // When the full 16 s have elapsed, the recording is
                                        // uploaded automatically and the UI is reset.
                                        // skipNextRelease makes the eventual finger lift a no-op.
                                        override fun onFinish() {
                                            uploadVoiceRequest.onNext(true)

                                            findViewById<TextView>(R.id.layout_chat_base_recording_time).text =
                                                SimpleDateFormat(
                                                    "m:ss",
                                                    Locale.getDefault()
                                                ).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(0)
                                            findViewById<ConstraintLayout>(R.id.layout_chat_base_recording_layout).visibility = View.INVISIBLE
                                            touchDownTime.set(-1L)
                                            chatBaseViewModel.sendEvent.w(true)
                                            findViewById<TextView>(R.id.layout_chat_base_record_text).visibility = View.GONE
                                            skipNextRelease.set(true)
                                        }
                                    }
                                )
                            recordTimer!!.start()
                        }
                    }

                    // Dragging above the recording layout or onto the trash button cancels the recording
                    if (event.rawY < recordingLayoutLocation[1]
                        || (event.rawX > trashButtonLocation[0]
                                && event.rawX < trashButtonLocation[0] + findViewById<ImageView>(
                            R.id.layout_chat_base_recording_trash_button
                        ).width + DensityUtils.dpToPx(context, 25f)
                                && event.rawY > trashButtonLocation[1]
                                && event.rawY < trashButtonLocation[1] + findViewById<ImageView>(
                            R.id.layout_chat_base_recording_trash_button
                        ).height)
                    ) {
                        // In the cancel zone, the notice text and the disabled progress drawable
                        // are shown, and releaseToSend is cleared.
                        findViewById<TextView>(R.id.layout_chat_base_record_text).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.layout_chat_base_record_text).setText(R.string.chat_voice_recording_cancel_notice)
                        releaseToSend.set(false)
                        findViewById<AnimatingProgressBar>(R.id.layout_chat_base_recording_progressbar).setProgressDrawable(
                            ContextCompat.getDrawable(context, R.drawable.progress_bar_record_disable)
                        )

                    } else {
                        // Outside the cancel zone, releaseToSend is set, the normal drawable
                        // returns and the list scrolls to position 0 at once.
                        findViewById<TextView>(R.id.layout_chat_base_record_text).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.layout_chat_base_record_text).setText(R.string.chat_voice_recording_notice)
                        releaseToSend.set(true)
                        findViewById<AnimatingProgressBar>(R.id.layout_chat_base_recording_progressbar).setProgressDrawable(
                            ContextCompat.getDrawable(context, R.drawable.progress_bar_record)
                        )
                        scrollToTopDelayed(0)
                    }
                }
            }

            // Every event is consumed, so the voice button never gets ordinary click or long-click
            // handling.
            return@setOnTouchListener true
        }

        // Each picker button emits its own ChatBaseClickType and leaves the work to the
        // subscriber.
        findViewById<ConstraintImageTextButton>(R.id.layout_chat_base_pick_image).setOnClickListener {
            clickChatBase.onNext(ChatBaseClickType.IMAGE)
        }

        findViewById<ConstraintImageTextButton>(R.id.layout_chat_base_pick_video).setOnClickListener {
            clickChatBase.onNext(ChatBaseClickType.VIDEO)
        }

        findViewById<ConstraintImageTextButton>(R.id.layout_chat_base_pick_youtube).setOnClickListener {
            clickChatBase.onNext(ChatBaseClickType.YOUTUBE)
        }

        // The upload view is reset before RETRY is emitted, so the subscriber starts again from a
        // clean progress display.
        findViewById<ChatUploadView>(R.id.layout_chat_base_upload_progress_layout).setRetryClickListener {
            findViewById<ChatUploadView>(R.id.layout_chat_base_upload_progress_layout).resetState()

            clickChatBase.onNext(ChatBaseClickType.RETRY)
        }

        // Pausing hides the upload view and puts the divider back to the color used when nothing
        // sits above the input. It also repeats the last scroll delay.
        findViewById<ChatUploadView>(R.id.layout_chat_base_upload_progress_layout).setPauseClickListener {
            scrollToTopDelayed(lastScrollDelay)

            findViewById<ChatUploadView>(R.id.layout_chat_base_upload_progress_layout).visibility = View.GONE
            findViewById<View>(R.id.layout_chat_base_message_divider).setBackgroundColor(
                Color.parseColor(
                    "#3d2b3a52"
                )
            )
        }

        findViewById<ConstraintLayout>(R.id.layout_chat_base_received_message_layout).setOnClickListener {
            clickChatBase.onNext(ChatBaseClickType.RECEIVED_MESSAGE)
        }

        // All input controls start disabled. They stay disabled until setMessageInputState() turns
        // them on.
        findViewById<EditText>(R.id.layout_chat_base_message).isEnabled = false
        findViewById<ImageView>(R.id.layout_chat_base_send).isEnabled = false
        findViewById<ImageView>(R.id.layout_chat_base_upload).isEnabled = false
        findViewById<ImageView>(R.id.layout_chat_base_voice).isEnabled = false
    }

    /**
     * Only stops the timer. The overlay, flags and labels keep their current state.
     */
    fun cancelRecordTimer() {
        recordTimer?.cancel()
    }

    fun getFirstVisiblePosition() =
        layoutManager.findFirstVisibleItemPosition()

    fun getLastVisiblePosition() =
        layoutManager.findLastVisibleItemPosition()

    /**
     * Uses the same divider color as the pause handler and hidePickerButtons().
     */
    fun hideUploadProgress() {
        findViewById<ChatUploadView>(R.id.layout_chat_base_upload_progress_layout).visibility = View.GONE
        findViewById<View>(R.id.layout_chat_base_message_divider).setBackgroundColor(Color.parseColor("#3d2b3a52"))
    }

    fun hideReceivedMessage() {
        findViewById<ConstraintLayout>(R.id.layout_chat_base_received_message_layout).visibility = View.INVISIBLE
    }

    /**
     * Restores the "more" icon and the default divider color. This happens even while upload
     * progress is showing, so callers that need the other color must set it afterwards.
     */
    fun hidePickerButtons() {
        findViewById<ConstraintLayout>(R.id.layout_chat_base_picker_buttons).visibility = View.GONE
        findViewById<ImageView>(R.id.layout_chat_base_upload).setImageResource(R.drawable.ic_input_more)
        findViewById<View>(R.id.layout_chat_base_message_divider).setBackgroundColor(Color.parseColor("#3d2b3a52"))
    }

    /**
     * Must be called before setupRecyclerView(), which builds its LinearLayoutManager from the
     * activity, and before any voice interaction.
     */
    fun attach(chatBaseV: ChatRoomViewModel, activity: FragmentActivity) {
        this.chatBaseViewModel = chatBaseV
        this.activity = activity
    }

    fun setupRecyclerView(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {
        layoutManager = LinearLayoutManager(activity)
        // With reverseLayout and stackFromEnd, position 0 is drawn at the bottom, next to the
        // input. That is the position scrollToTopDelayed() targets.
        layoutManager.reverseLayout = true
        layoutManager.stackFromEnd = true
        findViewById<RecyclerView>(R.id.layout_chat_base_recycler_view).layoutManager =
            layoutManager
        findViewById<RecyclerView>(R.id.layout_chat_base_recycler_view).adapter = adapter
    }

    /**
     * The lock is checked twice: before posting, and again when the delayed task runs, because the
     * user may touch the list during the delay. The received-message preview is hidden even though
     * the scroll may later be skipped.
     */
    fun scrollToTopDelayed(delay: Int) {
        lastScrollDelay = delay

        if (scrollLock.get()) {
            return
        }

        hideReceivedMessage()

        HandlerUtils.postDelayed(
            {
                if (scrollLock.get() == false) {
                    (recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                        0,
                        0
                    )
                }
            },
            delay.toLong()
        )
    }

    /**
     * The send state set here is overwritten by the text watcher the next time the text changes.
     */
    fun setMessageInputState(
        messageHint: String,
        inputEnabled: Boolean,
        sendEnabled: Boolean,
        uploadIconRes: Int,
        uploadEnabled: Boolean,
        voiceIconRes: Int,
        voiceEnabled: Boolean
    ) {
        findViewById<EditText>(R.id.layout_chat_base_message).hint = messageHint
        findViewById<EditText>(R.id.layout_chat_base_message).isEnabled = inputEnabled
        findViewById<ImageView>(R.id.layout_chat_base_send).isEnabled = sendEnabled
        findViewById<ImageView>(R.id.layout_chat_base_upload).setImageResource(uploadIconRes)
        findViewById<ImageView>(R.id.layout_chat_base_upload).isEnabled = uploadEnabled
        findViewById<ImageView>(R.id.layout_chat_base_voice).setImageResource(voiceIconRes)
        findViewById<ImageView>(R.id.layout_chat_base_voice).isEnabled = voiceEnabled
    }

    /**
     * Both arguments are View visibility constants such as View.VISIBLE or View.GONE.
     */
    fun setWarningVisibility(
        initVisibility: Int,
        punishmentVisibility: Int
    ) {
        findViewById<TextView>(R.id.layout_chat_base_warning_message_init).visibility =
            initVisibility
        findViewById<TextView>(R.id.layout_chat_base_warning_message_punishment).visibility =
            punishmentVisibility
    }

    /**
     * showRetry = false does not hide a retry state that was shown earlier; only resetState() in
     * the retry click is shown clearing it.
     */
    fun showUploadProgress(
        requestManager: RequestManager,
        currentByte: Int,
        totalByte: Int,
        thumbnail: String,
        showRetry: Boolean
    ) {
        findViewById<ChatUploadView>(R.id.layout_chat_base_upload_progress_layout).visibility = View.VISIBLE

        if (showRetry) {
            findViewById<ChatUploadView>(R.id.layout_chat_base_upload_progress_layout).showRetry()
        }

        findViewById<ChatUploadView>(R.id.layout_chat_base_upload_progress_layout).setProgress(
            currentByte,
            totalByte
        )
        findViewById<ChatUploadView>(R.id.layout_chat_base_upload_progress_layout).loadThumbnail(
            requestManager,
            thumbnail
        )
        // hidePickerButtons() resets the divider color, so the upload color has to be set after
        // this call. Swapping the two steps would leave the default color.
        hidePickerButtons()
        findViewById<View>(R.id.layout_chat_base_message_divider).setBackgroundColor(
            Color.parseColor(
                "#1e2b3a52"
            )
        )
    }

    /**
     * The preview shows "nickname : message". Glide loads the sender's resolved profile URL and
     * passes ProfileImagePicker's default image, chosen from the hash of the sender's userId, into
     * the request options.
     */
    fun showReceivedMessage(requestManager: RequestManager, userMessage: UserMessage) {
        findViewById<ConstraintLayout>(R.id.layout_chat_base_received_message_layout).visibility = View.VISIBLE
        findViewById<TextView>(R.id.layout_chat_base_received_message_content).text = String.format(
            "%s : %s",
            userMessage.sender.nickname,
            userMessage.message
        )

        requestManager
            .load(UrlConfig.resolveStaticUrl(userMessage.sender.profileUrl))
            .apply(
                h_2.r0().Y(ProfileImagePicker.getDefaultProfileImage(userMessage.sender.userId.hashCode().toLong()))
            )
            .into(findViewById<ImageView>(R.id.layout_chat_base_received_message_thumbnail))
    }

    /**
     * Switches the upload icon to "close" and applies the divider color used while something sits
     * above the input.
     */
    fun showPickerButtons() {
        findViewById<ConstraintLayout>(R.id.layout_chat_base_picker_buttons).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.layout_chat_base_upload).setImageResource(R.drawable.ic_input_close)

        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        // The list scrolls only when the user is already near the bottom: first visible position 0
        // or 1 scrolls, and 5 does not.
        if (layoutManager.findFirstVisibleItemPosition() < 2) {
            scrollToTopDelayed(lastScrollDelay)
        }

        findViewById<View>(R.id.layout_chat_base_message_divider).setBackgroundColor(
            Color.parseColor(
                "#1e2b3a52"
            )
        )
    }

    /**
     * Looked up on every access, not cached. It returns the same view the layoutManager is
     * attached to.
     */
    val recyclerView: RecyclerView
        get() = findViewById(R.id.layout_chat_base_recycler_view)

    /**
     * The string resource uses "%@" placeholders, so they are rewritten to "%s" before
     * String.format inserts the formatted punishment time.
     */
    fun setPunishTime(punishTime: Long) {
        findViewById<TextView>(R.id.layout_chat_base_warning_message_punishment).text =
            String.format(
                context.getString(R.string.chat_punished_notice).replace("%@", "%s"),
                MessageDateUtils.formatShortDateTime(context, punishTime)
            )
    }

    /**
     * These values are emitted through clickChatBase. RETRY and RECEIVED_MESSAGE come from the
     * upload view and the preview, and the rest come from the picker row.
     */
    enum class ChatBaseClickType {
        IMAGE,
        VIDEO,
        YOUTUBE,
        RETRY,
        RECEIVED_MESSAGE
    }
}
