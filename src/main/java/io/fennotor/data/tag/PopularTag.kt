/*
 * Pairs a tag name and image path with a Long count of stories for that tag.
 */
package io.fennotor.data.tag

import androidx.annotation.Keep

@Keep
data class PopularTag(
    val tagName: String,
    val imagePath: String,
    val storyCount: Long
)
