// Stand-in for androidx.lifecycle.LifecycleOwner (obfuscated name androidx.lifecycle.h_2); it is the real interface.
package androidx.lifecycle;

public interface h_2 extends LifecycleOwner {
}
