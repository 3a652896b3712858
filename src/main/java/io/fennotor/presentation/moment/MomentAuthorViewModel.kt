/*
 * Holds the moment list and author state behind one author's moment screen, and publishes changes
 * through ObservableValue fields that the UI observes. setArguments must run first, because the
 * load, follow and status methods read targetUserSeq, cursor, authorId and sourceType.
 * loadMomentsBySource picks a path from sourceType, and appendAuthorMoments adds pages that were
 * fetched elsewhere. Both fill the shared momentMetas list, which removeMoment and markMomentRead
 * then change. Every subscription goes into one CompositeDisposable, which onCleared disposes.
 */
package io.fennotor.presentation.moment

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import g.a.f_2
import io.reactivex.schedulers.Schedulers
import g.a.w
import io.fennotor.data.author.Author
import io.fennotor.data.author.AuthorRepository
import io.fennotor.data.follow.FollowRepository
import io.fennotor.data.moment.MomentAuthor
import io.fennotor.data.moment.MomentAuthorType
import io.fennotor.data.moment.MomentListRepository
import io.fennotor.data.moment.MomentMediaMeta
import io.fennotor.data.moment.MomentMeta
import io.fennotor.data.moment.MomentReadState
import io.fennotor.data.moment.MomentRepository
import io.fennotor.data.moment.MomentStatus
import io.fennotor.data.moment.MomentType
import io.fennotor.data.punish.PunishRepository
import io.fennotor.data.story.StoryRepository
import io.fennotor.data.user.LoginPrefs
import io.fennotor.extension.aac.LoadingState
import io.fennotor.extension.aac.ObservableValue

class MomentViewModel3(application: Application) : AndroidViewModel(application) {
    /**
     * These lateinit repositories must be assigned before any load or action method runs;
     * otherwise reading them throws UninitializedPropertyAccessException.
     */
    lateinit var momentAuthorRepository: MomentRepository
    lateinit var momentRepository: MomentListRepository
    lateinit var authorRepository: AuthorRepository
    lateinit var storyRepository: StoryRepository
    lateinit var followRepository: FollowRepository
    lateinit var loginPrefs: LoginPrefs
    lateinit var punishRepository: PunishRepository

    /**
     * -1 means nothing is selected. selectedMoment returns null for -1 or any index past the end
     * of the list.
     */
    var selectedIndex: Int = -1
    var targetUserSeq: Long = 0L
        private set

    var cursor: Long = 0L
        private set


    var authorId: String = ""
        private set

    /**
     * Only the USER and GUIDE ids lead to a load; NONE or any other id makes loadMomentsBySource
     * do nothing.
     */
    private var sourceType: Int = MomentAuthorType.NONE.id

    /**
     * The same list instance is published to momentsLiveData each time, so observers always get
     * one mutable reference.
     */
    val momentMetas = ArrayList<MomentMeta>()

    val selectedMoment: MomentMeta?
        get() = momentMetas.getOrNull(selectedIndex)


    val authorLiveData = ObservableValue<MomentAuthor>()
    val momentsLiveData = ObservableValue<List<MomentMeta>>()

    val followingLiveData = ObservableValue<Boolean>()

    /**
     * The first value is true when this author is the logged-in author.
     */
    val authorFollowLiveData = ObservableValue<Pair<Boolean, MomentAuthor>>()

    val punishResultLiveData = ObservableValue<Boolean>()

    val errorLiveData = ObservableValue<Throwable>()
    /**
     * These stay at 0 and empty until the subscriptions in loadCurrentUser assign them.
     */
    var loginSeq = 0L
    var loginAuthorSeq = 0L
    var loginAuthorId = ""
    val loadingIndicator = LoadingState()
    val refreshRequested = ObservableValue<Boolean>()
    val actionDoneLiveData = ObservableValue<Boolean>()

    private var disposables = CompositeDisposable()

    /**
     * Call before loadMomentsBySource, followAuthor or markAuthorComplete, which read these
     * values.
     */
    fun setArguments(targetUserSeq: Long, cursor: Long, authorId: String, sourceType: Int) {
        this.targetUserSeq = targetUserSeq
        this.cursor = cursor
        this.authorId = authorId
        this.sourceType = sourceType
    }

    fun loadMomentsBySource() {
        when (sourceType) {
            MomentAuthorType.USER.id -> {
                // The request takes the current author's seq together with targetUserSeq and
                // cursor. Its lambdas show and hide loadingIndicator and pass any Throwable to
                // errorLiveData.
                disposables.add(authorRepository.observeCurrentAuthorSeq()
                    .N { momentMetas.isEmpty() }
                    .U { authorSeq ->
                        momentRepository.listAuthorMoments(authorSeq, targetUserSeq, cursor)
                            .t { loadingIndicator.show() }
                            .p { loadingIndicator.hide() }
                            .r(errorLiveData::setValue)
                            .D { pair ->
                                val targetSeq = pair.first.userSeq
                                // The stored seq may be null, for example when no one is logged
                                // in; the null check keeps the flag false then.
                                val loginSeqValue = loginPrefs.seq().get()

                                // The logged-in user's own moments are always treated as followed
                                if (loginSeqValue != null && targetSeq == loginSeqValue) {
                                    pair.first.following = true
                                }
                                pair
                            }
                            .u { pair ->
                                val moments = pair.second
                                val newAuthor = pair.first
                                // New moments are added after the entries already in the list;
                                // nothing is replaced.
                                momentMetas.addAll(moments)
                                authorLiveData.value = newAuthor

                                val targetSeq = newAuthor.userSeq
                                val loginSeqValue = loginPrefs.seq().get()

                                // This is true only for the user's own profile; it does not depend
                                // on the author's following flag.
                                followingLiveData.value = loginSeqValue != null && targetSeq == loginSeqValue
                                // loginAuthorId is empty until loadCurrentUser fills it, so before
                                // that this comparison is false for any real author id.
                                authorFollowLiveData.value = Pair(newAuthor.authorId == loginAuthorId, newAuthor)
                                momentsLiveData.value = momentMetas


                            }
                    }
                    .v0 { })
            }
            // The guide path holds one placeholder entry whose only media is the current author's
            // profile image.
            MomentAuthorType.GUIDE.id -> {
                disposables.add(authorRepository.observeCurrentAuthor()
                    .N { momentMetas.isEmpty() }
                    .v0 { author ->
                        momentMetas.add(MomentMeta(
                            authorId = "MomentGuide",
                            momentType = MomentType.GUIDE.code,
                            momentMediaList = listOf(MomentMediaMeta(mediaPath = author.authorProfilePath))
                        ))
                        momentsLiveData.value = momentMetas

                    })
            }
        }
    }

