package io.fennotor.presentation.media

/**
 * Which media of a story to (re)load: the story seq and the index of the first media wanted. The
 * start index goes to the server as the request's index key.
 */
class StoryMediaId {

    var storySeq: Long = 0L
        private set

    var mediaStart: Int = 0
        private set

    val indexKey: String
        get() = mediaStart.toString()

    fun putStorySeq(storySeq: Long) {
        this.storySeq = storySeq
    }

    fun putMediaStart(mediaStart: Int) {
        this.mediaStart = mediaStart
    }
}
