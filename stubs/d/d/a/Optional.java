// Stand-in for com.annimon.stream.Optional under its half-renamed name d.d.a.Optional; the obfuscated d.d.a.h_2 is
// this class too. Wraps the real annimon Optional: real and obfuscated member names both work.
package d.d.a;

import com.annimon.stream.function.Consumer;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.Predicate;

public class Optional<T> {

    final com.annimon.stream.Optional<T> o;

    Optional(com.annimon.stream.Optional<T> o) {
        this.o = o;
    }

    /** of */
    public static <T> h_2<T> k(T value) {
        return h_2.wrap(com.annimon.stream.Optional.of(value));
    }

    /** ofNullable */
    public static <T> h_2<T> l(T value) {
        return h_2.wrap(com.annimon.stream.Optional.ofNullable(value));
    }

    public static <T> h_2<T> ofNullable(T value) {
        return l(value);
    }

    public static <T> h_2<T> empty() {
        return h_2.wrap(com.annimon.stream.Optional.<T>empty());
    }

    /** filter */
    public h_2<T> c(Predicate<? super T> predicate) {
        return h_2.wrap(o.filter(predicate));
    }

    /** filterNot */
    public h_2<T> d(Predicate<? super T> predicate) {
        return h_2.wrap(o.filterNot(predicate));
    }

    /** flatMap */
    public <U> h_2<U> e(Function<? super T, ? extends Optional<U>> mapper) {
        if (!o.isPresent()) {
            return empty();
        }
        Optional<U> r = mapper.apply(o.get());
        // A mapper that returns null gives an empty result here, whereas annimon's
        // Optional.flatMap throws a NullPointerException for a null result.
        return r == null ? h_2.<U>wrap(com.annimon.stream.Optional.<U>empty()) : h_2.wrap(r.o);
    }

    /** get */
    public T f() {
        return o.get();
    }

    /** executeIfPresent */
    public h_2<T> b(Consumer<? super T> consumer) {
        o.ifPresent(consumer);
        // This hands back a new wrapper around the same value instead of the instance it was
        // called on, unlike annimon's executeIfPresent, which returns this.
        return h_2.wrap(o);
    }

    /** ifPresent */
    public void g(Consumer<? super T> consumer) {
        o.ifPresent(consumer);
    }

    /** ifPresentOrElse */
    public void h(Consumer<? super T> consumer, Runnable emptyAction) {
        o.ifPresentOrElse(consumer, emptyAction);
    }

    /** isPresent */
    public boolean i() {
        return o.isPresent();
    }

    /** map */
    public <U> h_2<U> j(Function<? super T, ? extends U> mapper) {
        return h_2.wrap(o.<U>map(mapper));
    }

    /** orElse */
    public T m(T other) {
        return o.orElse(other);
    }

    // real names

    public T get() {
        return f();
    }

    public void ifPresent(Consumer<? super T> consumer) {
        g(consumer);
    }

    public boolean isPresent() {
        return i();
    }

    public <U> h_2<U> map(Function<? super T, ? extends U> mapper) {
        return j(mapper);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Optional && o.equals(((Optional<?>) obj).o);
    }

    @Override
    public int hashCode() {
        return o.hashCode();
    }

    @Override
    public String toString() {
        return o.toString();
    }
}
