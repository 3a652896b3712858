/*
 * Wraps one list of BoardMeta entries with no default value.
 */
package io.fennotor.data.board

import androidx.annotation.Keep

@Keep
data class BoardListResp(
    val boardList: List<BoardMeta>
)
