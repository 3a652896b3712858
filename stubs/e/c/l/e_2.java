// Stand-in: dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector under its obfuscated
// name e.c.l.e_2; hands on to the real injector of dagger-android-support 2.44.2.
package e.c.l;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

public final class e_2 {

    private e_2() {
    }

    /** injectChildFragmentInjector: becomes the dialog fragment's androidInjector. */
    @SuppressWarnings("unchecked")
    public static void b(DaggerAppCompatDialogFragment instance, DispatchingAndroidInjector<?> childFragmentInjector) {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance,
                (DispatchingAndroidInjector<Object>) childFragmentInjector);
    }
}
