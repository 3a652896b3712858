// Stand-in for androidx.fragment.app.FragmentTransaction (obfuscated name androidx.fragment.app.p); it is the real one.
// Instances only come from FragmentManager.beginTransaction(), which returns the real type, so code holding a p is
// best mended to FragmentTransaction.
package androidx.fragment.app;

public abstract class p extends FragmentTransaction {
}
