// Stand-in: okhttp3.Request under its obfuscated name j.a0 (final in OkHttp, so the real request is held).
// a = body, d = headers, f = method, g = newBuilder, h = url; the nested a_2 stands for Request.Builder.
package j;

public final class a0 {

    private final okhttp3.Request request;

    public a0(okhttp3.Request request) {
        this.request = request;
    }

    /** The real okhttp3.Request this stands for. */
    public okhttp3.Request unwrap() {
        return request;
    }

    /** body(): null for a request without one. */
    public okhttp3.RequestBody a() {
        return request.body();
    }

    /** headers() */
    public okhttp3.Headers d() {
        return request.headers();
    }

    /** method() */
    public String f() {
        return request.method();
    }

    /** newBuilder() */
    public a_2 g() {
        return new a_2(request.newBuilder());
    }

    /** url() */
    public okhttp3.HttpUrl h() {
        return request.url();
    }

    @Override
    public String toString() {
        return request.toString();
    }

    /** Request.Builder: a is addHeader, b is build. */
    public static final class a_2 {
        private final okhttp3.Request.Builder builder;

        a_2(okhttp3.Request.Builder builder) {
            this.builder = builder;
        }

        /** addHeader(name, value) */
        public a_2 a(String name, String value) {
            builder.addHeader(name, value);
            return this;
        }

        /** build() */
        public a0 b() {
            return new a0(builder.build());
        }
    }
}
