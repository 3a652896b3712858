/*
 * Wraps a list of popular tags in one holder that @Keep protects from removal or renaming by code
 * shrinking.
 */
package io.fennotor.data.tag

import androidx.annotation.Keep

@Keep
data class PopularTagList(
    val tagList: List<PopularTag>
)
