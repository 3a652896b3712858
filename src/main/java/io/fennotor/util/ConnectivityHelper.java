package io.fennotor.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * The device's network: whether it is on Wi-Fi (videos autoplay only there).
 */
public class ConnectivityHelper {

    public static final Companion Companion = new Companion();

    private ConnectivityHelper() {
    }

    public static final class Companion {
        private Companion() {
        }

        public boolean isWifiConnected(Context context) {
            if (context == null) {
                return false;
            }
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (manager == null) {
                return false;
            }
            Network network = manager.getActiveNetwork();
            NetworkCapabilities capabilities = network == null ? null : manager.getNetworkCapabilities(network);
            return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
        }
    }
}
