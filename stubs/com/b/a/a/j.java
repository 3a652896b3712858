// Stand-in for com.annimon.stream.function.Predicate (older obfuscated name com.b.a.a.j); it is the real Predicate.
package com.b.a.a;

public interface j<T> extends com.annimon.stream.function.Predicate<T> {
}
