package io.fennotor.data;

import java.io.IOException;

/**
 * A reply whose Response code was not 0. The one concrete kind is ApiException2, built by
 * RxCallAdapterFactory; callers test for this type and read the code and the server's message.
 */
public abstract class ApiException extends IOException {

    protected ApiException(String message) {
        super(message);
    }

    public abstract int getCode();

    public abstract String getServerMessage();

    /**
     * The text meant for the user: the server's message for this code.
     */
    public String getErrorMessage() {
        return getServerMessage();
    }
}
