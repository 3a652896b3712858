/*
 * Does the same Author and StoryMedia list pairing as AuthorMediaPairer, and is the combiner that
 * loadStoryMedia passes to combineLatest.
 */
package io.fennotor.presentation.media

import io.fennotor.data.author.Author
import io.fennotor.data.story.media.StoryMedia

object AuthorMediaZipper : io.reactivex.functions.BiFunction<Author, List<StoryMedia>, Pair<Author, List<StoryMedia>>> {
    override fun apply(a: Author, b: List<StoryMedia>): Pair<Author, List<StoryMedia>> {
        return Pair(a, b)
    }
}
