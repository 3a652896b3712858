/*
 * Bundles a pick-item list into one Serializable value, kept during shrinking.
 */
package io.fennotor.presentation.userrecommend

import androidx.annotation.Keep
import io.fennotor.data.pick.PickItem
import java.io.Serializable

@Keep
data class UserPickItems(val pickItems: List<PickItem>) : Serializable
