// Stand-in: org.parceler.Parcels under its obfuscated name l.c.e_2; hands on to the real Parcels, which
// finds the generated Type$$Parcelable classes by name.
package l.c;

import android.os.Parcelable;

import org.parceler.Parcels;

public final class e_2 {

    private e_2() {
    }

    /** unwrap(input) */
    public static <T> T a(Parcelable input) {
        return Parcels.unwrap(input);
    }

    /** wrap(input) */
    public static <T> Parcelable c(T input) {
        return Parcels.wrap(input);
    }
}
