// Stand-in: okhttp3.Headers under its obfuscated name j.s (final in OkHttp, so the real one is held).
package j;

public final class s {

    private final okhttp3.Headers headers;

    public s(okhttp3.Headers headers) {
        this.headers = headers;
    }

    /** The real okhttp3.Headers this stands for. */
    public okhttp3.Headers unwrap() {
        return headers;
    }

    /** One "Name: value" line per header. */
    @Override
    public String toString() {
        return headers.toString();
    }
}
