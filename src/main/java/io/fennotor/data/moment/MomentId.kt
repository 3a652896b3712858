/*
 * Wraps a single moment id, and @Keep stops code shrinking from renaming its field.
 */
package io.fennotor.data.moment

import androidx.annotation.Keep

@Keep
data class MomentId(
    val momentId: Long
)
