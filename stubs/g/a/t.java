// Stand-in: io.reactivex.ObservableTransformer under its obfuscated name g.a.t; hands on to RxJava 2.
package g.a;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

public interface t<Upstream, Downstream> extends ObservableTransformer<Upstream, Downstream> {

    /** apply(upstream) */
    s<Downstream> d(p<Upstream> upstream);

    @Override
    default ObservableSource<Downstream> apply(Observable<Upstream> upstream) {
        return d(p.of(upstream));
    }
}
