// Stand-in: kotlin.text.StringsKt under its obfuscated name i.v.e_2; the $default bridges fill in the
// parameters whose mask bit is set (2 = startIndex, 4 = ignoreCase, as Kotlin's default arguments do)
// and hand on to kotlin-stdlib.
package i.v;

public final class e_2 {

    private e_2() {
    }

    /** replace$default(string, oldValue, newValue, ignoreCase, mask, marker) */
    public static String e(String string, String oldValue, String newValue, boolean ignoreCase, int mask, Object marker) {
        if ((mask & 4) != 0) ignoreCase = false;
        return kotlin.text.StringsKt.replace(string, oldValue, newValue, ignoreCase);
    }

    /** indexOf$default(text, char, startIndex, ignoreCase, mask, marker) */
    public static int p(CharSequence text, char ch, int startIndex, boolean ignoreCase, int mask, Object marker) {
        if ((mask & 2) != 0) startIndex = 0;
        if ((mask & 4) != 0) ignoreCase = false;
        return kotlin.text.StringsKt.indexOf(text, ch, startIndex, ignoreCase);
    }

    /** indexOf$default(text, string, startIndex, ignoreCase, mask, marker) */
    public static int q(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask, Object marker) {
        if ((mask & 2) != 0) startIndex = 0;
        if ((mask & 4) != 0) ignoreCase = false;
        return kotlin.text.StringsKt.indexOf(text, string, startIndex, ignoreCase);
    }

    /** lastIndexOf$default(text, char, startIndex, ignoreCase, mask, marker); startIndex defaults to the last index. */
    public static int v(CharSequence text, char ch, int startIndex, boolean ignoreCase, int mask, Object marker) {
        if ((mask & 2) != 0) startIndex = text.length() - 1;
        if ((mask & 4) != 0) ignoreCase = false;
        return kotlin.text.StringsKt.lastIndexOf(text, ch, startIndex, ignoreCase);
    }
}
