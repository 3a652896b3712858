// Stand-in for com.annimon.stream.function.Function (older obfuscated name com.b.a.a.e_2); it is the real Function.
package com.b.a.a;

public interface e_2<T, R> extends com.annimon.stream.function.Function<T, R> {
}
