package io.fennotor.data.story.feedstory;

import lombok.Getter;

/**
 * 읽었던 목록과 나중에 볼 목록
 */
@Getter
public enum LibraryType {
    /**
     * These codes are the libraryType values of LibraryRequest, 1 and 2.
     */
    READ(1),
    READ_LATER(2),
    ;

    int code;

    LibraryType(int code) {
        this.code = code;
    }
}
