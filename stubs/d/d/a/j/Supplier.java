// Stand-in for com.annimon.stream.function.Supplier under its half-renamed name d.d.a.j.Supplier; same as d.d.a.j.j_2.
package d.d.a.j;

public interface Supplier<T> extends j_2<T> {
}
