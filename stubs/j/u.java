// Stand-in: okhttp3.Interceptor under its obfuscated name j.u; it is a real Interceptor whose
// intercept(Chain) hands on to intercept(j.u.a_2). The nested a_2 stands for Interceptor.Chain.
package j;

import java.io.IOException;

public interface u extends okhttp3.Interceptor {

    c0 intercept(a_2 chain) throws IOException;

    @Override
    default okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) throws IOException {
        return intercept(new a_2(chain)).unwrap();
    }

    /** Interceptor.Chain: request() and a = proceed(request). */
    final class a_2 {
        private final okhttp3.Interceptor.Chain chain;

        public a_2(okhttp3.Interceptor.Chain chain) {
            this.chain = chain;
        }

        public a0 request() {
            return new a0(chain.request());
        }

        /** proceed(request) */
        public c0 a(a0 request) throws IOException {
            return new c0(chain.proceed(request.unwrap()));
        }
    }
}