    fun removeMoment(momentId: Long) {
        momentMetas.find { it.momentId == momentId }
            ?.let { removingMoment ->
                if (momentMetas.remove(removingMoment)) {
                    // The selection is clamped to the last index. With 3 items and selectedIndex
                    // 2, removing one leaves size 2, so the index becomes 1. Removing the only
                    // item sets it to -1.
                    if (selectedIndex >= momentMetas.size) {
                        selectedIndex = momentMetas.size - 1
                    }

                    momentsLiveData.value = momentMetas
                }
            }
    }
    /**
     * Fills loginAuthorSeq, loginAuthorId and loginSeq, which later comparisons such as the one in
     * loadMomentsBySource depend on.
     */
    fun loadCurrentUser() {
        disposables.add(authorRepository.observeCurrentAuthor()
            .v0 { author ->
                loginAuthorSeq = author.authorSeq
                loginAuthorId = author.authorId
            })


        disposables.add(f_2.W {
            loginSeq = loginPrefs.seq().get()
        }
            .u0())
    }

    /**
     * Follows targetUserSeq with cursor on behalf of the current author. It reports success
     * through actionDoneLiveData and failure through errorLiveData.
     */
    fun followAuthor() {
        disposables.add(authorRepository.observeCurrentAuthorSeq()
            .U { authorSeq ->
                followRepository.follow(authorSeq, targetUserSeq, cursor)
                    .r(errorLiveData::setValue)
                    .u {
                        actionDoneLiveData.value = true
                    }

            }
            .v0 { })
    }

    fun markAuthorComplete() {
        val targetAuthor = authorLiveData.value

        // Nothing happens unless an author is loaded and its view status is still INCOMPLETE.
        if (targetAuthor != null) {
            if (targetAuthor.authorMomentViewStatus == MomentStatus.INCOMPLETE.id) {
                disposables.add(w.B {
                    momentAuthorRepository.updateAuthorStatus(authorId, MomentStatus.COMPLETE.id)


                    val targetSeq = targetUserSeq
                    val loginSeqValue = loginPrefs.seq().get()


                    // The second status update is skipped when the target is the logged-in user.
                    if (loginSeqValue == null || targetSeq != loginSeqValue) {
                        authorRepository.setMomentViewStatus(targetUserSeq, cursor, MomentStatus.COMPLETE.id)
                    }
                }.N(Schedulers.io()).J())

            }
        }
    }

    /**
     * punishResultLiveData receives false in the lambda at the place where other chains forward
     * errors, and true in the lambda where they report success.
     */
    fun checkPunished() {
        disposables.add(punishRepository.checkPunish()
            .r {
                punishResultLiveData.value = false
            }
            .u {
                punishResultLiveData.value = true
            }
            .J())
    }

    /**
     * The flag is changed in place and momentsLiveData is not re-published, so observers only see
     * the change on their next read.
     */
    fun markMomentRead(momentId: Long) {
        momentMetas.find { it.momentId == momentId }?.let { moment ->
            moment.momentViewStatus = MomentReadState.READ.code
        }
    }

    /**
     * Pairs the author observed by authorId with the current author. The guard lambda tests
     * whether both authorLiveData and momentMetas are still unset.
     */
    fun appendAuthorMoments(newMetas: List<MomentMeta>) {
        disposables.add(f_2.l(
            momentAuthorRepository.observeAuthor(authorId),
            authorRepository.observeCurrentAuthor(),
            BiFunction<MomentAuthor, Author, Pair<MomentAuthor, Author>> { momentAuthor, currentAuthor -> momentAuthor to currentAuthor })
            .N { authorLiveData.value == null && momentMetas.isEmpty() }
            .G { pair ->
                val newAuthor = pair.first
                val newCurrentAuthor = pair.second

                // The logged-in user's own author is marked as followed here, the same as in
                // loadMomentsBySource.
                if (newAuthor.userSeq == loginPrefs.seq().get()) {
                    // The logged-in user's own moments are always treated as followed
                    newAuthor.following = true
                }

                momentMetas.addAll(newMetas)

                authorLiveData.value = newAuthor

                followingLiveData.value = newAuthor.userSeq == loginPrefs.seq().get()
                // Unlike loadMomentsBySource, this compares against the current author's id from
                // the paired stream instead of loginAuthorId.
                authorFollowLiveData.value = (newCurrentAuthor.authorId == newAuthor.authorId) to newAuthor
                momentsLiveData.value = momentMetas
            }
            .u0())
    }

    override fun onCleared() {
        super.onCleared()

        // A disposed CompositeDisposable rejects any later additions, so the view model cannot
        // start new work after this.
        disposables.dispose()
    }

    /**
     * Only raises the flag; observers of refreshRequested decide what reloading means.
     */
    fun requestRefresh() {
        refreshRequested.value = true
    }

}
