// Stand-in for org.apache.commons.lang3.StringUtils (obfuscated name l.a.a.c.g_2); it is the real StringUtils, with the
// obfuscated member names handing on to it.
package l.a.a.c;

import org.apache.commons.lang3.StringUtils;

public class g_2 extends StringUtils {

    /** contains */
    public static boolean a(CharSequence seq, CharSequence searchSeq) {
        return StringUtils.contains(seq, searchSeq);
    }

    /** equals */
    public static boolean c(CharSequence cs1, CharSequence cs2) {
        return StringUtils.equals(cs1, cs2);
    }

    /** isEmpty */
    public static boolean e(CharSequence cs) {
        return StringUtils.isEmpty(cs);
    }

    /** isNotBlank */
    public static boolean f(CharSequence cs) {
        return StringUtils.isNotBlank(cs);
    }

    /** isNotEmpty */
    public static boolean g(CharSequence cs) {
        return StringUtils.isNotEmpty(cs);
    }

    /** replace */
    public static String k(String text, String searchString, String replacement) {
        return StringUtils.replace(text, searchString, replacement);
    }

    /** startsWith */
    public static boolean n(CharSequence str, CharSequence prefix) {
        return StringUtils.startsWith(str, prefix);
    }

    /** trimToEmpty */
    public static String p(String str) {
        return StringUtils.trimToEmpty(str);
    }
}
