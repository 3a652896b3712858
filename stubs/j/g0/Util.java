// Stand-in: okhttp3.internal.Util under its half-renamed name j.g0.Util; hands on to the real Util.
package j.g0;

import java.io.Closeable;

public final class Util {

    private Util() {
    }

    /** closeQuietly(closeable): null is allowed, and IOExceptions are dropped. */
    public static void g(Closeable closeable) {
        okhttp3.internal.Util.closeQuietly(closeable);
    }
}
