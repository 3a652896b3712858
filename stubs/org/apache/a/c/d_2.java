// Stand-in for org.apache.commons.lang3.ObjectUtils (older ProGuard name org.apache.a.c.d_2); it is the real
// ObjectUtils.
package org.apache.a.c;

import org.apache.commons.lang3.ObjectUtils;

public class d_2 extends ObjectUtils {

    /** NULL */
    public static final ObjectUtils.Null a = ObjectUtils.NULL;

    /** defaultIfNull */
    public static <T> T a(T object, T defaultValue) {
        return ObjectUtils.defaultIfNull(object, defaultValue);
    }
}
