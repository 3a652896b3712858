// Stand-in for com.annimon.stream.Optional (obfuscated name d.d.a.h_2); the members live in d.d.a.Optional.
package d.d.a;

public class h_2<T> extends Optional<T> {

    h_2(com.annimon.stream.Optional<T> o) {
        super(o);
    }

    static <T> h_2<T> wrap(com.annimon.stream.Optional<T> o) {
        return new h_2<>(o);
    }
}
