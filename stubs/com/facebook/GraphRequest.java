// Stand-in for com.facebook.GraphRequest (Facebook SDK): J() = newMeRequest, Z() = setParameters,
// h() = executeAsync. The "me" profile is the local account (signin.LocalAccount) with the
// requested fields; it is delivered on the main thread. A token that is not the current one
// gets an error, as the Graph API answers an unknown token.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import signin.LocalAccount;

public class GraphRequest {

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    /** newMeRequest */
    public static GraphRequest J(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    /** setParameters */
    public void Z(Bundle parameters) {
        this.parameters = parameters;
    }

    /** executeAsync */
    public void h() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (accessToken == null || accessToken != AccessToken.i() || accessToken.A()) {
                callback.onCompleted(null, new GraphResponse(null, new FacebookRequestError("Invalid OAuth access token.")));
                return;
            }
            JSONObject me = me();
            callback.onCompleted(me, new GraphResponse(me, null));
        });
    }

    private JSONObject me() {
        String fieldList = parameters.getString("fields", "id,name");
        Set<String> fields = new HashSet<>(Arrays.asList(fieldList.split(",")));
        JSONObject me = new JSONObject();
        try {
            me.put("id", LocalAccount.userId());
            if (fields.contains("name")) {
                me.put("name", LocalAccount.name());
            }
            if (fields.contains("email")) {
                me.put("email", LocalAccount.email());
            }
            boolean picture = false;
            for (String field : fields) {
                picture |= field.startsWith("picture");
            }
            if (picture && !TextUtils.isEmpty(LocalAccount.imageUrl())) {
                me.put("picture", new JSONObject().put("data", new JSONObject().put("url", LocalAccount.imageUrl())));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return me;
    }
}
