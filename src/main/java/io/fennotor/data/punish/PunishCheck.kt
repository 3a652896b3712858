/*
 * Wraps one flag saying whether a punishment applies, kept intact under shrinking.
 */
package io.fennotor.data.punish

import androidx.annotation.Keep

@Keep
data class PunishCheck(
    val isPunished: Boolean,
)
