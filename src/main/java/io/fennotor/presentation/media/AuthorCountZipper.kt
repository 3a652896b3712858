/*
 * Defines a BiFunction that pairs an Author with an Int, used to zip the current author with a
 * count.
 */
package io.fennotor.presentation.media

import io.reactivex.functions.BiFunction
import io.fennotor.data.author.Author

object AuthorCountZipper : BiFunction<Author, Int, Pair<Author, Int>> {
    override fun apply(t1: Author, t2: Int): Pair<Author, Int> {
        return Pair(t1, t2)
    }

}
