// Stand-in: com.google.gson.GsonBuilder under its obfuscated name d.g.b.g_2 (GsonBuilder is final, so the
// real one is held). b = create, c = registerTypeAdapterFactory, d = setLenient (the no-argument option
// of this build; see the stand-in notes in the report).
package d.g.b;

import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapterFactory;

public final class g_2 {

    private final GsonBuilder builder = new GsonBuilder();

    /** create() */
    public com.google.gson.Gson b() {
        return builder.create();
    }

    /** registerTypeAdapterFactory(factory) */
    public g_2 c(TypeAdapterFactory factory) {
        builder.registerTypeAdapterFactory(factory);
        return this;
    }

    /** setLenient() */
    public g_2 d() {
        builder.setLenient();
        return this;
    }
}
