// Stand-in for com.annimon.stream.Stream (obfuscated name d.d.a.i_2); wraps the real annimon Stream and hands every call on.
package d.d.a;

import com.annimon.stream.Collector;
import com.annimon.stream.function.BiFunction;
import com.annimon.stream.function.Consumer;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.IndexedConsumer;
import com.annimon.stream.function.IndexedFunction;
import com.annimon.stream.function.IndexedPredicate;
import com.annimon.stream.function.IntFunction;
import com.annimon.stream.function.Predicate;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class i_2<T> {

    final com.annimon.stream.Stream<T> s;

    protected i_2(com.annimon.stream.Stream<T> s) {
        this.s = s;
    }

    static <T> i_2<T> wrap(com.annimon.stream.Stream<T> s) {
        return new i_2<>(s);
    }

    // ---- statics ----

    /** of(Iterable) */
    public static <T> i_2<T> V(Iterable<? extends T> items) {
        return wrap(com.annimon.stream.Stream.of(items));
    }

    /** of(T...) */
    @SafeVarargs
    public static <T> i_2<T> X(T... items) {
        return wrap(com.annimon.stream.Stream.of(items));
    }

    /** ofNullable(Iterable) */
    public static <T> i_2<T> Y(Iterable<? extends T> items) {
        return wrap(com.annimon.stream.Stream.ofNullable(items));
    }

    /** ofNullable(T) */
    public static <T> i_2<T> Z(T item) {
        return wrap(com.annimon.stream.Stream.ofNullable(item));
    }

    /** ofNullable(Map) */
    public static <K, V> i_2<Map.Entry<K, V>> a0(Map<K, V> map) {
        return wrap(com.annimon.stream.Stream.ofNullable(map));
    }

    /** range(int, int) */
    public static i_2<Integer> d0(int from, int to) {
        return wrap(com.annimon.stream.Stream.range(from, to));
    }

    /** concat(Stream, Stream) */
    public static <T> i_2<T> j(i_2<? extends T> a, i_2<? extends T> b) {
        return wrap(com.annimon.stream.Stream.concat(a.s, b.s));
    }

    /** zip(Stream, Stream, BiFunction) */
    public static <F, S, R> i_2<R> k0(i_2<? extends F> a, i_2<? extends S> b,
                                      BiFunction<? super F, ? super S, ? extends R> combiner) {
        return wrap(com.annimon.stream.Stream.<F, S, R>zip(a.s, b.s, combiner));
    }

    // real names (the half-renamed d.d.a.Stream is called with these too)

    public static <T> i_2<T> of(Iterable<? extends T> items) {
        return V(items);
    }

    public static <T> i_2<T> concat(i_2<? extends T> a, i_2<? extends T> b) {
        return j(a, b);
    }

    // ---- instance ----

    /** allMatch */
    public boolean e(Predicate<? super T> predicate) {
        return s.allMatch(predicate);
    }

    /** anyMatch */
    public boolean f(Predicate<? super T> predicate) {
        return s.anyMatch(predicate);
    }

    /** collect(Collector) */
    public <R, A> R h(Collector<? super T, A, R> collector) {
        return s.collect(collector);
    }

    /** count */
    public long k() {
        return s.count();
    }

    /** distinct */
    public i_2<T> l() {
        return wrap(s.distinct());
    }

    /** filter */
    public i_2<T> q(Predicate<? super T> predicate) {
        return wrap(s.filter(predicate));
    }

    /** filterIndexed */
    public i_2<T> u(IndexedPredicate<? super T> predicate) {
        return wrap(s.filterIndexed(predicate));
    }

    /** filterNot */
    public i_2<T> x(Predicate<? super T> predicate) {
        return wrap(s.filterNot(predicate));
    }

    /** findFirst */
    public h_2<T> z() {
        return h_2.wrap(s.findFirst());
    }

    /** findIndexed: the first (index, element) pair whose element passes */
    public h_2<d_2<T>> F(IndexedPredicate<? super T> predicate) {
        return h_2.wrap(s.findIndexed(predicate).map(d_2::from));
    }

    /** findLast */
    public h_2<T> H() {
        return h_2.wrap(s.findLast());
    }

    /** findSingle */
    public h_2<T> I() {
        return h_2.wrap(s.findSingle());
    }

    /** flatMap */
    public <R> i_2<R> J(Function<? super T, ? extends i_2<? extends R>> mapper) {
        return wrap(s.<R>flatMap(t -> {
            i_2<? extends R> r = mapper.apply(t);
            return r == null ? com.annimon.stream.Stream.<R>empty() : r.s;
        }));
    }

    /** forEach */
    public void K(Consumer<? super T> action) {
        s.forEach(action);
    }

    /** forEachIndexed */
    public void M(IndexedConsumer<? super T> action) {
        s.forEachIndexed(action);
    }

    /** indexed: (index, element) pairs */
    public i_2<d_2<T>> N() {
        return wrap(s.indexed().map(d_2::from));
    }

    /** limit */
    public i_2<T> P(long maxSize) {
        return wrap(s.limit(maxSize));
    }

    /** map */
    public <R> i_2<R> Q(Function<? super T, ? extends R> mapper) {
        return wrap(s.<R>map(mapper));
    }

    /** mapIndexed */
    public <R> i_2<R> S(IndexedFunction<? super T, ? extends R> mapper) {
        return wrap(s.<R>mapIndexed(mapper));
    }

    /** sortBy */
    public <R extends Comparable<? super R>> i_2<T> f0(Function<? super T, ? extends R> key) {
        return wrap(s.sortBy(key));
    }

    /** sorted(Comparator) */
    public i_2<T> g0(Comparator<? super T> comparator) {
        return wrap(s.sorted(comparator));
    }

    /** toArray(IntFunction) */
    public <R> R[] h0(IntFunction<R[]> generator) {
        return s.toArray(generator);
    }

    /** toList */
    public List<T> i0() {
        return s.toList();
    }

    /** withoutNulls */
    public i_2<T> j0() {
        return wrap(s.withoutNulls());
    }

    // real names

    public i_2<T> filter(Predicate<? super T> predicate) {
        return q(predicate);
    }

    public h_2<T> findFirst() {
        return z();
    }
}
