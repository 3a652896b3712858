// Stand-in for butterknife.internal.Utils (older obfuscated name butterknife.a.b_2); the real class is final, so this
// hands on to it.
package butterknife.a;

import android.view.View;

import butterknife.internal.Utils;

public final class b_2 {

    private b_2() {
    }

    /** findRequiredViewAsType */
    public static <T> T a(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }
}
