/*
 * Holds the state of an image moment editor: the picked images, the overlay entities drawn on top
 * of them, the color palette and its selection, and the flags the screen observes through
 * ObservableValue fields. initEditor has to run first, because it stores the selection list and
 * save directory that getSaveFilePath, getImageUris and postMoment read. savePaperImage renders
 * the paper view and every entity into a JPEG on the io scheduler, then records that path on the
 * first selected image; getImageUris later turns each image's temp file path into a Uri.
 * postMoment converts upload results into media metadata and collects the text of text entities,
 * and submitMoment then creates the moment for the current author, setting posting, loading and
 * follow-up flags around the request. All subscriptions go into one CompositeDisposable, which
 * onCleared clears.
 */
package io.fennotor.presentation.talk.moment

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.text.TextUtils
import android.util.Pair
import android.view.View
import androidx.lifecycle.AndroidViewModel
import com.annimon.stream.Stream
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.fennotor.data.author.Author
import io.fennotor.data.author.AuthorRepository
import io.fennotor.data.moment.MomentMediaMeta
import io.fennotor.data.moment.MomentMediaType
import io.fennotor.data.moment.MomentRepository
import io.fennotor.data.moment.MomentRepository2
import io.fennotor.data.moment.MomentStatus
import io.fennotor.data.upload.UploadResult
import io.fennotor.extension.aac.LoadingState
import io.fennotor.extension.aac.ObservableValue
import io.fennotor.imagepicker.SelectInfoList
import io.fennotor.presentation.moment.MomentEditColor
import io.fennotor.presentation.talk.moment.widget.entity.MomentEntity
import io.fennotor.util.CollectionUtils
import io.fennotor.util.ImageUtils
import org.apache.commons.lang3.StringUtils
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

/**
 * 모먼트 에디터 뷰모델
 */
class MomentEditorViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Color changes through applyColorSelection are allowed only while the state is EDITING, and
     * that check compares value rather than the enum instance.
     */
    enum class EditState(val value: Int) {
        NORMAL(0),
        EDITING(1)
    }

    //region inject
    @Inject
    lateinit var momentRepository: MomentRepository2
    /**
     * Supplies the current author whose authorSeq and authorId submitMoment uses.
     */
    @Inject
    lateinit var authorRepository: AuthorRepository
    /**
     * Used here only to set the author's status to INCOMPLETE after a successful create.
     */
    @Inject
    lateinit var momentAuthorRepository: MomentRepository
    //endregion

    //region members
    var selectInfoList: SelectInfoList? = null
        /**
         * Replaced only by initEditor, although savePaperImage changes the first item's temp file
         * path in place.
         */
        private set
    /**
     * Stays null until initEditor runs; while it is null, getSaveFilePath returns an empty string
     * and savePaperImage writes nothing.
     */
    private var saveDir: String? = null
    //endregion

    //region obs
    val motionEntityLiveData = ObservableValue<MomentEntity?>()
    /**
     * Holds the current choice as a pair of bgColor and color; applyColorSelection,
     * getSelectedColorName and selectColorAt match palette items against its first value.
     */
    val selectedColorLiveData = ObservableValue<Pair<Int, Int>>()
    /**
     * Holds the palette built by setColorOptions; items are changed in place and the same list is
     * then set again so that observers are notified.
     */
    val colorListLiveData = ObservableValue<List<MomentEditColor>>()
    /**
     * Set to true once savePaperImage completes.
     */
    val savingLiveData = ObservableValue<Boolean>()
    /**
     * initEditor sets this to true unless the editor was entered from the camera.
     */
    val previewVisibleLiveData = ObservableValue<Boolean>()
    val editStateLiveData = ObservableValue<EditState>()
    /**
     * Set to true after createMoment succeeds.
     */
    val submittingLiveData = ObservableValue<Boolean>()
    val emptyLiveData = ObservableValue<Boolean>()
    /**
     * Shown on subscribe and hidden in doFinally by both submitMoment and savePaperImage, so
     * overlapping operations share this one indicator.
     */
    val loadingState: LoadingState = LoadingState()
    /**
     * Receives failures from both createMoment and the image save.
     */
    val errorLiveData = ObservableValue<Throwable>()
    //endregion

    val uploadingFlag = AtomicBoolean(false)

    /**
     * Overlay entities in insertion order; drawEntities paints them in this order, so later
     * entities are drawn over earlier ones.
     */
    val motionEntities: ArrayList<MomentEntity> = ArrayList()
    /**
     * Color names that line up with the palette by index; setColorOptions fills it and
     * getSelectedColorName reads it.
     */
    private val editColorListName: ArrayList<String> = ArrayList()

    /**
     * True from the moment createMoment is subscribed until it terminates or is disposed.
     */
    private val postingFlag = AtomicBoolean(false)

    /**
     * Takes only the first emission of the current author and creates the moment with that
     * author's authorSeq, the card texts and the media metadata. The success callbacks run in the
     * order they are chained: uploadingFlag, submittingLiveData, the preview supervisor, the
     * editor supervisor, then the author status. doFinally resets postingFlag and hides loading on
     * success, error or disposal. Errors reach errorLiveData through doOnError, and the empty
     * onError in subscribe stops RxJava from treating them as unhandled.
     */
    private fun submitMoment(editorTypeId: Int, array: List<String>, momentMediaMetas: List<MomentMediaMeta>) {
        // 작성자 정보 조회
        val disposable3 = authorRepository.observeCurrentAuthor().take(1).flatMapSingle { author: Author ->

            momentRepository.createMoment(author.authorSeq, editorTypeId, array, momentMediaMetas)

                    .doOnSubscribe {
                        postingFlag.set(true)

                        loadingState.show()
                    }
                    .doFinally {
                        postingFlag.set(false)
                        loadingState.hide()
                    }
                    .doOnSuccess {
                        uploadingFlag.set(true)
                    }
                    .doOnSuccess {
                        submittingLiveData.set(true)
                    }
                    .doOnSuccess(SetPreviewFlagAction)
                    .doOnSuccess(SetEditorFlagAction)

                    .doOnSuccess {
                        momentAuthorRepository.updateAuthorStatus(author.authorId, MomentStatus.INCOMPLETE.id)
                    }
                    .doOnError {
                        errorLiveData.set(it)
                    }
        }
                .subscribe({ }, { })

        // Tracking the subscription lets onCleared dispose a create request that is still in
        // flight.
        disposables.add(disposable3)
    }

    private val disposables = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()

        // clear disposes every tracked save or create and still lets the composite accept new
        // subscriptions afterwards.
        disposables.clear()
    }

    /**
     * 에디터를 초기화한다.
     */
    fun initEditor(authorSeq: Long, selectInfoList: SelectInfoList, editorTypeId: Int, editModeCamera: Boolean, saveDir: String) {

        // getSaveFilePath, getImageUris and postMoment all read these two fields, so saving and
        // posting depend on this call having run.
        this.selectInfoList = selectInfoList
        this.saveDir = saveDir

        // 카메라에서 들어온 경우에는 바로 에디터로 진입한다
        if(editModeCamera == false) {
            // The preview is shown only for non-camera entries; otherwise previewVisibleLiveData
            // keeps whatever value it already held.
            previewVisibleLiveData.set(true)
        }

        // The editor starts in NORMAL, so applyColorSelection ignores taps until
        // setEditState(EDITING) is called.
        editStateLiveData.set(EditState.NORMAL)
    }

    fun setEditState(state: EditState) {
        editStateLiveData.set(state)
    }

    /**
     * Builds the metadata from the upload result alone: its path serves as both the URI and the
     * display name, the type is IMAGE, -1L is passed as the first argument, and height is passed
     * before width.
     */
    private fun createMomentMediaMeta(pair: Pair<Uri, UploadResult>): MomentMediaMeta {
        val uploadResult = pair.second
        val path = uploadResult.path

        val id = MomentMediaType.IMAGE.id
        val displayName = uploadResult.path
        val uri = path

        return MomentMediaMeta(-1L, uri, id, displayName, uploadResult.height, uploadResult.width)
    }

    /**
     * 대상 비트맵에 첨가모드의 엔티티를 그린다
     */
    private fun drawEntities(bitmap: Bitmap): Bitmap {
        // The canvas draws straight into the given bitmap, so the bitmap must be mutable or the
        // Canvas constructor throws, and the caller's bitmap is changed in place.
        val canvas: Canvas = Canvas(bitmap)

        motionEntities.forEach { entity ->

            entity?.draw(canvas, null)
        }

        return bitmap
    }

    /**
     * For example, with two upload results and the entities [text "hi", sticker], this produces
     * two media metas and the card texts ["hi"], then submits. The Uri half of each pair is not
     * read here.
     */
    fun postMoment(editorTypeId: Int, uris: List<Pair<Uri, UploadResult>>) {

        // Returns before any conversion when CollectionUtils.isEmpty reports that the selection is
        // empty.
        if (CollectionUtils.isEmpty(selectInfoList?.selectInfoList)) {
            return
        }

        // 업로드 결과를 미디어 메타 리스트로 변환한다
        val mediaMetas: List<MomentMediaMeta> = Stream.of(uris)
                .map { pair: Pair<Uri, UploadResult> ->
                    createMomentMediaMeta(pair)
                }
                .withoutNulls()
                .toList()

        // 텍스트 엔티티의 내용을 카드 텍스트 리스트로 변환한다
        val cardTextList = Stream.of(motionEntities)
                .filter(TextEntityFilter)
                .map(TextEntityMapper)
                .withoutNulls()
                .toList()

        // The first two branches do nothing, so an empty media list or an empty URI list ends the
        // call silently; blockingGet evaluates getImageUris synchronously on the calling thread.
        if (mediaMetas == null || CollectionUtils.isEmpty(mediaMetas)) {

        } else if (CollectionUtils.isEmpty(getImageUris().blockingGet())) {

        } else {
            submitMoment(editorTypeId, cardTextList, mediaMetas)
        }
    }

    fun setSelectedEntity(momentEntity: MomentEntity?) {

        motionEntityLiveData.set(momentEntity)
    }

    /**
     * Unselects the palette item whose bgColor equals the current pair's first value, selects the
     * item at index, and stores that item's pair. An out-of-range index only clears the old
     * selection. For example, with bgColors [A, B, C], current selection A and index 2, A is
     * unselected, C is selected and the pair becomes C with C's color.
     */
    fun applyColorSelection(index: Int) {

        val fragmentState = editStateLiveData.get()
        if (fragmentState == null || fragmentState.value != EditState.EDITING.value) {
            return
        }

        // 기존선택 해제
        this.colorListLiveData.get()?.let { items ->
            items.firstOrNull { item ->
                item.bgColor ==
                selectedColorLiveData.get()?.first
            }?.setSelected(false)
        }

        // 새로 선택
        colorListLiveData.get()?.getOrNull(index)?.let {
            it.setSelected(true)

            selectedColorLiveData.set(Pair(it.bgColor, it.color))
        }

        // Setting the same list instance again is what makes observers see the in-place
        // setSelected changes.
        colorListLiveData.set(colorListLiveData.get())
    }

    /**
     * 엔티티를 추가한다
     */
    fun addEntity(motionEntity: MomentEntity) {

        // After an add the list holds at least one entity, so emptyLiveData is always set to false
        // here.
        motionEntities.add(motionEntity)

        // 추가시 값
        emptyLiveData.set(motionEntities.size == 0)
    }

    /**
     * 엔티티를 삭제한다
     */
    fun removeEntity(motionEntity: MomentEntity) {

        // The contains check leaves emptyLiveData untouched for an unknown entity; remove drops
        // only the first equal occurrence.
        if (motionEntities.contains(motionEntity)) {
            motionEntities.remove(motionEntity)

            // 삭제시 값
            emptyLiveData.set(motionEntities.size == 0)
        }
    }

    /**
     * 페이퍼 뷰를 비트맵으로 만들고 엔티티를 그려 저장 경로에 저장한다
     */
    fun savePaperImage(paperView: View) {
        // Because doOnSubscribe sits downstream of subscribeOn, loadingState.show runs on the
        // calling thread, while the capture, drawing and write run on io. No observeOn is applied,
        // so the success and error callbacks also run on the io thread.
        disposables.add(
                Flowable.fromCallable {

                    val paperBmp = ImageUtils.captureView(paperView)

                    // 캔버스에 엔티티 내용을 두른다
                    drawEntities(paperBmp)

                    val filePath = getSaveFilePath()

                    if (TextUtils.isEmpty(filePath) == false) {

                        // When the path is empty the captured bitmap is discarded without being
                        // written.
                        ImageUtils.saveBitmapAsJpeg(paperBmp, filePath)
                    }

                    Unit
                }
                        .subscribeOn(Schedulers.io())

                        .doOnSubscribe {
                            // show loadingEvent view
                            loadingState.show()
                        }

                        .doFinally {
                            // 로딩이 완료되면 숨긴다
                            loadingState.hide()
                        }

                        .subscribe({

                            // The path is computed again here rather than passed along, and it
                            // matches the written file only while saveDir and the selection stay
                            // unchanged.
                            selectInfoList?.selectInfoList?.firstOrNull()?.let {
                                it.setTempFilePath(getSaveFilePath())
                            }

                            savingLiveData.set(true)
                        }, {
                            errorLiveData.set(it)
                        })
        )
    }

    /**
     * 저장 디렉터리와 첫 이미지 이름으로 저장 파일 경로를 만든다
     */
    fun getSaveFilePath(): String {
        // For example, saveDir /data/x and a first image named a.jpg give /data/x/moment_a.jpg.
        // StringUtils.join adds no separator and treats null parts as empty.
        val info = selectInfoList?.selectInfoList?.firstOrNull()
        if (saveDir == null || info == null) {
            return ""
        }

        return StringUtils.join(saveDir, "/moment_", info.imageItem.name).orEmpty()
    }

    /**
     * MIME 리스트를 구한다
     */
    fun getColorNamesObservable(): Maybe<List<String>> {

        // Yields one fixed MIME string per selected image through JpegMimeMapper, not color names;
        // a missing selection yields an empty list.
        return Maybe.fromCallable {
            Stream.ofNullable(selectInfoList?.selectInfoList)
                    .map(JpegMimeMapper)
                    .withoutNulls()
                    .toList()
        }
    }

    /**
     * 업로드할 URI 목록을 구한다
     */
    fun getImageUris(): Maybe<List<Uri>> {

        // Produces one Uri per selected image from its temp file path; the list is computed on
        // subscription, not when this method is called.
        return Maybe.fromCallable {
            Stream.ofNullable(selectInfoList?.selectInfoList)
                    .map(UriMapper)
                    .withoutNulls()
                    .toList()
        }
    }

    /**
     * 컬러 옵션을 설정한다
     */
    fun setColorOptions(colors: List<Int>, bgColors: List<Int>, colorNames: List<String>) {

        // sync editing color values
        val colorList = mutableListOf<MomentEditColor>()

        var colorIterator: Iterator<Int> = colors.iterator()
        var editIterator: Iterator<Int> = bgColors.iterator()

        // Pairs colors and bgColors by position and stops at the shorter list, so 3 colors and 2
        // bgColors give 2 items, none of them selected.
        while (colorIterator.hasNext() && editIterator.hasNext()) {
            colorList.add(MomentEditColor(colorIterator.next(), editIterator.next(), false))
        }

        colorListLiveData.set(colorList)

        editColorListName.clear()
        editColorListName.addAll(colorNames)
    }

    /**
     * 선택된 배경색의 이름을 구한다
     */
    fun getSelectedColorName(): String {

        // Finds the first palette index whose bgColor equals the pair's first value and returns
        // the name at that index. With no palette, no selection or no match, the index stays 0. A
        // missing name falls back to index 0, which throws if the name list is empty. For example,
        // bgColors [A, B], selection B and names [red, blue] give blue.
        var selectIndex = 0
        if (colorListLiveData.get() != null) {
            for (index in 0 until (colorListLiveData.get()?.size ?: 0)) {

                val bgColor = colorListLiveData.get()?.get(index)?.bgColor

                if (bgColor == selectedColorLiveData.get()?.first) {
                    selectIndex = index
                    break
                }
            }
        }

        return editColorListName.getOrNull(selectIndex) ?: editColorListName.get(0)
    }

    /**
     * Ignores the edit state and matches by bgColor rather than by index. The first matching item
     * is selected and every non-matching item is unselected. The list is set again before the pair
     * is updated, and if nothing matches, the pair keeps its old value.
     */
    fun selectColorAt(selectedColor: Int) {
        colorListLiveData.get()?.firstOrNull { colorItem ->
            colorItem.bgColor == selectedColor
        }?.let { colorItem ->
            colorItem.setSelected(true)
        }

        colorListLiveData.get()?.filter { it.bgColor != selectedColor }?.forEach { colorItem ->
            colorItem.setSelected(false)
        }

        colorListLiveData.set(colorListLiveData.get())

        colorListLiveData.get()?.firstOrNull { colorItem ->
            colorItem.bgColor == selectedColor
        }?.let { colorItem ->
            selectedColorLiveData.set(Pair(colorItem.bgColor, colorItem.color))
        }
    }

    fun onPostDone() {
        
    }
}
