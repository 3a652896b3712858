// Stand-in: dagger.internal.InstanceFactory under its obfuscated name e.d.e_2; hands on to the real one.
package e.d;

import dagger.internal.InstanceFactory;

public final class e_2 {

    private e_2() {
    }

    /** create(instance): a null instance throws NullPointerException. */
    public static <T> d_2<T> a(T instance) {
        dagger.internal.Factory<T> factory = InstanceFactory.create(instance);
        return new d_2<T>() {
            @Override
            public T get() {
                return factory.get();
            }
        };
    }
}
