// Stand-in for com.facebook.GraphResponse (Facebook SDK): g() = getError, null on success.
package com.facebook;

import org.json.JSONObject;

public class GraphResponse {

    private final JSONObject object;
    private final FacebookRequestError error;

    GraphResponse(JSONObject object, FacebookRequestError error) {
        this.object = object;
        this.error = error;
    }

    /** getError */
    public FacebookRequestError g() {
        return error;
    }
}
