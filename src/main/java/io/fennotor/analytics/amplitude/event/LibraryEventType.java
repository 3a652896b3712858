package io.fennotor.analytics.amplitude.event;

/**
 * The read-later event under the name the blog viewer and search use; same name and keys as
 * ReadLaterEvent.
 */
public final class LibraryEventType extends ReadLaterEvent {

    public static LibraryEventType create() {
        return new LibraryEventType();
    }
}
