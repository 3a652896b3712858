// Stand-in: dagger.internal.Factory under its half-renamed name e.d.Factory; it is a real
// dagger.internal.Factory and a provider under both provider stand-in names. As with e.d.d_2, a decompiled
// factory may keep only its static helpers, so get() has a body that says so when it is called.
package e.d;

public interface Factory<T> extends dagger.internal.Factory<T> {

    @Override
    default T get() {
        throw new UnsupportedOperationException(getClass().getName()
                + " only has static provide helpers; it cannot provide an instance itself");
    }
}
