// Stand-in: dagger.internal.DoubleCheck under its obfuscated name e.d.c_2; hands on to the real DoubleCheck.
package e.d;

import dagger.internal.DoubleCheck;

public final class c_2 {

    private c_2() {
    }

    /** lazy(provider) */
    public static <T> dagger.Lazy<T> a(javax.inject.Provider<T> provider) {
        return DoubleCheck.lazy(provider);
    }

    /** provider(delegate): one instance, made on the first get(). */
    public static <T> d_2<T> b(javax.inject.Provider<T> delegate) {
        javax.inject.Provider<T> provider = DoubleCheck.provider(delegate);
        if (provider instanceof d_2) {
            @SuppressWarnings("unchecked")
            d_2<T> same = (d_2<T>) provider;
            return same;
        }
        return new d_2<T>() {
            @Override
            public T get() {
                return provider.get();
            }
        };
    }
}
