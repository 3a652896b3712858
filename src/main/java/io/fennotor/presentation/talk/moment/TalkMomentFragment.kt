/*
 * Runs the moment editor: it shows the first picked image, lets the user place text entities over
 * it in a motion view, recolour them, and drag them onto a trash icon to delete them. The view
 * model's edit state switches between NORMAL, where the motion view and title bar are shown, and
 * EDITING, where the text editor covers them. Saving follows a fixed chain: a save click leads to
 * savingLiveData, which starts the upload, whose result is posted as a moment, and
 * submittingLiveData then clears the cache, sends analytics and finishes the activity.
 * onViewCreated must run setupViews before observeViewModel.
 */
package io.fennotor.presentation.talk.moment

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.lifecycle.Observer
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers
import io.fennotor.R
import io.fennotor.analytics.amplitude.HolicAmplitude
import io.fennotor.analytics.amplitude.event.MomentEvents
import io.fennotor.analytics.amplitude.event.ReferrerEvents
import io.fennotor.data.ImageKind
import io.fennotor.data.moment.MomentMediaType
import io.fennotor.data.upload.UploadResult
import io.fennotor.error.ErrorHandler
import io.fennotor.imagepicker.ImagePickerViewModel
import io.fennotor.presentation.common.KeyboardWatcher
import io.fennotor.presentation.common.base.BaseFragment
import io.fennotor.presentation.common.base.DialogProgressController
import io.fennotor.presentation.moment.MomentEditColor
import io.fennotor.presentation.talk.moment.MomentEditorViewModel.EditState
import io.fennotor.presentation.talk.moment.widget.MotionView
import io.fennotor.presentation.talk.moment.widget.entity.BitmapEntity
import io.fennotor.presentation.talk.moment.widget.entity.MomentEntity
import io.fennotor.presentation.talk.moment.widget.entity.TextEntity
import io.fennotor.presentation.talk.moment.widget.layer.EntityLayer
import io.fennotor.presentation.talk.moment.widget.layer.FontStyle
import io.fennotor.presentation.talk.moment.widget.layer.TextLayer
import io.fennotor.util.CacheUtils
import io.fennotor.util.DensityUtils
import io.fennotor.util.ImageUtils
import io.fennotor.util.Logger
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_talk_moment.*

@SuppressLint("CheckResult")
class TalkMomentFragment : BaseFragment() {

    // Holds the edit state, entity list, selection and colour choice, and drives the save chain
    // through its LiveData streams.
    @Inject
    lateinit var talkMomentViewModel: MomentEditorViewModel
    // Performs the upload; its uploadResultData is turned into a posted moment in
    // observeViewModel.
    @Inject
    lateinit var multiImagePickerViewModel: ImagePickerViewModel
    @Inject
    lateinit var requestManager: RequestManager
    @Inject
    lateinit var dialogProgressController: DialogProgressController
    @Inject
    lateinit var holicAmplitude: HolicAmplitude
    @Inject
    lateinit var errorToast: ErrorHandler

    // Created and registered in onViewCreated and unregistered in onDestroyView.
    private var keyboardWatcher: KeyboardWatcher? = null
    // The four trash animations stay null until setupTrashAnimations runs, so the ?. calls in the
    // motion callbacks do nothing before then.
    private var trashExpandAnimation: Animation? = null
    private var trashCompressAnimation: Animation? = null
    private var trashAppearAnimation: Animation? = null
    private var trashDisappearAnimation: Animation? = null

    // Set only by the expand and compress listeners when an animation starts. They keep a move
    // event from restarting the same animation while the entity stays on one side of the trash.
    // Both start false, and after the first expand or compress exactly one of them is true.
    private var trashExpanded = false
    private var trashCompressed = false

    private val keyboardEvents = KeyboardWatcher.KeyboardEvents()
    // Replaced from the arguments in onViewCreated and sent with both the referrer event and the
    // moment-posted event.
    private var referrerChannel: String = "no_channel"

