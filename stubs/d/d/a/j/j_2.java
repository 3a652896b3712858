// Stand-in for com.annimon.stream.function.Supplier (obfuscated name d.d.a.j.j_2); it is the real Supplier.
package d.d.a.j;

public interface j_2<T> extends com.annimon.stream.function.Supplier<T> {
}
