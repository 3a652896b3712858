package io.fennotor.data;

import d.g.b.f_2;
import d.g.b.g_2;

public class GsonProvider {
    public static f_2 gson = new g_2().b();

    /**
     * Built on its own builder with the extra d() call, so it differs from gson.
     */
    public static f_2 gsonExposed;

    static {
        g_2 builder = new g_2();
        builder.d();
        gsonExposed = builder.b();
    }
}
