// Stand-in for androidx.fragment.app.FragmentStatePagerAdapter (obfuscated name androidx.fragment.app.o); it is the
// real one. The PagerAdapter methods are overridden under their obfuscated names, bridged here:
// t = getItem, d = getCount, e = getItemPosition, f = getPageTitle, g = getPageWidth; j() is notifyDataSetChanged.
package androidx.fragment.app;

@SuppressWarnings("deprecation")
public abstract class o extends FragmentStatePagerAdapter {

    public o(FragmentManager fm) {
        super(fm);
    }

    /** getItem */
    public abstract Fragment t(int position);

    /** getCount */
    public abstract int d();

    /** getItemPosition */
    public int e(Object object) {
        return super.getItemPosition(object);
    }

    /** getPageTitle */
    public CharSequence f(int position) {
        return super.getPageTitle(position);
    }

    /** getPageWidth */
    public float g(int position) {
        return super.getPageWidth(position);
    }

    /** notifyDataSetChanged */
    public void j() {
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return t(position);
    }

    @Override
    public int getCount() {
        return d();
    }

    @Override
    public int getItemPosition(Object object) {
        return e(object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return f(position);
    }

    @Override
    public float getPageWidth(int position) {
        return g(position);
    }
}
