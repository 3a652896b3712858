/*
 * A Noti subtype for an ad that holds an image path, a link URL and a background colour kept as a
 * string.
 */
package io.fennotor.data.noti

import androidx.annotation.Keep

@Keep
data class AdInfo (
        val imagePath: String,
        val url : String,
        val backgroundColor : String
) : Noti()
