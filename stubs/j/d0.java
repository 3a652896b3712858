// Stand-in: okhttp3.ResponseBody under its obfuscated name j.d0; it is a real ResponseBody over a real one.
package j;

import java.io.IOException;

public final class d0 extends okhttp3.ResponseBody {

    private final okhttp3.ResponseBody body;

    public d0(okhttp3.ResponseBody body) {
        this.body = body;
    }

    @Override
    public okhttp3.MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public okio.BufferedSource source() {
        return body.source();
    }

    @Override
    public void close() {
        body.close();
    }
}
