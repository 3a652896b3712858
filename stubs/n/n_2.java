// Stand-in: retrofit2.Retrofit under its obfuscated name n.n_2 (Retrofit is final, so the real one is held);
// the nested b_2 stands for Retrofit.Builder. d(service) is create(service).
package n;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class n_2 {

    private final Retrofit retrofit;

    public n_2(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    /** The real retrofit2.Retrofit this stands for. */
    public Retrofit unwrap() {
        return retrofit;
    }

    /** create(service) */
    public <T> T d(Class<T> service) {
        return retrofit.create(service);
    }

    /** Retrofit.Builder: a/b add call adapter and converter factories, c = baseUrl, e = build, g = client. */
    public static final class b_2 {
        private final Retrofit.Builder builder = new Retrofit.Builder();

        /** addCallAdapterFactory(factory) */
        public b_2 a(CallAdapter.Factory factory) {
            builder.addCallAdapterFactory(factory);
            return this;
        }

        /** addConverterFactory(factory) */
        public b_2 b(Converter.Factory factory) {
            builder.addConverterFactory(factory);
            return this;
        }

        /** baseUrl(url) */
        public b_2 c(String baseUrl) {
            builder.baseUrl(baseUrl);
            return this;
        }

        /** build() */
        public n_2 e() {
            return new n_2(builder.build());
        }

        /** client(client) */
        public b_2 g(okhttp3.OkHttpClient client) {
            builder.client(client);
            return this;
        }
    }
}