    private val motionViewCallback = object : MotionView.MotionViewCallback {
        // Only text entities open the editor. openTextEditor runs before setSelectedEntity, so it
        // sees the selection that was current before this tap.
        override fun onEntitySelected(entity: MomentEntity?) {
            if (entity is TextEntity) {
                openTextEditor(entity)
                talkMomentViewModel.setSelectedEntity(entity)
            }
        }

        override fun onEntityTapped(entity: MomentEntity) {
        }

        // An invisible icon first gets the appear animation, whose start listener makes it
        // visible. Later moves pick expand while the entity is over the trash and compress when it
        // is not, each only once until the other runs. For example, dragging in starts expand and
        // sets trashExpanded, moves that stay inside then skip, and dragging out starts compress.
        override fun onEntityMoved(entity: MomentEntity?, inTrash: Boolean) {
            val trashIcon = fr_talk_moment_trash_bin_icon
            if (entity != null) {
                if (trashIcon.visibility == View.INVISIBLE) {
                    trashAppearAnimation?.let { anim ->
                        trashIcon.startAnimation(anim)
                    }
                } else {
                    if (inTrash && trashExpandAnimation != null && !trashExpanded) {
                        trashExpandAnimation?.let { anim ->
                            trashIcon.startAnimation(anim)
                        }
                    } else if (!inTrash && trashCompressAnimation != null && !trashCompressed) {
                        trashCompressAnimation?.let { anim ->
                            trashIcon.startAnimation(anim)
                        }
                    }
                }
            }
        }

        // Hides a visible icon when a new drag starts. Clearing fillAfter on compress first stops
        // its end state from staying on the icon.
        override fun onEntityMoveStart(entity: MomentEntity?) {
            val trashIcon = fr_talk_moment_trash_bin_icon
            if (trashIcon.visibility == View.VISIBLE) {
                trashCompressAnimation?.fillAfter = false
                trashDisappearAnimation?.let { anim ->
                    trashIcon.startAnimation(anim)
                }
            }
        }

        // Clears fillAfter so the expanded state is not held after the deletion, then drops the
        // entity and the selection from the view model.
        override fun onEntityDeleted(entity: MomentEntity) {
            trashExpandAnimation?.fillAfter = false
            talkMomentViewModel.removeEntity(entity)
            talkMomentViewModel.setSelectedEntity(null)
        }
    }

    // At start it marks the trash as expanded and sets fillAfter so the icon keeps the end state.
    // TrashCompressListener mirrors it, so the two flags always flip together.
    class TrashExpandListener(
        private val animation: Animation,
        private val fragment: TalkMomentFragment
    ) : Animation.AnimationListener {
        override fun onAnimationRepeat(a: Animation?) {
        }

        override fun onAnimationEnd(a: Animation?) {
        }

        override fun onAnimationStart(a: Animation?) {
            fragment.trashExpanded = true
            fragment.trashCompressed = false
            animation.fillAfter = true
        }
    }

    class TrashCompressListener(
        private val animation: Animation,
        private val fragment: TalkMomentFragment
    ) : Animation.AnimationListener {
        override fun onAnimationRepeat(a: Animation?) {
        }

        override fun onAnimationEnd(a: Animation?) {
        }

        override fun onAnimationStart(a: Animation?) {
            fragment.trashExpanded = false
            fragment.trashCompressed = true
            animation.fillAfter = true
        }
    }

