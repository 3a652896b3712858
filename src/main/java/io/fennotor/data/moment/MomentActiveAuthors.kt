/*
 * Holds a list of moment authors, a flag for whether more can be loaded, and the last moment id.
 */
package io.fennotor.data.moment

import androidx.annotation.Keep

@Keep
data class MomentActiveAuthors(
    val allowMore: Boolean,
    val lastMomentId: Long,
    val myMomentViewStatus: Int,
    val authorList: List<MomentAuthor>
)
