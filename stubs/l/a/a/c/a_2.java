// Stand-in for org.apache.commons.lang3.ArrayUtils (obfuscated name l.a.a.c.a_2); it is the real ArrayUtils, with the
// obfuscated member names handing on to it.
package l.a.a.c;

import org.apache.commons.lang3.ArrayUtils;

public class a_2 extends ArrayUtils {

    /** isNotEmpty */
    public static <T> boolean c(T[] array) {
        return ArrayUtils.isNotEmpty(array);
    }

    /** toObject */
    public static Integer[] d(int[] array) {
        return ArrayUtils.toObject(array);
    }
}
