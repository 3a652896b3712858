/*
 * Holds a moment as received in a response, with a list of media items.
 */
package io.fennotor.data.moment

import androidx.annotation.Keep

@Keep
data class MomentRespForm(
    var momentId: Long = 0,
    var momentType: Int = 0,
    var momentViewStatus: Int = 0,
    var viewCount: Int = 0,
    var createUnixTs: Long = 0,
    var expireUnixTx: Long = 0,
    var mediaInfoList: List<MomentMediaMeta> = emptyList()
){
    /**
     * Writes this form's momentId into every media item in place and returns that same list.
     */
    fun toMomentMediaMeta(): List<MomentMediaMeta> {
        mediaInfoList.forEach { it.momentId = momentId }
        return mediaInfoList
    }
}
