// Stand-in for com.annimon.stream.function.IndexedPredicate (older obfuscated name com.b.a.a.h); it is the real one.
package com.b.a.a;

public interface h<T> extends com.annimon.stream.function.IndexedPredicate<T> {
}
