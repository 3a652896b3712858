// Stand-in: androidx.room.util.StringUtil under its obfuscated name b.r.m.a_2; hands on to the real one.
// a = appendPlaceholders(builder, count), b = newStringBuilder().
package b.r.m;

import androidx.room.util.StringUtil;

public final class a_2 {

    private a_2() {
    }

    /** appendPlaceholders(builder, count): "?,?,?" for 3. */
    public static void a(StringBuilder builder, int count) {
        StringUtil.appendPlaceholders(builder, count);
    }

    /** newStringBuilder() */
    public static StringBuilder b() {
        return StringUtil.newStringBuilder();
    }
}
