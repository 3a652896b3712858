// Stand-in: com.f2prateek.rx.preferences2.RxSharedPreferences under its obfuscated name d.e.a.a.h_2; hands
// on to rx-preferences2. The real class is final, so this holds one and passes each call on.
package d.e.a.a;

import android.content.SharedPreferences;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import java.util.Set;

public final class h_2 {

    private final RxSharedPreferences real;

    private h_2(RxSharedPreferences real) {
        this.real = real;
    }

    /** create(preferences) */
    public static h_2 a(SharedPreferences preferences) {
        return new h_2(RxSharedPreferences.create(preferences));
    }

    /** getBoolean(key, defaultValue) */
    public f_2<Boolean> b(String key, Boolean defaultValue) {
        return f_2.of(real.getBoolean(key, defaultValue));
    }

    /** getInteger(key, defaultValue) */
    public f_2<Integer> c(String key, Integer defaultValue) {
        return f_2.of(real.getInteger(key, defaultValue));
    }

    /** getLong(key, defaultValue) */
    public f_2<Long> d(String key, Long defaultValue) {
        return f_2.of(real.getLong(key, defaultValue));
    }

    /** getString(key, defaultValue) */
    public f_2<String> f(String key, String defaultValue) {
        return f_2.of(real.getString(key, defaultValue));
    }

    /** getStringSet(key) */
    public f_2<Set<String>> g(String key) {
        return f_2.of(real.getStringSet(key));
    }
}
