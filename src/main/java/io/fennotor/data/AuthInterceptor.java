package io.fennotor.data;

import android.text.TextUtils;

import java.io.IOException;

class AuthInterceptor implements j.u {

    private String token;

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * A null or empty token sends the request with no Authorization header. The token "abc" gives
     * "Bearer abc".
     */
    @Override public j.c0 intercept(j.u.a_2 chain) throws IOException {
        j.a0 original = chain.request();
        j.a0.a_2 requestBuilder = original.g();

        // Add auth token
        String token = this.token;
        if (!TextUtils.isEmpty(token)) {
            String authToken = "Bearer " + token;
            requestBuilder.a("Authorization", authToken);
        }

        j.a0 request = requestBuilder.b();
        return chain.a(request);
    }
}
