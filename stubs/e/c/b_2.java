// Stand-in: dagger.android.AndroidInjector under its obfuscated name e.c.b_2 (a real AndroidInjector);
// the nested a_2 stands for the deprecated AndroidInjector.Builder of dagger-android 2.44.2.
package e.c;

import dagger.android.AndroidInjector;

public interface b_2<T> extends AndroidInjector<T> {

    /** AndroidInjector.Builder: seedInstance(T) and build() come from the real builder. */
    abstract class a_2<T> extends AndroidInjector.Builder<T> {
    }
}
