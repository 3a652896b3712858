package io.fennotor.error;

/**
 * A picked content (image, video, file) that cannot be used. Its message says why and is shown to
 * the user like any ClientException.
 */
public class ContentException extends ClientException {

    public ContentException(String message) {
        super(message);
    }
}
