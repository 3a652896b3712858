/*
 * Describes an author's badge image path, type and size; Serializable lets it pass through Java
 * serialization.
 */
package io.fennotor.data.story

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class AuthorBadge(
    val authorId: String,
    val badgeImagePath: String = "",
    val badgeType: Int = 0,
    val badgeWidth: Float = 0f,
    val badgeHeight: Float = 0f
) : Serializable {

    companion object {
        /**
         * EMPTY has a blank author id and every badge field at its default.
         */
        @JvmStatic
        val EMPTY = AuthorBadge(authorId = "")
    }
}
