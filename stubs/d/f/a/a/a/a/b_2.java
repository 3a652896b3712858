// Stand-in: com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork under its obfuscated name
// d.f.a.a.a.a.b_2; hands on to ReactiveNetwork and returns the obfuscated Rx types. The internet check goes to the
// URL of the system property fennotor.internetCheckUrl when it is set (the server replacement sets it to itself).
package d.f.a.a.a.a;

import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork;
import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings;

import java.net.URI;

import g.a.p;
import g.a.w;

public class b_2 extends ReactiveNetwork {

    protected b_2() {
    }

    /** checkInternetConnectivity() */
    public static w<Boolean> a() {
        return w.of(ReactiveNetwork.checkInternetConnectivity(settings()));
    }

    /** observeInternetConnectivity() */
    public static p<Boolean> e() {
        return p.of(ReactiveNetwork.observeInternetConnectivity(settings()));
    }

    private static InternetObservingSettings settings() {
        String url = System.getProperty("fennotor.internetCheckUrl");
        if (url == null) {
            return InternetObservingSettings.create();
        }
        return InternetObservingSettings.builder().host(url).port(URI.create(url).getPort()).build();
    }
}
