// Stand-in for org.apache.commons.lang3.BooleanUtils under its half-renamed name l.a.a.c.BooleanUtils; same members
// as l.a.a.c.b_2 plus the real names.
package l.a.a.c;

public class BooleanUtils extends b_2 {

    public static boolean isTrue(Boolean bool) {
        return org.apache.commons.lang3.BooleanUtils.isTrue(bool);
    }

    public static boolean isFalse(Boolean bool) {
        return org.apache.commons.lang3.BooleanUtils.isFalse(bool);
    }
}
