// Stand-in: dagger.internal.DelegateFactory under its obfuscated name e.d.b_2; hands on to a real
// DelegateFactory (final, so held rather than extended).
package e.d;

import dagger.internal.DelegateFactory;

public final class b_2<T> implements d_2<T> {

    private final DelegateFactory<T> delegateFactory = new DelegateFactory<>();

    @Override
    public T get() {
        return delegateFactory.get();
    }

    /** setDelegate(delegateFactory, delegate): throws if the delegate was set before. */
    public static <T> void a(javax.inject.Provider<T> delegateFactory, javax.inject.Provider<T> delegate) {
        if (delegateFactory instanceof b_2) {
            DelegateFactory.setDelegate(((b_2<T>) delegateFactory).delegateFactory, delegate);
        } else {
            DelegateFactory.setDelegate(delegateFactory, delegate);
        }
    }
}
