// Stand-in for androidx.fragment.app.DialogFragment (obfuscated name androidx.fragment.app.c_2); it is the real one.
package androidx.fragment.app;

public class c_2 extends DialogFragment {
}
