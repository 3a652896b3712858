// Stand-in: dagger.android.support.DaggerAppCompatActivity_MembersInjector under its obfuscated name
// e.c.l.c_2. dagger-android 2.44.2 keeps one DispatchingAndroidInjector<Object> per activity
// (injectAndroidInjector), where older versions had one per fragment kind.
package e.c.l;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

public final class c_2 {

    private c_2() {
    }

    /** injectFrameworkFragmentInjector: android.app.Fragment injection is gone from 2.44; nothing to store. */
    public static void b(DaggerAppCompatActivity instance, DispatchingAndroidInjector<?> frameworkFragmentInjector) {
    }

    /** injectSupportFragmentInjector: becomes the activity's androidInjector. */
    @SuppressWarnings("unchecked")
    public static void c(DaggerAppCompatActivity instance, DispatchingAndroidInjector<?> supportFragmentInjector) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance,
                (DispatchingAndroidInjector<Object>) supportFragmentInjector);
    }
}
