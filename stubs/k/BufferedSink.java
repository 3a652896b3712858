// Stand-in: okio.BufferedSink under its half-renamed name k.BufferedSink: the sink a request body is
// written to (buffer() and flush() are what the code calls). of/unwrap pass a real okio sink in and out.
package k;

import java.io.IOException;

public interface BufferedSink {

    /** The sink's own buffer: bytes written to it go out on flush(). */
    c_2 buffer();

    void flush() throws IOException;

    /** A real okio sink seen under this name. */
    static BufferedSink of(final okio.BufferedSink sink) {
        if (sink instanceof okio.Buffer) {
            return new c_2((okio.Buffer) sink);
        }
        return new Real(sink);
    }

    /** The real okio sink behind a stand-in sink. */
    static okio.BufferedSink unwrap(final BufferedSink sink) throws IOException {
        if (sink instanceof c_2) {
            return ((c_2) sink).unwrap();
        }
        if (sink instanceof Real) {
            return ((Real) sink).sink;
        }
        // Any other implementation is written through its buffer and flushed as it goes.
        return okio.Okio.buffer(new okio.Sink() {
            private final okio.Timeout timeout = new okio.Timeout();

            @Override
            public void write(okio.Buffer source, long byteCount) throws IOException {
                sink.buffer().unwrap().write(source, byteCount);
                sink.flush();
            }

            @Override
            public void flush() throws IOException {
                sink.flush();
            }

            @Override
            public okio.Timeout timeout() {
                return timeout;
            }

            @Override
            public void close() throws IOException {
                sink.flush();
            }
        });
    }

    /** A real okio sink, every call handed on to it. */
    final class Real implements BufferedSink {
        final okio.BufferedSink sink;

        Real(okio.BufferedSink sink) {
            this.sink = sink;
        }

        @Override
        public c_2 buffer() {
            return new c_2(sink.buffer());
        }

        @Override
        public void flush() throws IOException {
            sink.flush();
        }

        @Override
        public String toString() {
            return sink.toString();
        }
    }
}
