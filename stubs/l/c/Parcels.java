// Stand-in: org.parceler.Parcels under its half-renamed name l.c.Parcels; hands on to the real Parcels.
package l.c;

import android.os.Parcelable;

public final class Parcels {

    private Parcels() {
    }

    public static <T> T unwrap(Parcelable input) {
        return org.parceler.Parcels.unwrap(input);
    }
}
