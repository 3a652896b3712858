package io.fennotor.data;

import androidx.annotation.Keep;

/**
 * The envelope of every API reply: code 0 means success, any other code is turned into an
 * ApiException2 by RxCallAdapterFactory. result holds the payload and may be null for action
 * endpoints that return no data.
 */
@Keep
public class Response<T> {
    int code;
    String message;
    T result;

    public Response() {
    }

    public Response(int code, String message, T result) {
        this.code = code;
        this.message = message;
        this.result = result;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getResult() {
        return result;
    }
}
