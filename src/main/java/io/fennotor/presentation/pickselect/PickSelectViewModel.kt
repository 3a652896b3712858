/*
 * Backs a screen where the user picks items: the user's own picks and the full pick list come from
 * PickRepository. buildPickSelectItems turns each PickMeta list into PickSelectItem rows, checking
 * a row when its id is among the user's own picks, and the rows are held in ObservableValue
 * fields. Submitting reads the checked rows back out and sends them as PickItem values through
 * setUserPick. userPicks is shared state: it must be filled before the full list is built, or
 * every row starts unchecked. Each subscription goes into one CompositeDisposable, which is
 * released in onCleared.
 */
package io.fennotor.presentation.pickselect

import android.app.Application
import android.util.ArrayMap
import androidx.lifecycle.AndroidViewModel
import io.reactivex.disposables.CompositeDisposable
import io.fennotor.data.SessionStore
import io.fennotor.data.common.AppRepository
import io.fennotor.data.pick.PickItem
import io.fennotor.data.pick.PickMeta
import io.fennotor.data.pick.PickRepository
import io.fennotor.data.search.SearchRepository
import io.fennotor.data.story.StoryRepository
import io.fennotor.extension.aac.ObservableValue
import io.fennotor.presentation.common.base.ListItem
import io.fennotor.presentation.pickselect.item.PickItem2
import io.fennotor.presentation.pickselect.item.PickSelectItem
import io.fennotor.presentation.pickselect.viewholder.PickSelectRow
import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean
import org.apache.commons.lang3.BooleanUtils

class PickSelectViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * These lateinit fields must be assigned before any load or submit call, or the first access
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mCommonRepository: AppRepository
    lateinit var mPickRepository: PickRepository
    lateinit var searchRepository: SearchRepository
    lateinit var storyRepository: StoryRepository
    lateinit var mDeviceInfo: SessionStore

    private val disposables = CompositeDisposable()

    val sourceItemsLive = ObservableValue<List<ListItem<PickSelectRow>>>()
    val convertedItemsLive = ObservableValue<List<ListItem<PickSelectRow>>>()

    val completedLive = ObservableValue<Boolean>()
    val errorLive = ObservableValue<Boolean>()
    val resetLive = ObservableValue<Boolean>()
    val uploadedLive = ObservableValue<Boolean>()

    /**
     * Integer.MAX_VALUE here means no limit has been set yet; setPickLimitOnce relies on that
     * value.
     */
    var pickLimit: Int = Integer.MAX_VALUE
        private set
    /**
     * Keyed by pick id; isPickChecked records an entry the first time each id is asked about.
     */
    private val pickSelectionMap = ArrayMap<Long, Boolean>()
    private val enabledFlag = AtomicBoolean(true)
    /** The user's own picks, read on the loading thread: the cards of these start checked. */
    private var userPicks: List<ListItem<PickSelectRow>> = emptyList()

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    fun resetSelection() {
        disposables.add(sourceItemsLive.t()
                .n0 { list -> anyChecked(list as List<PickSelectItem>) }
                .F0(completedLive))
        convertedItemsLive.w(Collections.emptyList())
        sourceItemsLive.w(Collections.emptyList())
    }

    fun loadPickList(force: Boolean) {

        if (force) {
            disposables.add(mPickRepository
                    .fetchUserPickList(force)
                    .D { it.pickStatus == 0L }
                    .x(BooleanUtils::isTrue)
                    .u { mPickRepository.fetchPickList(force) }
                    .u {
                        // Putting pickLimit back to MAX_VALUE lets setPickLimitOnce accept a new
                        // limit for the reloaded list, and clearing the map makes isPickChecked
                        // start over.
                        pickLimit = Int.MAX_VALUE
                        pickSelectionMap.clear()
                    }
                    .D(this::buildPickSelectItems)
                    .K(sourceItemsLive))
        } else {
            // The user's own picks are built first and kept in userPicks, so the later build of
            // the full list can mark matching ids as checked.
            disposables.add(mPickRepository.fetchUserPickList(force)
                    .D(this::buildPickSelectItems)
                    .u { userPicks = it; convertedItemsLive.w(it) }
                    .z { mPickRepository.fetchPickList(force).S() }
                    .p {
                        pickLimit = Int.MAX_VALUE
                        pickSelectionMap.clear()
                    }
                    .x(this::buildPickSelectItems)
                    .G(sourceItemsLive))
        }
    }

    fun getEnabledFlag(): Boolean = enabledFlag.get()

    fun toggleItem(item: PickSelectItem) {
        // The row is changed in place, so any list holding this same object sees the new state.
        item.isChecked = !item.isChecked
        disposables.add(g.a.k_2.v { sourceItemsLive.v() }.F())
    }

    /**
     * The cast is unchecked: an element that is not a PickSelectItem fails only when the filter
     * reaches it.
     */
    fun getSelectedPickItems(): List<PickItem> = (sourceItemsLive.f() as List<PickSelectItem>)
            .filter { it.isChecked }
            .map { pickItem -> PickItem(pickItem.pickId, pickItem.pickName) }

    fun submitPicks(isReset: Boolean) {

        val pickItems = (sourceItemsLive.f() as List<PickSelectItem>)
                .filter { it.isChecked }
                .map { PickItem(it.pickId, it.pickName) }

        // Only a non-reset submit sets resetLive before the upload starts.
        if (!isReset) resetLive.w(true)

        disposables.add(mPickRepository
                .setUserPick(pickItems, isReset)
                .u { uploadedLive.w(true) }
                .z {
                    if(!isReset) {
                        mCommonRepository
                                .loadHome()
                                .S()
                                .p { sourceItemsLive.w(Collections.emptyList()) }
                                .p { errorLive.w(true) }
                                .m { errorLive.w(true) }
                    } else {
                        mPickRepository.showLoading()
                        g.a.k_2.w(true)
                    }
                }
                .F())
    }

    fun submitEmptyPicks(isReset: Boolean) {
        // An empty list, so setUserPick is called with no picks at all.
        val pickItems = ArrayList<PickItem>()

        disposables.add(mPickRepository
                .setUserPick(pickItems, isReset)
                .u { uploadedLive.w(true) }
                .z {
                    mPickRepository.showLoading()
                    g.a.k_2.w(true)
                }
                .F())
    }

    fun setEnabledFlag(flag: Boolean) {
        enabledFlag.set(flag)
    }

    /**
     * it should be set only once
     */
    fun setPickLimitOnce(limit: Int) {
        // Example: a first call with 5 sets the limit to 5; a later call with 8 finds 5, not
        // MAX_VALUE, and keeps 5.
        if (this.pickLimit == Integer.MAX_VALUE) this.pickLimit = limit
    }

    /**
     * This depends on if it's in Korean
     */
    fun getLocaleTextLimit(): Int {
        // A substring match: a locale such as "ko_KR" gives 12, while "en_US" gives 16.
        return if (mDeviceInfo.locale.contains("ko")) 12 else 16
    }

    /**
     * Stops at the first checked item; an empty list gives false.
     */
    private fun anyChecked(list: List<PickSelectItem>): Boolean {
        for (item: PickSelectItem in list)
            if (item.isChecked) return true
        return false
    }

    fun isPickChecked(pickId: Long): Boolean {
        // On the first call for an id the map has no entry, so it stores true and returns false;
        // every later call for that id returns true until a reload clears the map.
        return pickSelectionMap.get(pickId)
                ?: run {
                    if (pickSelectionMap.get(pickId) == null) pickSelectionMap[pickId] = true
                    false
                }
    }

    /**
     * Example: with userPicks holding id 3 and a list with ids 3 and 7, row 3 starts checked and
     * row 7 does not; if userPicks is empty, no row starts checked.
     */
    private fun buildPickSelectItems(meta: PickMeta): List<PickSelectItem> = meta.pickList
            .map { pickItem -> PickItem2(pickItem.pickId, pickItem.pickName, userPicks.any { it.itemId == pickItem.pickId }) }
}
