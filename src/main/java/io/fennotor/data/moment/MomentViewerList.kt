/*
 * Carries a page of MomentViewer entries together with the lastSeq and allowMore values that come
 * with it.
 */
package io.fennotor.data.moment

import androidx.annotation.Keep

@Keep
data class MomentViewerList(
        val lastSeq: Long,
        val allowMore: Boolean,
        val viewerList: List<MomentViewer>
)
