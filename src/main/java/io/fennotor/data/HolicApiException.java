package io.fennotor.data;

/**
 * The name the Kotlin screens test for. Every API error is an ApiException2, which extends this
 * class, so `is HolicApiException` and `instanceof ApiException` match the same errors.
 */
public abstract class HolicApiException extends ApiException {

    protected HolicApiException(String message) {
        super(message);
    }
}
