// Stand-in for com.facebook.FacebookRequestError (Facebook SDK): g() = getErrorMessage.
package com.facebook;

public class FacebookRequestError {

    private final String message;

    public FacebookRequestError(String message) {
        this.message = message;
    }

    /** getErrorMessage */
    public String g() {
        return message;
    }
}
