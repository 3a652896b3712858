// Stand-in for com.annimon.stream.function.IndexedFunction (obfuscated name d.d.a.j.f_2; apply(int, T) is a(int, T)).
package d.d.a.j;

public interface f_2<T, R> {

    /** apply(index, value) */
    R a(int index, T value);
}
