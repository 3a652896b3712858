package io.fennotor.error;

/**
 * An error of the app itself (lost or broken state); its message says what went wrong.
 */
public class AppException extends RuntimeException {

    public AppException(String message) {
        super(message);
    }
}
