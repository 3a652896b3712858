// Stand-in: io.reactivex.BackpressureStrategy under its half-renamed name g.a.BackpressureStrategy. The
// real type is an enum, so this holds the real constants the code names.
package g.a;

public final class BackpressureStrategy {

    public static final io.reactivex.BackpressureStrategy LATEST = io.reactivex.BackpressureStrategy.LATEST;

    private BackpressureStrategy() {
    }
}
