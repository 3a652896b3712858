// Stand-in: io.reactivex.BackpressureStrategy under its obfuscated name io.b.a_2 (older ProGuard build).
// The real type is an enum, so this holds the real constant the code names.
package io.b;

import io.reactivex.BackpressureStrategy;

public final class a_2 {

    public static final BackpressureStrategy LATEST = BackpressureStrategy.LATEST;

    private a_2() {
    }
}
