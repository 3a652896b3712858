/*
 * Story pick status and its pick list in one Serializable holder, with both fields mutable after
 * creation.
 */
package io.fennotor.data.pick

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PickMeta(
        var pickStatus : Long, //스토리픽 상태
        var pickList : List<PickItem>
) : Serializable
