package io.fennotor.data;

import android.text.TextUtils;

import java.io.IOException;

class UserAgentInterceptor implements j.u {

    private String userAgent;

    public void setUserAgent(String token) {
        this.userAgent = token;
    }

    @Override
    public j.c0 intercept(j.u.a_2 chain) throws IOException {
        j.a0 original = chain.request();
        j.a0.a_2 requestBuilder = original.g();
        // Read once into a local, so the check and the header use the same value. A null or empty
        // value leaves the request as it was.
        String userAgent = this.userAgent;
        if (!TextUtils.isEmpty(userAgent)) {
            requestBuilder.a("User-Agent", userAgent);
        }

        j.a0 request = requestBuilder.b();
        return chain.a(request);
    }
}
