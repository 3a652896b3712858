// Stand-in: okhttp3.RequestBody under its obfuscated name j.b0; it is a real RequestBody whose
// contentType/contentLength/writeTo hand on to the obfuscated b/a/h. of() shows a real body under this name.
package j;

import java.io.IOException;

import k.BufferedSink;

public abstract class b0 extends okhttp3.RequestBody {

    /** contentType() */
    public abstract v b();

    /** writeTo(sink) */
    public abstract void h(BufferedSink sink) throws IOException;

    /** contentLength(): -1 when unknown. */
    public long a() throws IOException {
        return -1;
    }

    @Override
    public final okhttp3.MediaType contentType() {
        v mediaType = b();
        return mediaType == null ? null : mediaType.unwrap();
    }

    @Override
    public final long contentLength() throws IOException {
        return a();
    }

    @Override
    public final void writeTo(okio.BufferedSink sink) throws IOException {
        h(BufferedSink.of(sink));
    }

    /** A real request body seen under this name (a multipart body as j.w), or null for null. */
    public static b0 of(okhttp3.RequestBody body) {
        if (body == null || body instanceof b0) {
            return (b0) body;
        }
        if (body instanceof okhttp3.MultipartBody) {
            return new w((okhttp3.MultipartBody) body);
        }
        return new Real(body);
    }

    /** A real body, every call handed on to it. */
    static class Real extends b0 {
        final okhttp3.RequestBody body;

        Real(okhttp3.RequestBody body) {
            this.body = body;
        }

        @Override
        public v b() {
            return v.of(body.contentType());
        }

        @Override
        public long a() throws IOException {
            return body.contentLength();
        }

        @Override
        public void h(BufferedSink sink) throws IOException {
            okio.BufferedSink real = BufferedSink.unwrap(sink);
            body.writeTo(real);
            real.flush();
        }
    }
}
