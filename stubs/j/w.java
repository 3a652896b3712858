// Stand-in: okhttp3.MultipartBody under its obfuscated name j.w (final in OkHttp, so the real body is held);
// it is a request body (j.b0), j is parts(), and the nested b_2 stands for MultipartBody.Part.
package j;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import k.BufferedSink;

public final class w extends b0 {

    private final okhttp3.MultipartBody body;

    public w(okhttp3.MultipartBody body) {
        this.body = body;
    }

    /** The real okhttp3.MultipartBody this stands for. */
    public okhttp3.MultipartBody unwrap() {
        return body;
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

    /** parts() */
    public List<b_2> j() {
        List<b_2> parts = new ArrayList<>();
        for (okhttp3.MultipartBody.Part part : body.parts()) {
            parts.add(new b_2(part));
        }
        return parts;
    }

    /** MultipartBody.Part: e is headers() (null when the part has none), a is body(). */
    public static final class b_2 {
        private final okhttp3.MultipartBody.Part part;

        public b_2(okhttp3.MultipartBody.Part part) {
            this.part = part;
        }

        /** The real okhttp3.MultipartBody.Part this stands for. */
        public okhttp3.MultipartBody.Part unwrap() {
            return part;
        }

        /** body() */
        public b0 a() {
            return b0.of(part.body());
        }

        /** headers() */
        public okhttp3.Headers e() {
            return part.headers();
        }
    }
}
