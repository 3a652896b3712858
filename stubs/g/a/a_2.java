// Stand-in: io.reactivex.BackpressureStrategy under its obfuscated name g.a.a_2. The real type is an
// enum, so this holds the real constants the code names.
package g.a;

import io.reactivex.BackpressureStrategy;

public final class a_2 {

    public static final BackpressureStrategy BUFFER = BackpressureStrategy.BUFFER;
    public static final BackpressureStrategy LATEST = BackpressureStrategy.LATEST;

    private a_2() {
    }
}
