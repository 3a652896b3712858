// Stand-in for androidx.core.view.GestureDetectorCompat (obfuscated name b.h.l.c_2). The real class is final, so this
// holds one and hands every call on.
package b.h.l;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.core.view.GestureDetectorCompat;

public class c_2 {

    private final GestureDetectorCompat detector;

    public c_2(Context context, GestureDetector.OnGestureListener listener) {
        detector = new GestureDetectorCompat(context, listener);
    }

    /** onTouchEvent */
    public boolean a(MotionEvent event) {
        return detector.onTouchEvent(event);
    }
}
