/*
 * Request body naming a story and a library list, with libraryType using the same codes as
 * LibraryType.
 */
package io.fennotor.data.story.feedstory;

import androidx.annotation.Keep;

@Keep
public class LibraryRequest {

    long storyId;
    int libraryType; // 1 : 읽은 목록, 2 : 읽고 싶은 목록

    public LibraryRequest(long storyId, int libraryType) {
        this.storyId = storyId;
        this.libraryType = libraryType;
    }
}
