/*
 * Pairs an Author with a list of StoryMedia so combineLatest can emit both together.
 * refreshStoryMedia uses it to watch the current author against the loaded media.
 */
package io.fennotor.presentation.media

import io.reactivex.functions.BiFunction
import io.fennotor.data.author.Author
import io.fennotor.data.story.media.StoryMedia

object AuthorMediaPairer : BiFunction<Author, List<StoryMedia>, Pair<Author, List<StoryMedia>>> {
    override fun apply(a: Author, b: List<StoryMedia>): Pair<Author, List<StoryMedia>> {
        return Pair(a, b)
    }
}
