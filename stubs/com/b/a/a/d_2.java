// Stand-in for com.annimon.stream.function.Consumer (older obfuscated name com.b.a.a.d_2); it is the real Consumer.
package com.b.a.a;

public interface d_2<T> extends com.annimon.stream.function.Consumer<T> {
}
