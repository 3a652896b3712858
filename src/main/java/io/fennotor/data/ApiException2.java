/*
 * Exception that carries a numeric result code and a server message alongside its detail message.
 * codeOf reads the code from any throwable and gives -1 when the throwable is not this type.
 */
package io.fennotor.data;

import java.io.IOException;

public class ApiException2 extends HolicApiException {
    int code;
    private String serverMessage;

    public ApiException2(int code, String serverMessage, String message) {
        super(message);
        this.code = code;
        this.serverMessage = serverMessage;
    }

    public int getCode() {
        return code;
    }

    public String getServerMessage() {
        return serverMessage;
    }

    public static int codeOf(Throwable t) {
        if(t instanceof ApiException2) {
            return ((ApiException2) t).getCode();
        }

        return -1;
    }
}
