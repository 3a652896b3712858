// Stand-in: okhttp3.Response under its obfuscated name j.c0 (final in OkHttp, so the real response is held).
package j;

public final class c0 {

    private final okhttp3.Response response;

    public c0(okhttp3.Response response) {
        this.response = response;
    }

    /** The real okhttp3.Response this stands for. */
    public okhttp3.Response unwrap() {
        return response;
    }

    @Override
    public String toString() {
        return response.toString();
    }
}
