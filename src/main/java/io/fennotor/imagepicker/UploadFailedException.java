package io.fennotor.imagepicker;

/**
 * The upload finished, but not every selected file came back with a result.
 */
public class UploadFailedException extends RuntimeException {

    public UploadFailedException(String message) {
        super(message);
    }
}
