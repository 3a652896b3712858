package io.fennotor.data.story.feedstory;

/**
 * An action a reader takes on a story from a feed, with the library list it puts the story in.
 */
public enum FeedStoryAction {
    READ_LATER(LibraryType.READ_LATER);

    private final LibraryType libraryType;

    FeedStoryAction(LibraryType libraryType) {
        this.libraryType = libraryType;
    }

    public LibraryType getLibraryType() {
        return libraryType;
    }
}
