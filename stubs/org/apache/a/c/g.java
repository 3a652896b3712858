// Stand-in for org.apache.commons.lang3.StringUtils (older ProGuard name org.apache.a.c.g, members overloaded by
// signature); it is the real StringUtils.
package org.apache.a.c;

import org.apache.commons.lang3.StringUtils;

public class g extends StringUtils {

    /** isEmpty */
    public static boolean a(CharSequence cs) {
        return StringUtils.isEmpty(cs);
    }

    /** equals */
    public static boolean a(CharSequence cs1, CharSequence cs2) {
        return StringUtils.equals(cs1, cs2);
    }

    /** isNotEmpty */
    public static boolean b(CharSequence cs) {
        return StringUtils.isNotEmpty(cs);
    }

    /** contains */
    public static boolean b(CharSequence seq, CharSequence searchSeq) {
        return StringUtils.contains(seq, searchSeq);
    }
}
