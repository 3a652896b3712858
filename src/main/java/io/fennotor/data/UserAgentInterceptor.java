/*
 * Adds a User-Agent header to each request when a non-empty value is set. NetworkModule sets that
 * value once, from SessionStore, before it builds the client.
 */
package io.fennotor.data;

import android.text.TextUtils;

import java.io.IOException;

class UserAgentInterceptor implements okhttp3.Interceptor {

    private String userAgent;

    public void setUserAgent(String token) {
        this.userAgent = token;
    }

    @Override
    public okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) throws IOException {
        okhttp3.Request original = chain.request();
        okhttp3.Request.Builder requestBuilder = original.newBuilder();
        String userAgent = this.userAgent;
        if (!TextUtils.isEmpty(userAgent)) {
            // As an application interceptor this runs before OkHttp adds its default User-Agent,
            // and OkHttp adds that default only when the header is absent, so this value takes its
            // place.
            requestBuilder.addHeader("User-Agent", userAgent);
        }

        okhttp3.Request request = requestBuilder.build();
        return chain.proceed(request);
    }
}
