// Stand-in: com.google.gson.Gson under its obfuscated name d.g.b.f_2 (Gson is final, so the real one is
// held and every call hands on to it). Carries the obfuscated j/r and the real fromJson/toJson names.
package d.g.b;

import java.lang.reflect.Type;

public class f_2 {

    private final com.google.gson.Gson gson;

    public f_2(com.google.gson.Gson gson) {
        this.gson = gson;
    }

    /** The real Gson this stands for (for GsonConverterFactory and other real-library calls). */
    public final com.google.gson.Gson unwrap() {
        return gson;
    }

    /** fromJson(json, typeOfT) */
    public final <T> T j(String json, Type typeOfT) {
        return gson.fromJson(json, typeOfT);
    }

    /** toJson(src) */
    public final String r(Object src) {
        return gson.toJson(src);
    }

    public final <T> T fromJson(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    public final <T> T fromJson(String json, Type typeOfT) {
        return gson.fromJson(json, typeOfT);
    }

    public final String toJson(Object src) {
        return gson.toJson(src);
    }

    @Override
    public String toString() {
        return gson.toString();
    }
}
