package io.fennotor.presentation.common.media;

/**
 * An image could not be read or decoded (the error handlers show the "image unavailable" message).
 */
public class ImageLoadException extends RuntimeException {

    public ImageLoadException(String message) {
        super(message);
    }

    public ImageLoadException(String message, Throwable cause) {
        super(message, cause);
    }
}
