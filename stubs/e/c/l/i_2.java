// Stand-in: dagger.android.support.DaggerFragment_MembersInjector under its obfuscated name e.c.l.i_2;
// hands on to the real injector of dagger-android-support 2.44.2.
package e.c.l;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment;
import dagger.android.support.DaggerFragment_MembersInjector;

public final class i_2 {

    private i_2() {
    }

    /** injectChildFragmentInjector: becomes the fragment's androidInjector. */
    @SuppressWarnings("unchecked")
    public static void b(DaggerFragment instance, DispatchingAndroidInjector<?> childFragmentInjector) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance,
                (DispatchingAndroidInjector<Object>) childFragmentInjector);
    }
}
