/*
 * Holds one media item of a moment: file path, type code, thumbnail path and pixel size.
 */
package io.fennotor.data.moment

import androidx.annotation.Keep

@Keep
data class MomentMediaMeta(
    var momentId: Long = 0,
    var mediaPath: String = "",
    var mediaType: Int = MomentMediaType.NONE.id,
    var thumbnailPath: String = "",
    var height: Int = 0,
    var width: Int = 0
)
