// Stand-in for com.annimon.stream.Objects (obfuscated name d.d.a.g_2); hands on to the real Objects.
package d.d.a;

import com.annimon.stream.Objects;

public final class g_2 {

    private g_2() {
    }

    /** equals */
    public static boolean a(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** requireNonNull(obj, message) */
    public static <T> T d(T obj, String message) {
        return Objects.requireNonNull(obj, message);
    }
}
