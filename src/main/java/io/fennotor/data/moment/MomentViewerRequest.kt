/*
 * Request values for fetching a moment's viewers, where size defaults to 50 and fromSeq to 0.
 */
package io.fennotor.data.moment

import androidx.annotation.Keep

@Keep
data class MomentViewerRequest(
        val momentId: Long,
        val size: Int = 50,
        val fromSeq: Long = 0
)
