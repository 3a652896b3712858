// Stand-in for androidx.viewpager.widget.ViewPager (obfuscated name b.v.a.b_2); it is the real ViewPager. Its
// OnPageChangeListener (j_2) and SimpleOnPageChangeListener (n_2) carry the obfuscated callback names.
package b.v.a;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class b_2 extends ViewPager {

    public b_2(Context context) {
        super(context);
    }

    public b_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** addOnPageChangeListener */
    public void c(j_2 listener) {
        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                listener.a(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                listener.c(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                listener.b(state);
            }
        });
    }

    /** ViewPager.OnPageChangeListener */
    public interface j_2 {

        /** onPageScrolled */
        void a(int position, float positionOffset, int positionOffsetPixels);

        /** onPageScrollStateChanged */
        void b(int state);

        /** onPageSelected */
        void c(int position);
    }

    /** ViewPager.SimpleOnPageChangeListener: every callback does nothing unless overridden. */
    public static class n_2 implements j_2 {

        @Override
        public void a(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void b(int state) {
        }

        @Override
        public void c(int position) {
        }
    }
}
