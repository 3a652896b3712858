/*
 * Carries a thumbnail string with current and maximum progress, all defaulting to empty or zero.
 */
package io.fennotor.presentation.chat.data

import androidx.annotation.Keep

@Keep
data class ProgressData(
    val thumbnail: String = "",
    val progress: Int = 0,
    val maxProgress: Int = 0,
)
