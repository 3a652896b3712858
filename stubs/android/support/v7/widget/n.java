// Stand-in for android.support.v7.widget.AppCompatEditText (old support build, obfuscated name
// android.support.v7.widget.n); it is androidx.appcompat.widget.AppCompatEditText.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class n extends AppCompatEditText {

    public n(Context context) {
        super(context);
    }

    public n(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public n(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
