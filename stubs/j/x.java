// Stand-in: okhttp3.OkHttpClient under its obfuscated name j.x (its builder-taking constructor is not
// public, so the real client is held); the nested b_2 stands for OkHttpClient.Builder.
package j;

import java.util.concurrent.TimeUnit;

public final class x {

    private final okhttp3.OkHttpClient client;

    x(okhttp3.OkHttpClient client) {
        this.client = client;
    }

    /** The real okhttp3.OkHttpClient this stands for. */
    public okhttp3.OkHttpClient unwrap() {
        return client;
    }

    /** a = addInterceptor, b = build, d = certificatePinner, e/f/g = connect/read/write timeouts. */
    public static final class b_2 {
        private final okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();

        /** addInterceptor(interceptor) */
        public b_2 a(okhttp3.Interceptor interceptor) {
            builder.addInterceptor(interceptor);
            return this;
        }

        /** build(): each call gives a new client with the settings made so far. */
        public x b() {
            return new x(builder.build());
        }

        /** certificatePinner(pinner) */
        public b_2 d(g_2 pinner) {
            builder.certificatePinner(pinner.unwrap());
            return this;
        }

        /** connectTimeout(timeout, unit) */
        public b_2 e(long timeout, TimeUnit unit) {
            builder.connectTimeout(timeout, unit);
            return this;
        }

        /** readTimeout(timeout, unit) */
        public b_2 f(long timeout, TimeUnit unit) {
            builder.readTimeout(timeout, unit);
            return this;
        }

        /** writeTimeout(timeout, unit) */
        public b_2 g(long timeout, TimeUnit unit) {
            builder.writeTimeout(timeout, unit);
            return this;
        }
    }
}
