// Stand-in: retrofit2.Call under its obfuscated name n.b_2. Its request() gives the j.a0 (okhttp3.Request)
// stand-in, so it cannot also be a retrofit2.Call: the real call is held and handed on.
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
    public j.a0 request() {
        return new j.a0(call.request());
    }

    @Override
    public String toString() {
        return call.toString();
    }
}
