// Stand-in: io.reactivex.internal.functions.Functions under its obfuscated name io.b.e.b.a_2 (older
// ProGuard build); hands on to RxJava 2.
package io.b.e.b;

import io.b.d.g;

import io.reactivex.internal.functions.Functions;

public final class a_2 {

    private a_2() {
    }

    /** emptyConsumer() */
    public static <T> g<T> b() {
        io.reactivex.functions.Consumer<T> empty = Functions.emptyConsumer();
        return empty::accept;
    }
}
