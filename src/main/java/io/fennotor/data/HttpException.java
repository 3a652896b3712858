/*
 * Unchecked exception for an HTTP failure. Its message reads like "HTTP 404 Not Found", built from
 * the response code and the reason phrase.
 */
package io.fennotor.data;

import com.annimon.stream.Objects;

import retrofit2.Response;

public class HttpException extends RuntimeException {

    private final String reasonPhrase;

    public HttpException(Response<?> response) {
        super(buildMessage(response));
        response.code();
        this.reasonPhrase = response.message();
    }

    private static String buildMessage(Response<?> response) {
        // This check runs before the super constructor receives a message, so a null response
        // fails here with "response == null".
        Objects.requireNonNull(response, "response == null");
        return "HTTP " + response.code() + " " + response.message();
    }
}
