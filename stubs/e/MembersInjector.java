// Stand-in: dagger.MembersInjector under its half-renamed name e.MembersInjector; it is a real
// dagger.MembersInjector. Injectors that only hold static helpers need no injectMembers body.
package e;

public interface MembersInjector<T> extends dagger.MembersInjector<T> {

    @Override
    default void injectMembers(T instance) {
    }
}
