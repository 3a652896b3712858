// Stand-in for org.apache.commons.lang3.ObjectUtils (obfuscated name l.a.a.c.d_2); it is the real ObjectUtils, with
// the obfuscated member names handing on to it.
package l.a.a.c;

import org.apache.commons.lang3.ObjectUtils;

public class d_2 extends ObjectUtils {

    /** NULL */
    public static final ObjectUtils.Null a = ObjectUtils.NULL;

    /** allNotNull */
    public static boolean a(Object... values) {
        return ObjectUtils.allNotNull(values);
    }

    /** defaultIfNull */
    public static <T> T b(T object, T defaultValue) {
        return ObjectUtils.defaultIfNull(object, defaultValue);
    }

    /** notEqual */
    public static boolean d(Object object1, Object object2) {
        return ObjectUtils.notEqual(object1, object2);
    }
}
