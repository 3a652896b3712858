// Stand-in: io.reactivex.SingleTransformer under its obfuscated name g.a.b0; hands on to RxJava 2.
package g.a;

import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

public interface b0<Upstream, Downstream> extends SingleTransformer<Upstream, Downstream> {

    /** apply(upstream) */
    a0<Downstream> b(w<Upstream> upstream);

    @Override
    default SingleSource<Downstream> apply(io.reactivex.Single<Upstream> upstream) {
        return b(w.of(upstream));
    }
}
