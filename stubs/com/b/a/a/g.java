// Stand-in for com.annimon.stream.function.IndexedFunction (older obfuscated name com.b.a.a.g); it is the real one.
package com.b.a.a;

public interface g<T, R> extends com.annimon.stream.function.IndexedFunction<T, R> {
}
