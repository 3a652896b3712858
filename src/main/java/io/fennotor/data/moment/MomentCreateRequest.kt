/*
 * Immutable request holding an author sequence, moment type, texts and media metadata.
 */
package io.fennotor.data.moment

import androidx.annotation.Keep

@Keep
data class MomentCreateRequest(
    val authorSeq: Long,
    val momentType: Int,
    val textContentList: List<String>,
    val mediaInfoList: List<MomentMediaMeta>
)
