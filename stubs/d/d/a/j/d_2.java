// Stand-in for com.annimon.stream.function.Function (obfuscated name d.d.a.j.d_2); it is the real Function.
package d.d.a.j;

public interface d_2<T, R> extends com.annimon.stream.function.Function<T, R> {
}
