// Stand-in: okio.Buffer under its obfuscated name k.c_2 (okio.Buffer is final, so the real buffer is
// held and every call hands on to it). It is also the k.BufferedSink stand-in, as a Buffer is a sink.
package k;

import java.io.EOFException;
import java.nio.charset.Charset;

public final class c_2 implements BufferedSink {

    private final okio.Buffer buffer;

    public c_2() {
        this(new okio.Buffer());
    }

    public c_2(okio.Buffer buffer) {
        this.buffer = buffer;
    }

    /** The real okio.Buffer this stands for. */
    public okio.Buffer unwrap() {
        return buffer;
    }

    public long size() {
        return buffer.size();
    }

    public boolean exhausted() {
        return buffer.exhausted();
    }

    public String readString(Charset charset) {
        return buffer.readString(charset);
    }

    public int readUtf8CodePoint() throws EOFException {
        return buffer.readUtf8CodePoint();
    }

    /** copyTo(out, offset, byteCount): copies without consuming this buffer. */
    public c_2 k(c_2 out, long offset, long byteCount) {
        buffer.copyTo(out.buffer, offset, byteCount);
        return this;
    }

    @Override
    public c_2 buffer() {
        return this;
    }

    @Override
    public void flush() {
    }

    @Override
    public String toString() {
        return buffer.toString();
    }
}
