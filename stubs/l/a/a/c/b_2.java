// Stand-in for org.apache.commons.lang3.BooleanUtils (obfuscated name l.a.a.c.b_2); it is the real BooleanUtils, with
// the obfuscated member names handing on to it.
package l.a.a.c;

import org.apache.commons.lang3.BooleanUtils;

public class b_2 extends BooleanUtils {

    /** isFalse */
    public static boolean a(Boolean bool) {
        return BooleanUtils.isFalse(bool);
    }

    /** isTrue */
    public static boolean b(Boolean bool) {
        return BooleanUtils.isTrue(bool);
    }
}
