// Stand-in: com.jakewharton.rxbinding2.InitialValueObservable (rxbinding2; its obfuscated name is not
// named by the code) as an Observable under the obfuscated name g.a.p, so the obfuscated operators
// follow. Hands on to the real rxbinding2 InitialValueObservable.
package d.h.a;

import g.a.p;

import io.reactivex.ObservableSource;

public class InitialValueObservable<T> extends p<T> {

    private final ObservableSource<T> skipped;

    protected InitialValueObservable(com.jakewharton.rxbinding2.InitialValueObservable<T> real) {
        super(real);
        this.skipped = real.skipInitialValue();
    }

    /** Maps a real InitialValueObservable's items (and its skipped form) through the given function. */
    protected InitialValueObservable(ObservableSource<T> withInitial, ObservableSource<T> skipped) {
        super(withInitial);
        this.skipped = skipped;
    }

    public static <T> InitialValueObservable<T> of(com.jakewharton.rxbinding2.InitialValueObservable<T> real) {
        return new InitialValueObservable<>(real);
    }

    public static <T, R> InitialValueObservable<R> of(com.jakewharton.rxbinding2.InitialValueObservable<T> real,
                                                     io.reactivex.functions.Function<? super T, ? extends R> mapper) {
        return new InitialValueObservable<>(real.map(mapper), real.skipInitialValue().map(mapper));
    }

    /** skipInitialValue() */
    public final p<T> b1() {
        return p.of(skipped);
    }
}
