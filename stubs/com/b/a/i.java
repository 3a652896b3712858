// Stand-in for com.annimon.stream.Stream (older ProGuard name com.b.a.i, members overloaded by signature);
// wraps the real annimon Stream and hands every call on.
package com.b.a;

import com.annimon.stream.Collector;
import com.annimon.stream.function.Consumer;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.IndexedFunction;
import com.annimon.stream.function.Predicate;

import java.util.Comparator;
import java.util.List;

public class i<T> {

    private final com.annimon.stream.Stream<T> s;

    private i(com.annimon.stream.Stream<T> s) {
        this.s = s;
    }

    /** ofNullable(T) */
    public static <T> i<T> a(T item) {
        return new i<>(com.annimon.stream.Stream.ofNullable(item));
    }

    /** ofNullable(Iterable) */
    public static <T> i<T> a(Iterable<? extends T> items) {
        return new i<>(com.annimon.stream.Stream.ofNullable(items));
    }

    /** of(Iterable) */
    public static <T> i<T> b(Iterable<? extends T> items) {
        return new i<>(com.annimon.stream.Stream.of(items));
    }

    /** filter */
    public i<T> a(Predicate<? super T> predicate) {
        return new i<>(s.filter(predicate));
    }

    /** map */
    public <R> i<R> a(Function<? super T, ? extends R> mapper) {
        return new i<>(s.<R>map(mapper));
    }

    /** sorted(Comparator) */
    public i<T> a(Comparator<? super T> comparator) {
        return new i<>(s.sorted(comparator));
    }

    /** mapIndexed */
    public <R> i<R> a(IndexedFunction<? super T, ? extends R> mapper) {
        return new i<>(s.<R>mapIndexed(mapper));
    }

    /** filterIndexed */
    public i<T> a(com.annimon.stream.function.IndexedPredicate<? super T> predicate) {
        return new i<>(s.filterIndexed(predicate));
    }

    /** collect */
    public <R, A> R a(Collector<? super T, A, R> collector) {
        return s.collect(collector);
    }

    /** forEach */
    public void a(Consumer<? super T> action) {
        s.forEach(action);
    }

    /** filterNot */
    public i<T> b(Predicate<? super T> predicate) {
        return new i<>(s.filterNot(predicate));
    }

    /** flatMap */
    public <R> i<R> b(Function<? super T, ? extends i<? extends R>> mapper) {
        return new i<>(s.<R>flatMap(t -> {
            i<? extends R> r = mapper.apply(t);
            return r == null ? com.annimon.stream.Stream.<R>empty() : r.s;
        }));
    }

    /** anyMatch */
    public boolean c(Predicate<? super T> predicate) {
        return s.anyMatch(predicate);
    }

    /** withoutNulls */
    public i<T> c() {
        return new i<>(s.withoutNulls());
    }

    /** toList */
    public List<T> f() {
        return s.toList();
    }

    /** count */
    public long g() {
        return s.count();
    }

    /** findFirst */
    public h<T> h() {
        return h.wrap(s.findFirst());
    }

    /** findSingle */
    public h<T> j() {
        return h.wrap(s.findSingle());
    }
}
