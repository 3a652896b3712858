// Stand-in: dagger.internal.MembersInjectors under its obfuscated name e.d.h_2; hands on to the real one.
package e.d;

import dagger.internal.MembersInjectors;

public final class h_2 {

    private h_2() {
    }

    /** noOp() */
    public static <T> e.b_2<T> a() {
        dagger.MembersInjector<T> noOp = MembersInjectors.noOp();
        return new e.b_2<T>() {
            @Override
            public void injectMembers(T instance) {
                noOp.injectMembers(instance);
            }
        };
    }
}
