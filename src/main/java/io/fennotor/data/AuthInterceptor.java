/*
 * OkHttp interceptor that adds a bearer Authorization header to each request while a token is set.
 * setToken can swap the token at any time, and the field is read once per request.
 */
package io.fennotor.data;

import android.text.TextUtils;

import java.io.IOException;

class AuthInterceptor implements okhttp3.Interceptor {

    private String token;

    public void setToken(String token) {
        this.token = token;
    }

    @Override public okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) throws IOException {
        okhttp3.Request original = chain.request();
        okhttp3.Request.Builder requestBuilder = original.newBuilder();

        // Add auth token
        String token = this.token;
        // A null or empty token sends the request without the header. addHeader appends rather
        // than replaces, so an Authorization header already on the request is kept next to this
        // one.
        if (!TextUtils.isEmpty(token)) {
            String authToken = "Bearer " + token;
            requestBuilder.addHeader("Authorization", authToken);
        }

        okhttp3.Request request = requestBuilder.build();
        return chain.proceed(request);
    }
}
