/*
 * Holds two block flags, both false unless values are supplied.
 */
package io.fennotor.data.block

import androidx.annotation.Keep

@Keep
data class BlockStatusResp(
    val blocked: Boolean = false,
    val targetBlocked: Boolean = false
)
