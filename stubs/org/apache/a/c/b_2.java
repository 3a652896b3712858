// Stand-in for org.apache.commons.lang3.BooleanUtils (older ProGuard name org.apache.a.c.b_2); it is the real
// BooleanUtils.
package org.apache.a.c;

import org.apache.commons.lang3.BooleanUtils;

public class b_2 extends BooleanUtils {

    /** isTrue */
    public static boolean a(Boolean bool) {
        return BooleanUtils.isTrue(bool);
    }

    /** isFalse */
    public static boolean b(Boolean bool) {
        return BooleanUtils.isFalse(bool);
    }
}
