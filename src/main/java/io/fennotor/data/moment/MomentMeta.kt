/*
 * Describes one moment: viewer and author keys, type and view codes, view count, creation and
 * expiry timestamps, and its media.
 */
package io.fennotor.data.moment

import androidx.annotation.Keep

@Keep
data class MomentMeta(
    var userSeq: Long = 0,
    var authorSeq: Long = 0,
    var authorId: String = "",
    var momentId: Long = 0,
    var momentType: Int = MomentType.NONE.code,
    var momentViewStatus: Int = 0,
    var viewCount: Int = 0,
    var createUnixTs: Long = 0,
    var expireUnixTs: Long = 0,
    var momentMediaList: List<MomentMediaMeta> = emptyList()
) {
    companion object {
        /**
         * One shared all-default instance, reached from Java as a static.
         */
        @JvmStatic
        val EMPTY = MomentMeta()
    }
}
