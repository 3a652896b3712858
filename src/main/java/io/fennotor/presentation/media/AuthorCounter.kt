/*
 * Maps a list of authors to its size for counting in Rx streams.
 */
package io.fennotor.presentation.media

import io.reactivex.functions.Function
import io.fennotor.data.author.Author

object AuthorCounter : Function<List<Author>, Int> {
    override fun apply(it: List<Author>): Int {
        return it.size
    }

}
