// Stand-in: com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork under its obfuscated name
// d.f.a.a.a.a.b_2; hands on to ReactiveNetwork and returns the obfuscated Rx types.
package d.f.a.a.a.a;

import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork;

import g.a.p;
import g.a.w;

public class b_2 extends ReactiveNetwork {

    protected b_2() {
    }

    /** checkInternetConnectivity() */
    public static w<Boolean> a() {
        return w.of(ReactiveNetwork.checkInternetConnectivity());
    }

    /** observeInternetConnectivity() */
    public static p<Boolean> e() {
        return p.of(ReactiveNetwork.observeInternetConnectivity());
    }
}
