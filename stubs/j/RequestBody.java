// Stand-in: okhttp3.RequestBody under its half-renamed name j.RequestBody; it is a real RequestBody (through
// j.b0, its obfuscated name). c and d are create(MediaType, File) and create(MediaType, String).
package j;

import java.io.File;
import java.io.IOException;

import k.BufferedSink;

public abstract class RequestBody extends b0 {

    /** contentType() */
    @Override
    public abstract MediaType b();

    /** create(contentType, file) */
    public static RequestBody c(MediaType contentType, File file) {
        return new Created(contentType, okhttp3.RequestBody.create(unwrap(contentType), file));
    }

    /** create(contentType, content): a null content type gives UTF-8 text without a type. */
    public static RequestBody d(MediaType contentType, String content) {
        return new Created(contentType, okhttp3.RequestBody.create(unwrap(contentType), content));
    }

    private static okhttp3.MediaType unwrap(MediaType contentType) {
        return contentType == null ? null : contentType.unwrap();
    }

    private static final class Created extends RequestBody {
        private final okhttp3.RequestBody body;

        Created(MediaType contentType, okhttp3.RequestBody body) {
            this.body = body;
        }

        @Override
        public MediaType b() {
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
