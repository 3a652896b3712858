// Stand-in for androidx.fragment.app.FragmentActivity (obfuscated name androidx.fragment.app.d_2); it is the real one.
package androidx.fragment.app;

public class d_2 extends FragmentActivity {
}
