// Stand-in for androidx.fragment.app.FragmentPagerAdapter (obfuscated name androidx.fragment.app.m); it is the real
// one.
package androidx.fragment.app;

@SuppressWarnings("deprecation")
public abstract class m extends FragmentPagerAdapter {

    public m(FragmentManager fm) {
        super(fm);
    }
}
