// Stand-in: io.reactivex.MaybeTransformer under its obfuscated name g.a.n_2; hands on to RxJava 2.
package g.a;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.MaybeTransformer;

public interface n_2<Upstream, Downstream> extends MaybeTransformer<Upstream, Downstream> {

    /** apply(upstream) */
    m_2<Downstream> c(k_2<Upstream> upstream);

    @Override
    default MaybeSource<Downstream> apply(Maybe<Upstream> upstream) {
        return c(k_2.of(upstream));
    }
}
