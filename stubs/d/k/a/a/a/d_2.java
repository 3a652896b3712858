// Stand-in for com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout (obfuscated name
// d.k.a.a.a.d_2); it is that layout.
package d.k.a.a.a;

import android.content.Context;
import android.util.AttributeSet;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class d_2 extends SwipyRefreshLayout {

    public d_2(Context context) {
        super(context);
    }

    public d_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
