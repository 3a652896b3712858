package io.fennotor.presentation.common.media;

/**
 * A failure whose message is meant for the user as it is (the error handlers toast the message).
 */
public class MessageException extends RuntimeException {

    public MessageException(String message) {
        super(message);
    }

    public MessageException(String message, Throwable cause) {
        super(message, cause);
    }
}
