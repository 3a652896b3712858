// Stand-in: kotlin.text.StringsKt under its half-renamed name i.v.StringsKt; carries the obfuscated b/e
// and the real indexOf$default the code calls (mask bits 2 = startIndex, 4 = ignoreCase left out), and
// hands on to kotlin-stdlib.
package i.v;

public final class StringsKt {

    private StringsKt() {
    }

    /** isBlank(text) */
    public static boolean b(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    /** replace$default(string, oldValue, newValue, ignoreCase, mask, marker) */
    public static String e(String string, String oldValue, String newValue, boolean ignoreCase, int mask, Object marker) {
        if ((mask & 4) != 0) ignoreCase = false;
        return kotlin.text.StringsKt.replace(string, oldValue, newValue, ignoreCase);
    }

    public static int indexOf$default(CharSequence text, char ch, int startIndex, boolean ignoreCase, int mask, Object marker) {
        if ((mask & 2) != 0) startIndex = 0;
        if ((mask & 4) != 0) ignoreCase = false;
        return kotlin.text.StringsKt.indexOf(text, ch, startIndex, ignoreCase);
    }
}
