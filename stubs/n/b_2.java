// Stand-in: retrofit2.Call under its obfuscated name n.b_2 (the real call is held and handed on).
package n;

public final class b_2<T> {

    private final retrofit2.Call<T> call;

    public b_2(retrofit2.Call<T> call) {
        this.call = call;
    }

    /** The real retrofit2.Call this stands for. */
    public retrofit2.Call<T> unwrap() {
        return call;
    }

    /** The HTTP request the call sends (or sent). */
    public okhttp3.Request request() {
        return call.request();
    }

    @Override
    public String toString() {
        return call.toString();
    }
}
