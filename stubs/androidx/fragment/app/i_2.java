// Stand-in for androidx.fragment.app.FragmentManager (obfuscated name androidx.fragment.app.i_2); it is the real one.
// Instances only come from the framework (getSupportFragmentManager / getChildFragmentManager), which returns the
// real type, so code holding an i_2 is best mended to FragmentManager.
package androidx.fragment.app;

public abstract class i_2 extends FragmentManager {
}
