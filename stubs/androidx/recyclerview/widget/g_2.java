// Stand-in for androidx.recyclerview.widget.DefaultItemAnimator (obfuscated name androidx.recyclerview.widget.g_2);
// it is the real one.
package androidx.recyclerview.widget;

public class g_2 extends DefaultItemAnimator {
}
