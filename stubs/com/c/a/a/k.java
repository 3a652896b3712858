// Stand-in for com.annimon.stream.function.Supplier (obfuscated name com.c.a.a.k in the group chat build); it is the
// real Supplier.
package com.c.a.a;

public interface k<T> extends com.annimon.stream.function.Supplier<T> {
}
