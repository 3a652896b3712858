package io.fennotor.error;

/**
 * An error found on this side (bad input, lost state). Its message is meant for the user: the
 * error handlers show it as it is.
 */
public class ClientException extends RuntimeException {

    public ClientException(String message) {
        super(message);
    }
}
