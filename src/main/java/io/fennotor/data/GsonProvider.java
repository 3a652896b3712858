/*
 * Holds two shared static Gson instances, each built from its own fresh g_2. gsonExposed also has
 * d() applied before it is built.
 */
package io.fennotor.data;

import com.google.gson.Gson;
import d.g.b.g_2;

public class GsonProvider {
    public static Gson gson = new g_2().b();

    public static Gson gsonExposed;

    static {
        g_2 builder = new g_2();
        builder.d();
        gsonExposed = builder.b();
    }
}
