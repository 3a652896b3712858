/*
 * Pairs an author sequence and moment id with a nullable emotion string.
 */
package io.fennotor.data.moment

import androidx.annotation.Keep

@Keep
data class MomentEmotionRequest(
    val authorSeq: Long,
    val momentId: Long,
    val emotionString: String?
)