    // Appear makes the icon VISIBLE when it starts, and disappear makes it INVISIBLE when it ends.
    // onEntityMoved and onEntityMoveStart branch on that visibility. The text editor also gets the
    // Glide request manager here.
    private fun setupTrashAnimations() {
        trashExpandAnimation =
                AnimationUtils.loadAnimation(activity, R.anim.moment_trash_expand).apply {
                    setAnimationListener(TrashExpandListener(this, this@TalkMomentFragment))
                }
        trashCompressAnimation =
                AnimationUtils.loadAnimation(activity, R.anim.moment_trash_compress).apply {
                    setAnimationListener(TrashCompressListener(this, this@TalkMomentFragment))
                }
        trashAppearAnimation =
                AnimationUtils.loadAnimation(activity, R.anim.moment_trash_appear).apply {
                    setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationRepeat(animation: Animation?) {
                        }

                        override fun onAnimationStart(animation: Animation?) {
                            fr_talk_moment_trash_bin_icon.visibility = View.VISIBLE
                        }

                        override fun onAnimationEnd(animation: Animation?) {
                        }
                    })
                }
        trashDisappearAnimation =
                AnimationUtils.loadAnimation(activity, R.anim.moment_trash_disappear).apply {
                    setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationRepeat(animation: Animation?) {
                        }

                        override fun onAnimationStart(animation: Animation?) {
                        }

                        override fun onAnimationEnd(animation: Animation?) {
                            fr_talk_moment_trash_bin_icon.visibility = View.INVISIBLE
                        }
                    })
                }
        fr_talk_moment_text_editor
            .setRequestManager(requestManager)
    }

    private fun setupViews() {
        val selectInfoList = talkMomentViewModel.selectInfoList
        // Only the first selected image is shown. With no selection, nothing is loaded.
        val selectInfo = selectInfoList?.selectInfoList?.firstOrNull()
        selectInfo?.let { info ->
            val imagePath = info.imageItem.path
            val imageSize = ImageUtils.getImageSizeFromUri(Uri.fromFile(File(imagePath)))
            val screenSize = DensityUtils.getScreenSize(view?.context)
            // A zero dimension skips the ratio check. Otherwise imageSize[1]/imageSize[0] is
            // compared with the screen width/height. For example, [1000, 2000] gives 2.0 against
            // 1080/1920 = 0.5625, so the image is drawn with CENTER scaling.
            if (imageSize[0] != 0 && imageSize[1] != 0) {
                if (imageSize[1] / imageSize[0].toFloat() >= screenSize.width / screenSize.height.toFloat()) {
                    fr_talk_moment_content_image.scaleType = ImageView.ScaleType.CENTER
                }
            }
            // Memory and disk caching are both skipped, so the file is decoded fresh from its
            // path.
            requestManager.load(imagePath)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(fr_talk_moment_content_image)
        }

        val colors = resources.getIntArray(R.array.MomentEditorColors).toList()
        val bgColors = resources.getIntArray(R.array.MomentEditorBgColors).toList()
        val colorNames = resources.getStringArray(R.array.MomentEditorColorNames).toList()
        talkMomentViewModel.setColorOptions(colors, bgColors, colorNames)

        // throttleFirst lets the first click through and drops any others within 300 ms, so a
        // double tap saves once. The result of savePaperImage comes back through savingLiveData.
        RxView.clicks(fr_talk_moment_save)
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .doOnNext {
                talkMomentViewModel.savePaperImage(fr_talk_moment_content)
            }
            .subscribe()

        RxView.clicks(fr_talk_moment_back)
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .doOnNext {
                activity?.finish()
            }
            .subscribe()

        // Works only in NORMAL state. A null entity opens the editor for new text, and any current
        // selection is then cleared.
        RxView.clicks(fr_talk_moment_open_text_editor)
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .filter {
                talkMomentViewModel.editStateLiveData.value?.value == EditState.NORMAL.value
            }
            .doOnNext {
                openTextEditor(null)
            }
            .doOnNext {
                deselectEntity()
            }
            .subscribe()

        val motionView = fr_talk_moment_motion_view
        motionView.setMotionViewCallback(motionViewCallback)

        // post defers the work until the icon has been laid out, because Bitmap.createBitmap
        // rejects a width or height of 0. The global visible rect gives the icon's centre in
        // screen coordinates for positioning.
        val trashIcon = fr_talk_moment_trash_bin_icon
        trashIcon.post(object : Runnable {
            override fun run() {
                val trashLocation = Rect()
                // blank entity placed at the center of the trash icon
                val bitmap = Bitmap.createBitmap(trashIcon.width, trashIcon.height, Bitmap.Config.ARGB_8888)
                val trashEntity = BitmapEntity(
                    EntityLayer(),
                    bitmap,
                    motionView.width,
                    motionView.height
                )
                trashIcon.getGlobalVisibleRect(trashLocation)
                motionView.addEntityAndPosition(
                    trashEntity,
                    PointF(trashLocation.exactCenterX(), trashLocation.exactCenterY())
                )
            }
        })
        setupTrashAnimations()
    }

    private fun observeViewModel() {
        // The save chain starts uploading once the paper image has been saved.
        talkMomentViewModel.savingLiveData.toObservable(this)
            .subscribe {
                openImagePicker()
            }

        talkMomentViewModel.previewVisibleLiveData.toObservable(this)
            .subscribe {
                activity?.finish()
            }

        talkMomentViewModel.editStateLiveData.toObservable(this)
            .filter { it.value == EditState.NORMAL.value }
            .doOnNext {
                fr_talk_moment_text_editor.visibility = View.INVISIBLE
            }
            .subscribe()

        // first is the list of (Uri, UploadResult) pairs posted as an IMAGE moment. The Boolean is
        // not read here.
        multiImagePickerViewModel.uploadResultData.observe(this, Observer<Pair<List<Pair<Uri, UploadResult>>, Boolean>> {
            talkMomentViewModel.postMoment(MomentMediaType.IMAGE.id, it.first)
        })

        // Analytics sums the trimmed lengths of text entities only. For example, "Hi " and "  yo"
        // plus a bitmap entity give a length of 4 and a count of 2. MEDIA_COUNT falls back to 0
        // without a selection. Finishing is moved to the main thread.
        talkMomentViewModel.submittingLiveData.toObservable(this)
            .doOnNext {
                CacheUtils.clearCache(activity?.application)
            }
            .subscribeOn(Schedulers.io())
            .doOnNext {
                val entities = talkMomentViewModel.motionEntities
                val tracker = MomentEvents.Tracker.instance()
                var allTextLength = 0
                var allTextFieldCount = 0
                entities.forEach {
                    if (it is TextEntity) {
                        allTextLength += it.text.trim().length
                        allTextFieldCount += 1
                    }
                }

                with (tracker) {
                    put(MomentEvents.Key.WRITE_REFERRER_CHANNEL.value, referrerChannel)
                    put(MomentEvents.Key.ALL_TEXT_LENGTH.value, allTextLength)
                    put(MomentEvents.Key.TEXT_FIELD_COUNT.value, allTextFieldCount)
                    put(MomentEvents.Key.MEDIA_COUNT.value, talkMomentViewModel.selectInfoList?.selectInfoList?.size ?: 0)
                    put(MomentEvents.Key.TEXT_COLOR.value, talkMomentViewModel.getSelectedColorName())
                    attach(holicAmplitude)
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                activity?.finish()
            }

        talkMomentViewModel.errorLiveData.toObservable(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                errorToast.show(view, it)
            }

        // The progress dialog is shown and hidden through the child fragment manager.
        talkMomentViewModel.loadingState.observe(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { isLoading ->
                if (isLoading) {
                    dialogProgressController
                        .with(childFragmentManager)
                        .show()
                } else {
                    dialogProgressController
                        .with(childFragmentManager)
                        .hide()
                }
            }

        // The add-text button appears only while the view model reports no content.
        talkMomentViewModel.emptyLiveData.toObservable(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { isEmpty ->
                fr_talk_moment_open_text_editor.visibility =
                    if (isEmpty) View.VISIBLE else View.INVISIBLE
            }

        // commitText must come before showNormalMode, because showNormalMode clears the editor
        // text that commitText reads.
        fr_talk_moment_text_editor
            .saveTextClick
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .filter { talkMomentViewModel.editStateLiveData.value == EditState.EDITING }
            .doOnNext {
                commitText()
            }
            .doOnNext {
                deselectEntity()
            }
            .doOnNext {
                showNormalMode()
            }
            .subscribe()

        // Tapping the editor area runs the same commit, deselect and exit chain as the save-text
        // button.
        fr_talk_moment_text_editor
            .editorClick
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .filter { talkMomentViewModel.editStateLiveData.value == EditState.EDITING }
            .doOnNext {
                commitText()
            }
            .doOnNext {
                deselectEntity()
            }
            .doOnNext {
                showNormalMode()
            }
            .subscribe()

        // The chosen colour returns through selectedColorLiveData, which observeKeyboard applies.
        fr_talk_moment_text_editor
            .colorClick
            .subscribe {
                talkMomentViewModel.applyColorSelection(it)
            }

        observeKeyboard()
    }

    private fun observeKeyboard() {
        // first is applied as the text colour and second as the content background, and only while
        // EDITING.
        talkMomentViewModel.selectedColorLiveData.toObservable(this)
            .filter { talkMomentViewModel.editStateLiveData.value?.value == EditState.EDITING.value }
            .doOnNext {
                fr_talk_moment_text_editor
                    .setTextColor(it.first)
            }
            .doOnNext {
                fr_talk_moment_content
                    .setBackgroundColor(it.second)
            }
            .subscribe()

        // NonEmptyListPredicate drops empty lists, so the editor's palette is never replaced with
        // nothing.
        talkMomentViewModel.colorListLiveData.toObservable(this)
            .filter(NonEmptyListPredicate)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                fr_talk_moment_text_editor
                    .setColors(it)
            }
            .subscribe()

        // When the keyboard shows, the editor adapts. When it hides during editing, the text is
        // committed and editing ends, but the selection is not cleared as the save clicks clear
        // it.
        keyboardEvents
            .events()
            .O0(400, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { keyboardInfo ->
                Logger.log("keyboardInfo.isVisible: ${keyboardInfo.isVisible}")
                if (keyboardInfo.isVisible) {
                    fr_talk_moment_text_editor
                        .onKeyboardChanged(keyboardInfo)
                } else if (talkMomentViewModel.editStateLiveData.value?.value == EditState.EDITING.value) {
                    commitText()
                    showNormalMode()
                }
            }
    }

    // A null entity means new text. With no prior entity the colour is set to -1. A prior
    // TextEntity passes its font colour, or -1. Any other entity type leaves the colour as it was.
    private fun openTextEditor(entity: TextEntity?) {
        fr_talk_moment_text_editor
            .apply {
                bindEntity(entity)
                visibility = View.VISIBLE
            }
        talkMomentViewModel.setEditState(EditState.EDITING)

        val lastEntity = talkMomentViewModel.motionEntityLiveData.value
        if (lastEntity == null) {
            talkMomentViewModel.selectColorAt(-1)
        } else if (lastEntity is TextEntity) {
            talkMomentViewModel.selectColorAt(
                lastEntity.layer?.font?.color ?: -1
            )
        }

        fr_talk_moment_motion_view.visibility = View.INVISIBLE
        fr_talk_moment_title_bar.visibility =
            View.INVISIBLE
    }

    // Blank or whitespace-only text changes nothing. A selected TextEntity gets the new text and
    // the chosen colour, keeping its old colour if none is chosen. Otherwise a new entity is added
    // to both the motion view, which draws it, and the view model, whose list feeds the analytics
    // count.
    private fun commitText() {
        val motionView = fr_talk_moment_motion_view
        val textEditor = fr_talk_moment_text_editor
        if (textEditor.getCurText().trim().length > 0) {
            val existsEntity = talkMomentViewModel.motionEntityLiveData.value
            if (existsEntity is TextEntity) {
                existsEntity.layer.text = textEditor.getCurText().trim()
                existsEntity.layer.font.color = talkMomentViewModel.selectedColorLiveData.value?.first
                        ?: existsEntity.layer.font.color
                existsEntity.refresh()
            } else {
                val newEntity = createTextEntity(
                    text = textEditor.getCurText().trim(),
                    fontSize = 0.075f,
                    fontColor = talkMomentViewModel.selectedColorLiveData.value?.first ?: -1
                )
                motionView.addEntity(newEntity)
                talkMomentViewModel.addEntity(newEntity)
            }
            motionView.invalidate()
        }
    }

    private fun deselectEntity() {
        fr_talk_moment_motion_view.unselectEntity()
        talkMomentViewModel.setSelectedEntity(null)
    }

    // blockingGet waits on the calling thread for the image URIs and colour names. The other
    // arguments are passed through as they are.
    private fun openImagePicker() {
        multiImagePickerViewModel.uploadWithStoryOptions(
            -1L,
            ImageKind.IMAGE,
            talkMomentViewModel.getImageUris().blockingGet(),
            talkMomentViewModel.getColorNamesObservable().blockingGet(),
            talkMomentViewModel.selectInfoList?.selectInfoList,
            true
        )
    }

    // Reverses openTextEditor and clears the editor text, which is why callers commit before
    // calling it.
    private fun showNormalMode() {
        fr_talk_moment_text_editor
            .apply {
                clearText()
                visibility = View.INVISIBLE
            }
        fr_talk_moment_motion_view.visibility = View.VISIBLE
        fr_talk_moment_title_bar.visibility =
            View.VISIBLE
        talkMomentViewModel.setEditState(EditState.NORMAL)
    }

    // Null text gets a placeholder. The entity is sized from the motion view's current width and
    // height, so the view must already be laid out.
    private fun createTextEntity(
        text: String?,
        fontSize: Float,
        fontColor: Int
    ): TextEntity {
        val textFont = FontStyle().apply {
            this.color = fontColor
            this.size = fontSize
        }
        val textLayer = TextLayer().apply {
            this.font = textFont
            this.text = text ?: "Hello Wit :)"
        }
        val motionView = fr_talk_moment_motion_view
        return TextEntity(textLayer, motionView.width, motionView.height)
    }

    // While editing, back leaves editing without committing the text and consumes the event.
    override fun onBackPressed(): Boolean {
        if (talkMomentViewModel.editStateLiveData.value?.value == EditState.EDITING.value) {
            showNormalMode()
            return true
        }
        return super.onBackPressed()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_talk_moment, container, false)
    }

    // Stops keyboard events and releases the motion view with the layout.
    override fun onDestroyView() {
        super.onDestroyView()
        keyboardWatcher?.unregister(keyboardEvents)
        fr_talk_moment_motion_view.release()
    }

    // The watcher is registered before observeKeyboard subscribes to keyboardEvents. setupViews
    // binds views and callbacks before observeViewModel subscribes to the streams that update
    // them.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        referrerChannel = arguments?.getString(EXTRA_REFERRER_CHANNEL) ?: "no_channel"
        keyboardWatcher = KeyboardWatcher(this.view).also { watcher ->
            watcher.register(keyboardEvents)
        }

        ReferrerEvents.Tracker.instance()
            .also {
                it.put(
                    ReferrerEvents.Key.WRITE_REFERRER_CHANNEL.value,
                    referrerChannel
                )
            }
            .attach(holicAmplitude)

        setupViews()
        observeViewModel()
    }

    companion object {

        private const val EXTRA_REFERRER_CHANNEL = "extra_referrer_channel"

        /**
         * The referrer channel travels in the arguments so onViewCreated can read it back.
         */
        fun newInstance(referrerChannel: String): TalkMomentFragment {
            val args = Bundle().apply {
                putString(EXTRA_REFERRER_CHANNEL, referrerChannel)
            }
            return TalkMomentFragment().apply {
                arguments = args
            }
        }
    }

    private object NonEmptyListPredicate : Predicate<List<MomentEditColor>> {
        override fun test(it: List<MomentEditColor>): Boolean {
            return !it.isEmpty()
        }
    }
}
