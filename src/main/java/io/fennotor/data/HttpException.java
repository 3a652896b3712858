package io.fennotor.data;

import com.annimon.stream.Objects;

import n.m_2;

public class HttpException extends RuntimeException {

    private final String reasonPhrase;

    public HttpException(m_2<?> response) {
        super(buildMessage(response));
        response.b();
        this.reasonPhrase = response.e();
    }

    /**
     * Runs inside the super() call, before any field of this instance is set.
     */
    private static String buildMessage(m_2<?> response) {
        Objects.requireNonNull(response, "response == null");
        return "HTTP " + response.b() + " " + response.e();
    }
}
