// Stand-in: dagger.MembersInjector under its obfuscated name e.b_2; it is a real dagger.MembersInjector.
// The decompiled injectors implement injectMembers, the obfuscated a, or (static helpers only) neither,
// so both carry defaults: injectMembers hands on to a, and a does nothing unless overridden.
package e;

public interface b_2<T> extends dagger.MembersInjector<T> {

    /** injectMembers(instance) */
    default void a(T instance) {
    }

    @Override
    default void injectMembers(T instance) {
        a(instance);
    }
}
