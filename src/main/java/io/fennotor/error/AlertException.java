package io.fennotor.error;

/**
 * An error whose message is an alert for the user. Being a ClientException, the error handlers
 * show its message as it is.
 */
public class AlertException extends ClientException {

    public AlertException(String message) {
        super(message);
    }
}
