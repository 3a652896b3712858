// Stand-in for org.apache.commons.lang3.StringUtils (obfuscated name org.apache.a.c.g_2 in the group chat build); it
// is the real StringUtils.
package org.apache.a.c;

import org.apache.commons.lang3.StringUtils;

public class g_2 extends StringUtils {

    /** equals */
    public static boolean a(CharSequence cs1, CharSequence cs2) {
        return StringUtils.equals(cs1, cs2);
    }

    /** isNotEmpty */
    public static boolean b(CharSequence cs) {
        return StringUtils.isNotEmpty(cs);
    }

    /** startsWith */
    public static boolean d(CharSequence str, CharSequence prefix) {
        return StringUtils.startsWith(str, prefix);
    }
}
