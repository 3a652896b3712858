// Stand-in: io.reactivex.FlowableTransformer under its obfuscated name g.a.j_2; hands on to RxJava 2.
package g.a;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;

import org.reactivestreams.Publisher;

public interface j_2<Upstream, Downstream> extends FlowableTransformer<Upstream, Downstream> {

    /** apply(upstream) */
    l.d.a_2<Downstream> a(f_2<Upstream> upstream);

    @Override
    default Publisher<Downstream> apply(Flowable<Upstream> upstream) {
        return a(f_2.of(upstream));
    }
}
