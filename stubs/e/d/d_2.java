// Stand-in: dagger.internal.Factory under its obfuscated name e.d.d_2; it is a real dagger.internal.Factory
// and also a provider under both provider stand-in names, so a factory goes wherever a provider goes.
// Some decompiled factories keep only their static helpers (the shrinker dropped their unused get()),
// so get() has a body that says so when it is called on one of them.
package e.d;

public interface d_2<T> extends dagger.internal.Factory<T> {

    @Override
    default T get() {
        throw new UnsupportedOperationException(getClass().getName()
                + " only has static provide helpers; it cannot provide an instance itself");
    }
}
